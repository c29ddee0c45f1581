/*
 * Groups the city-list interfaces: the action the view triggers, the callback that receives the
 * loaded list, and the remote fetch used by CityModel.
 */
package base.server.city;

import com.xx.common.entity.CityAppDto;

import java.util.List;

import app.net.callback.SimpleCallback;

public interface CityContract {
    interface CityActions {
        void requestCities();
    }

    interface CityListCallback {
        void onCitiesLoaded(List<CityAppDto> items);
    }

    interface CityRemote {
        void fetchCities(SimpleCallback<List<CityAppDto>> callback);
    }
}
