/*
 * Supplies the visitor invitation screen's data. Purposes and the saved invitation come from the
 * server through enqueued calls wrapped in ApiCallback. The release times and valid counts are
 * built locally as new lists on each call and returned at once.
 */
package app.community.visitor;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.entity.ShareAppDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * Data source of the visitor invitation screen.
 */
public class VisitorModel extends ViewProvider<VisitorPresenter, VisitorContract.DataSourceContract> {

    public VisitorModel(VisitorPresenter presenter) {
        super(presenter);
    }

    @Override
    public VisitorContract.DataSourceContract getContract() {
        return new VisitorContract.DataSourceContract() {
            @Override
            public void sendEvent(String eventId, String params, SimpleCallback<String> callback) {
                // A non-empty params string is sent with the event id. Null or empty params send
                // the id alone.
                if (params != null && !params.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticEvent(eventId, params).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(eventId).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void fetchPurposes(SimpleCallback<List<KeyValueAppDto<String, String>>> callback) {
                ApiClient.getInstance().getService().getVisitorTypes().enqueue(new ApiCallback<>(callback));
            }

            @Override
            public List<ProjectDto> fetchTimes() {
                // The calendar starts at now in the default time zone and is cut to midnight, so
                // every value below is the start of a day.
                Calendar day = Calendar.getInstance();
                day.set(Calendar.HOUR_OF_DAY, 0);
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                List<ProjectDto> times = new ArrayList<>();
                for (String title : new String[]{"今天", "明天", "后天"}) {
                    // Each entry's id is its position, 0 to 2, taken from the list size before
                    // adding. Its value is that day's start in milliseconds, as text.
                    times.add(new ProjectDto(times.size(), title, String.valueOf(day.getTimeInMillis())));
                    // Calendar.add carries into the next month or year, so the last day of a month
                    // is followed by the first day of the next.
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                return times;
            }

            @Override
            public List<ProjectDto> fetchCounts() {
                List<ProjectDto> counts = new ArrayList<>();
                // The first option's value is "1" and the second's is "0". This order fixes which
                // option sits at index 0.
                counts.add(new ProjectDto("1", "一次"));
                counts.add(new ProjectDto("0", "无限"));
                return counts;
            }

            @Override
            public void saveInvitation(String type, long date, boolean isSign, String remark, SimpleCallback<ShareAppDto> callback) {
                ApiClient.getInstance().getService().saveCommunityVisitorWithPlate(type, date, isSign, remark).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
