/*
 * Declares MVP contracts for the paged restaurant list: actions request a page, the API fetches
 * one, and the view replaces or appends rows, or learns that no pages remain.
 */
package app.restaurant.list2;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import java.util.List;

import app.net.callback.SimpleCallback;

public interface RestaurantListContract {
    // MVP - View回调（只做UI刷新）
    interface RestaurantListView {
        void showRestaurants(boolean reset, List<RestaurantAppDto> rows);
        void finished();
    }

    // MVP - Presenter对View暴露的方法（业务方法命名以行为为主）
    interface RestaurantListActions {
        void loadRestaurants(boolean reset, boolean autoOnly, long cityId, String priceLevel);
        void trackEvent(String module, String action);
    }

    // MVP - Model向上（Presenter）暴露的能力（统一使用 SimpleCallback）
    interface RestaurantListApi {
        /**
         * cityId is a nullable Long here, unlike the primitive long in the actions, so "no city"
         * can be sent as null.
         */
        void fetchRestaurants(int pageIndex, int pageSize, boolean autoOnly, Long cityId, String priceLevel, SimpleCallback<Paginable<RestaurantAppDto>> callback);
        void postTrack(String module, String action, SimpleCallback<String> callback);
    }
}
