/*
 * Place-search contracts: the presenter exposes SearchAction, the model implements AddressRequest
 * with an asynchronous callback, and PoisCallback carries loaded points of interest back to the
 * view.
 */
package app.travel.address;

import com.xx.common.entity.AddressDto;
import com.xx.common.entity.PoisBean;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface AddressContract {
    public interface SearchAction {
        void onSearch(String cityName, String keyword);
    }

    public interface PoisCallback {
        void onPoisLoaded(List<PoisBean> poisBeanList);
    }

    public interface AddressRequest {
        void searchPois(String cityName, String keyword, SimpleCallback<AddressDto> callback);
    }
}
