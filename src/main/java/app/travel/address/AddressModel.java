/*
 * Supplies the place-search request for the address presenter. Each searchPois call sends an
 * asynchronous city-plus-keyword query to the configured map place-search URL and wraps the
 * caller's callback in a RawCallback.
 */
package app.travel.address;

import com.xx.common.entity.AddressDto;

import app.base.ViewProvider;
import app.binding.AppConfig;
import app.net.client.ApiClient;
import app.net.callback.RawCallback;
import app.net.callback.SimpleCallback;

public class AddressModel extends ViewProvider<AddressPresenter, AddressContract.AddressRequest> {

    public AddressModel(AddressPresenter presenter) {
        super(presenter);
    }

    @Override
    public AddressContract.AddressRequest getContract() {
        // A new stateless request object is built on every getContract call, so nothing carries
        // over between searches.
        return new AddressContract.AddressRequest() {
            @Override
            public void searchPois(String cityName, String keyword, SimpleCallback<AddressDto> callback) {
                // enqueue returns at once; the outcome reaches the caller's callback later through
                // the RawCallback wrapper.
                ApiClient.getInstance()
                        .getService()
                        .searchPlacesByCity(AppConfig.MAP_PLACE_SEARCH_URL, cityName, keyword)
                        .enqueue(new RawCallback<>(callback));
            }
        };
    }
}
