/*
 * Supplies the network side of the hotel detail contract. Each call is enqueued on the shared
 * ApiClient service, and its reply goes through an ApiCallback wrapper into the caller's
 * SimpleCallback.
 */
package app.hotel.info;

import com.xx.common.entity.HotelInfoAppDto;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

public class HotelInfoModel extends ViewProvider<HotelInfoPresenter, HotelInfoContract.Model> {
    public HotelInfoModel(HotelInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public HotelInfoContract.Model getContract() {
        // Builds a new stateless anonymous implementation on every call, so callers may fetch it
        // repeatedly without sharing anything between requests.
        return new HotelInfoContract.Model() {
            @Override
            public void trackEvent(String actionCode, String actionParam, SimpleCallback<String> callback) {
                // A null or empty parameter sends only the action code to recordStatisticKey; any
                // other value goes with the code to recordStatisticEvent, e.g. ("view", "") takes
                // the first branch and ("view", "id:7") the second.
                if (actionParam == null || actionParam.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(actionCode).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(actionCode, actionParam).enqueue(new ApiCallback<>(callback));
                }
            }

            @Override
            public void fetchHotelInfo(int hotelId, long checkInDate, long checkOutDate, SimpleCallback<HotelInfoAppDto> callback) {
                ApiClient.getInstance().getService().getHotelInfoByDate(hotelId, checkInDate, checkOutDate)
                    .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
