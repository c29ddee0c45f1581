/*
 * Builds the hotel list model, which turns each request into an asynchronous call on the shared
 * ApiClient service and wraps the caller's SimpleCallback in an ApiCallback. It holds no state of
 * its own. Each getContract call returns a new anonymous model, so nothing is shared between
 * calls.
 */
package app.hotel.list2;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class HotelListModelProvider extends ViewProvider<HotelListPresenter,HotelListContract.ListModel> {

    /**
     * The presenter is handed to ViewProvider, which keeps the link back to it.
     */
    public HotelListModelProvider(HotelListPresenter presenter) {
        super(presenter);
    }

    @Override
    public HotelListContract.ListModel getContract() {
        return new HotelListContract.ListModel() {
            @Override
            public void trackEvent(String type, String json, SimpleCallback<String> callback) {
                // events without parameters use a separate endpoint
                if (json != null && !json.isEmpty()){
                    ApiClient.getInstance().getService().recordStatisticEvent(type,json)
                            .enqueue(new ApiCallback<String>(callback));
                }else {
                    // Reached for null or empty json, so only the event type is sent.
                    ApiClient.getInstance().getService().recordStatisticKey(type)
                            .enqueue(new ApiCallback<String>(callback));
                }
            }

            @Override
            public void loadHotelList(int pageIndex, int pageSize, String cityName, String keywords, long minPrice, long maxPrice, SimpleCallback<Paginable<HotelAppDto>> callback) {
                // The second argument is the fixed value "PRIVILEGE" and the fourth is null. Page
                // index and size come straight from the presenter, which counts pages from 1.
                ApiClient.getInstance().getService().getHotelList(cityName,"PRIVILEGE",keywords,null,
                        pageIndex, pageSize, minPrice, maxPrice)
                        .enqueue(new ApiCallback<Paginable<HotelAppDto>>(callback));
            }


        };
    }
}
