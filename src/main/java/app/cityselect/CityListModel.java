/*
 * Fetches the grouped city list for the presenter. fetchCities enqueues the listCarCities request
 * from ApiClient's shared service and returns at once, and ApiCallback later passes the list or an
 * error to the given SimpleCallback. getContract returns a new stateless Model each time.
 */
package app.cityselect;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public class CityListModel extends ViewProvider<CityListPresenter, CityListContract.Model> {

    public CityListModel(CityListPresenter presenter) {
        super(presenter);
    }

    @Override
    public CityListContract.Model getContract() {
        return new CityListContract.Model() {

            @Override
            public void fetchCities(SimpleCallback<List<KeyValueAppDto<String, List<CityItemAppDto>>>> callback) {
                ApiClient.getInstance().getService().listCarCities()
                    .enqueue(new ApiCallback<List<KeyValueAppDto<String, List<CityItemAppDto>>>>(callback));
            }

        };
    }
}
