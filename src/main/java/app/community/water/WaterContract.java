/*
 * Declares the water-fee interfaces. A listener receives the payment result as an Integer. The
 * model issues the tracking and payment requests with callbacks. The actions repeat the model's
 * calls without callbacks.
 */
package app.community.water;

import app.net.callback.SimpleCallback;

/**
 * 水费缴费契约接口
 * 定义MVP模式中View、Model与Presenter层的交互规范
 * 支持水费相关操作的数据传递和状态回调
 */
public interface WaterContract {

    /**
     * 支付结果监听器回调接口
     * 用于返回水费支付请求的结果
     */
    interface PayResultListener {
        void onPayResult(Integer result);
    }

    /**
     * 水费数据操作接口
     * 定义埋点上报和水费支付方法
     */
    interface WaterModel {


        // 上报埋点事件
        void reportClick(String projectId, String sourceType, SimpleCallback<String> callback);


        //支付水费
        void payWater(String projectId, String sourceId, SimpleCallback<Integer> callback);
    }


    interface WaterActions {

        void reportClick(String projectId, String sourceType);

        //支付水费
        void payWater(String projectId, String sourceId);
    }
}
