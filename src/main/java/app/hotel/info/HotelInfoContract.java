/*
 * Declares the view, presenter and model roles for the hotel detail screen: the presenter loads
 * one hotel by id and stay dates, the model fetches it asynchronously, and the view displays it.
 */
package app.hotel.info;

import com.xx.common.entity.HotelInfoAppDto;

import app.net.callback.SimpleCallback;

public interface HotelInfoContract {
    interface View2 {
        void showHotelInfo(HotelInfoAppDto hotelInfoAppDto);
    }

    interface Presenter {
        void loadHotelInfo(int hotelId, long checkInDate, long checkOutDate);
        void trackEvent(String actionCode, String actionParam);
    }

    interface Model {
        void fetchHotelInfo(int hotelId, long checkInDate, long checkOutDate, SimpleCallback<HotelInfoAppDto> callback);
        void trackEvent(String actionCode, String actionParam, SimpleCallback<String> callback);
    }
}
