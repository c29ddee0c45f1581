/*
 * Supplies the water-fee model. Each getContract call builds a stateless WaterModel that sends one
 * request through the shared ApiClient service and queues it. The outcome is delivered
 * asynchronously to the caller's SimpleCallback by way of ApiCallback.
 */
package app.community.water;

import app.base.ViewProvider;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.net.client.ApiClient;

/**
 * Model层提供者，负责具体数据操作实现
 * 实现WaterModel接口，封装数据请求逻辑
 */
public class WaterModelProvider extends ViewProvider<WaterPayPresenter, WaterContract.WaterModel> {
    public WaterModelProvider(WaterPayPresenter presenter) {
        super(presenter);
    }

    @Override
    public WaterContract.WaterModel getContract() {
        // In payWater, the fee type sent with the payment is fixed to "WATER", and the second
        // argument is forwarded unchanged.
        return new WaterContract.WaterModel() {

            /**
             * 上报埋点事件，有来源类型时一并上报
             */
            @Override
            public void reportClick(String projectId, String sourceType, SimpleCallback<String> callback) {
                //上报埋点事件
                if (null != sourceType && !"".equals(sourceType)) {
                    // A non-empty sourceType is recorded with the project id. A null or "" value
                    // falls back to recording the project id alone.
                    ApiClient.getInstance().getService().recordStatisticEvent(projectId, sourceType).enqueue(new ApiCallback<>(callback));
                } else {
                    ApiClient.getInstance().getService().recordStatisticKey(projectId).enqueue(new ApiCallback<>(callback));
                }

            }

            /**
             * 支付水费
             */
            @Override
            public void payWater(String projectId, String freeChecks, SimpleCallback<Integer> callback) {

                //提交水费支付请求
                ApiClient.getInstance().getService().saveOtherFeeNoRoom(projectId, freeChecks, "WATER").enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
