/*
 * Declares the three roles of the restaurant list screen. The model sends tracking and list
 * requests with async callbacks, the view receives the loaded list, and the presenter exposes the
 * actions the view triggers.
 */
package app.restaurant.list;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import java.util.List;

public interface RestaurantContract {

    interface Model{
        void sendTrack(String logName,String type,SimpleCallback<String> callback);
        void fetchRestaurants(SimpleCallback<Paginable<RestaurantAppDto>> callback);
    }

    interface View2{
        void showRestaurants(List<RestaurantAppDto> restaurants);
    }

    interface Presenter{
        void trackEvent(String log, String type);
        void loadRestaurants();
    }
}
