package app.account.setting;

import app.net.callback.SimpleCallback;

/**
 * 设置模块 MVP 契约
 *
 * 功能概述：
 *   - 加载设置数据
 *   - 上报埋点事件
 */
public interface SettingContract {

    // ======================== View 层回调 ========================

    /**
     * View 层回调接口
     */
    interface SettingCallback {

        /**
         * 设置数据加载成功
         *
         * @param data 加载后的设置数据（字符串化）
         */
        void onSettingsLoaded(String data);
    }

    // ======================== Presenter 层监听接口 ========================

    /**
     * Presenter 层监听接口
     */
    interface SettingListener {

        /**
         * 加载设置数据
         */
        void get();

        /**
         * 上报埋点事件
         *
         * @param event 事件名称
         * @param msg    事件附加数据（可选，传 null 或空串表示无附加数据）
         */
        void point(String event, String msg);
    }

    // ======================== Model 层接口 ========================

    interface SettingService {

        /**
         * 上报埋点事件
         *
         * @param event 事件名称
         * @param data    事件附加数据（可选，传 null 或空串表示无附加数据）
         * @param callback 请求回调（扁平泛型 SimpleCallback&lt;String&gt;）
         */
        void point(String event, String data, SimpleCallback<String> callback);

        /**
         * 加载设置数据
         *
         * @param callback 请求回调（扁平泛型 SimpleCallback&lt;String&gt;）
         */
        void get(SimpleCallback<String> callback);
    }
}
