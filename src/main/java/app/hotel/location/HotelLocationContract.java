/*
 * Groups the hotel location screen's three interfaces. The view reports tab choices through
 * TabCallback, the presenter delivers city lists through CitiesCallback, and the model performs
 * the loads through CityService, which answers via SimpleCallback.
 */
package app.hotel.location;

import com.xx.common.entity.CityAppDto;

import app.net.callback.SimpleCallback;

import java.util.List;

public interface HotelLocationContract {

    // 操作契约（View → Presenter）
    interface TabCallback {
        void onTabSelected(int tabIndex);
    }

    // 结果契约（Presenter → View）
    interface CitiesCallback {
        void onCitiesLoaded(List<CityAppDto> cities);
    }

    // Model 内部接口
    interface CityService {
        void loadCities(SimpleCallback<List<CityAppDto>> callback);
        void loadPopularCities(SimpleCallback<List<CityAppDto>> callback);
    }
}
