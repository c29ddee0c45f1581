/*
 * Supplies the network side of the hotel list contract. Calls are enqueued on the shared ApiClient
 * service, and replies reach the caller's SimpleCallback through an ApiCallback wrapper.
 */
package app.hotel.list;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class HotelListModel extends ViewProvider<HotelListPresenter, HotelListContract.Model> {
    public HotelListModel(HotelListPresenter presenter) {
        super(presenter);
    }

    @Override
    public HotelListContract.Model getContract() {
        return new HotelListContract.Model() {
            @Override
            public void trackEvent(String actionCode, String actionParam, SimpleCallback<String> callback) {
                // A null or empty parameter sends only the action code to recordStatisticKey; any
                // other value is sent with the code to recordStatisticEvent.
                if (actionParam == null || actionParam.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(actionCode).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(actionCode, actionParam).enqueue(new ApiCallback<>(callback));
                }
            }
            @Override
            public void fetchHotels(SimpleCallback<Paginable<HotelAppDto>> callback) {
                // All arguments are fixed literals, so every call issues an identical request
                // whatever the screen's search state is.
                ApiClient.getInstance().getService().getHotelList(null, "PRIVILEGE", 
                    null, true, 1, 100, 
                    null, null)
                    .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
