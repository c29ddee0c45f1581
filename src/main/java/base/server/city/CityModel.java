/*
 * Supplies the remote side of the city flow. fetchCities enqueues the airport-cities call, and
 * ApiCallback relays the result or error to the given SimpleCallback. getContract builds a new
 * stateless object on each call.
 */
package base.server.city;

import com.xx.common.entity.CityAppDto;

import java.util.List;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class CityModel extends ViewProvider<AirportLocationPresenter, CityContract.CityRemote> {
    public CityModel(AirportLocationPresenter presenter) {
        super(presenter);
    }

    @Override
    public CityContract.CityRemote getContract() {
        return new CityContract.CityRemote() {
            @Override
            public void fetchCities(SimpleCallback<List<CityAppDto>> callback) {
                ApiClient.getInstance().getService().getAirportCities()
                        .enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
