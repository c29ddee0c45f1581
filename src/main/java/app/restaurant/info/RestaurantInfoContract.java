/*
 * Defines the three MVP contracts for the restaurant info screen. The view receives loaded data
 * and the saved record id. The actions start loading, saving and event tracking. The API layer
 * does the same work and reports results through SimpleCallback.
 */
package app.restaurant.info;

import com.xx.common.entity.RestaurantInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * The presenter implements each action by calling the matching API method, then on success passes
 * the result to the view callbacks.
 */
public interface RestaurantInfoContract {
    // MVP - View回调（只做UI刷新）
    interface RestaurantInfoView {
        // 显示基本信息
        void showRestaurantInfo(RestaurantInfoAppDto data);
        // 保存成功
        void onSaveSuccess(Integer recordId);
    }

    // MVP - Presenter对View暴露的方法（业务方法命名以行为为主）
    interface RestaurantInfoActions {
        // 加载餐厅信息
        void loadRestaurantInfo(int restaurantId);
        // 保存餐厅信息
        void saveRestaurantInfo(int restaurantId, String title, String description, String startDate, long endDate, int days, String phone, boolean autoPost);
        // 埋点
        void trackEvent(String module, String action);
    }

    // MVP - Model向上（Presenter）暴露的能力（统一使用 SimpleCallback）
    interface RestaurantInfoApi {
        // 获取餐厅信息
        void fetchRestaurantInfo(int restaurantId, SimpleCallback<RestaurantInfoAppDto> callback);
        // 保存餐厅信息
        void saveRestaurantInfo(int restaurantId, String title, String description, String startDate, long endDate, int days, String phone, boolean autoPost, SimpleCallback<Integer> callback);
        // 事件埋点
        void postTrack(String module, String action, SimpleCallback<String> callback);
    }
}
