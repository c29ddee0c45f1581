/*
 * Declares the view, presenter and model roles for the hotel list: the presenter loads a paged
 * hotel list from the model and hands its items to the view.
 */
package app.hotel.list;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface HotelListContract {
    interface View2 {
        void showHotels(List<HotelAppDto> hotels);
    }

    interface Presenter {
        void loadHotels();
        void trackEvent(String actionCode, String actionParam);
    }

    interface Model {
        void fetchHotels(SimpleCallback<Paginable<HotelAppDto>> callback);
        void trackEvent(String actionCode, String actionParam, SimpleCallback<String> callback);
    }
}
