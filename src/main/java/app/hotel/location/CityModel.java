/*
 * Supplies city loading to HotelLocationPresenter. Each getContract call returns a new CityService
 * whose two methods start an asynchronous request through the shared ApiClient service and hand
 * the outcome to the given callback through ApiCallback. loadCities requests hotel cities, and
 * loadPopularCities requests the restaurant city list.
 */
package app.hotel.location;

import com.xx.common.entity.CityAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import java.util.List;

/**
 * Model 层：城市服务
 */
public class CityModel extends ViewProvider<HotelLocationPresenter,
        HotelLocationContract.CityService> {

    public CityModel(HotelLocationPresenter owner) {
        super(owner);
    }

    @Override
    public HotelLocationContract.CityService getContract() {
        return new HotelLocationContract.CityService() {
            @Override
            public void loadCities(SimpleCallback<List<CityAppDto>> callback) {
                ApiClient.getInstance().getService().getHotelCities()
                        .enqueue(new ApiCallback<>(callback));
            }

            @Override
            public void loadPopularCities(SimpleCallback<List<CityAppDto>> callback) {
                ApiClient.getInstance().getService().getRestaurantCities()
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
