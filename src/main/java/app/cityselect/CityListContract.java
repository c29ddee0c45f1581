/*
 * Declares the city list screen's roles. The view shows groups of cities keyed by a String, the
 * presenter loads them, and the model fetches them into a SimpleCallback.
 */
package app.cityselect;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public interface CityListContract {

    public interface View2 {
        public void showCities(List<KeyValueAppDto<String, List<CityItemAppDto>>> libc);
    }

    public interface Presenter {
        public void loadCities();
    }

    public interface Model {
        public void fetchCities(SimpleCallback<List<KeyValueAppDto<String, List<CityItemAppDto>>>> callback);
    }

}
