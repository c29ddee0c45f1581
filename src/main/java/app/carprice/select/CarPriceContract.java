/*
 * Declares the three roles of the car price screen: what the view displays, the requests the
 * presenter accepts, and the calls the model makes. Each model call reports back through a
 * SimpleCallback.
 */
package app.carprice.select;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.CarPriceAppDto;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.event.TravelEvent;

import java.util.List;

public interface CarPriceContract {

    public interface View2 {
        public void showPriceList(List<CarPriceAppDto> items);
        public void showDifference(DifferenceAppDto item);
        public void showError(String message);
    }

    public interface Presenter {
        public void loadInitialData();
        /**
         * Takes start and end longitude/latitude pairs, an order type and a use time, the same
         * arguments fetchPriceList forwards.
         */
        public void requestPriceList(double slng, double slat, double elng, double elat, String orderType, long useTime);
        public void requestDifference(TravelEvent travel);
    }

    public interface Model {
        void fetchToken(SimpleCallback<String> callback);
        public void fetchPriceList(double slng, double slat, double elng, double elat, String orderType, long useTime, SimpleCallback<List<CarPriceAppDto>> callback);
        public void fetchDifference(TravelEvent travel, SimpleCallback<DifferenceAppDto> callback);
    }

}
