/*
 * Declares the three roles of the hotel list screen: a view that receives pages of hotels, the
 * actions the view triggers, and a model that asks the server for one page at a time.
 */
package app.hotel.list2;

import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.Paginable;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface HotelListContract {

    interface ListView {
        void showList(boolean refresh, List<HotelAppDto> list);

        /**
         * Signals that no further page is available.
         */
        void finished();
    }

    interface ListActions {
        void trackClick(String type, String json);

        /**
         * Pass refresh as true to start again from the first page; the page number itself is
         * tracked by the implementation.
         */
        void loadPage(boolean refresh, String cityName, String keywords, long minPrice, long maxPrice);

    }

    interface ListModel {
        void trackEvent(String type, String params, SimpleCallback<String> callback);

        void loadHotelList(int pageIndex, int pageSize, String cityName, String keywords, long minPrice, long maxPrice, SimpleCallback<Paginable<HotelAppDto>> callback);
    }

}
