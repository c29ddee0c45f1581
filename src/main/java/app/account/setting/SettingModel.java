/*
 * Sends the settings screen's requests: get issues a single service call, and point reports a
 * statistics event, choosing between two service calls by whether extra data is present. Each
 * wraps the Presenter's SimpleCallback in an ApiCallback passed to enqueue.
 */
package app.account.setting;

import app.base.BaseModel;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

/**
 * 设置模块 Model 层
 * 负责上报埋点事件和加载设置数据的网络请求
 *
 * 埋点事件上报（附加数据为 null 或空字符串时走无参版本，否则走带参版本）
 */
public class SettingModel extends BaseModel<SettingPresenter, SettingContract.SettingService> {

    public SettingModel(SettingPresenter presenter) {
        super(presenter);
    }

    @Override
    public SettingContract.SettingService getContract() {
        // A new stateless service is built on each call.
        return new SettingContract.SettingService() {

            /**
             * 上报埋点事件
             *
             * @param event 事件名称
             * @param data    事件附加数据
             * @param callback 结果回调
             */
            @Override
            public void point(String event, String data, SimpleCallback<String> callback) {
                // Null and "" both take the key-only call; any other string, even whitespace such
                // as " ", goes with the event to recordStatisticEvent.
                if (data == null || data.isEmpty()) {
                    ApiClient.getInstance().getService().recordStatisticKey(event).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticEvent(event, data).enqueue(new ApiCallback<>(callback));
                }
            }

            /**
             * 加载设置数据
             *
             * @param callback 结果回调
             */
            @Override
            public void get(SimpleCallback<String> callback) {
                ApiClient.getInstance().getService().logout().enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
