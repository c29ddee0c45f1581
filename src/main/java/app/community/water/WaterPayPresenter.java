/*
 * Coordinates the water payment screen. payWater checks a gate, shows loading, and sends the
 * payment through the WaterModelProvider contract. If the view still exists when the response
 * arrives, it hides loading and either toasts the error or passes the Integer result to the view
 * contract's onPayResult. reportClick sends a tracking event and only logs the result. All four
 * static accessors return the inherited model field.
 */
package app.community.water;

import com.xx.module.community.standard.pay.water.WaterActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * 水费缴费Presenter
 * <p>
 * 协调WaterModel和WaterActivity，处理水费缴费相关的业务协调逻辑
 * 管理Model与UI之间的数据交互流程
 * </p>
 * <p>
 * 功能特点：
 * 1. 上报埋点事件
 * 2. 处理水费缴费操作
 * </p>
 *
 */
public class WaterPayPresenter extends BasePresenter<WaterActivity, WaterModelProvider, WaterContract.WaterActions> {


    /**
     * A new actions object is built on each call. The model and view are looked up when each
     * action runs.
     */
    @Override
    public WaterContract.WaterActions getContract() {
        return new WaterContract.WaterActions() {
            /**
             * 上报水费缴纳事件埋点数据
             *
             * @param projectId 项目标识
             * @param sourcetype 来源类型
             */
            @Override
            public void reportClick(String projectId, String sourcetype) {
                //上报请求判断
                if (null != getReportGate(WaterPayPresenter.this)) {
                    ((WaterModelProvider) getReportModel(WaterPayPresenter.this)).getContract().reportClick(projectId, sourcetype, new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            // Tracking failures are only logged. The screen shows nothing.
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }

            // The second argument, named carPlates here, goes to the model's payWater unchanged.
            @Override
            public void payWater(String projectId, String carPlates) {
                //缴费请求准备检查
                if (null != getPayGate(WaterPayPresenter.this)) {
                    //展示加载等待
                    if (getView() != null) getView().showLoading();
                    ((WaterModelProvider) getPayModel(WaterPayPresenter.this)).getContract().payWater(projectId, carPlates, new SimpleCallback<Integer>() {
                        @Override
                        public void onError(int code, String message) {
                            // Skipped when the view has been detached before the response, so no
                            // loading state or toast is touched.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(Integer data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The boxed result is passed on as received.
                                getView().createContract().onPayResult(data);
                            }
                        }
                    });
                }
            }
        };
    }

    // 获取上报模型提供者
    public static ViewProvider getReportModel(WaterPayPresenter waterPayPresenter) {
        // Callers cast this to WaterModelProvider.
        return waterPayPresenter.model;
    }

    // 获取埋点上报门控
    public static ViewProvider getReportGate(WaterPayPresenter waterPayPresenter) {
        return waterPayPresenter.model;
    }

    // 获取支付模型提供者
    public static ViewProvider getPayModel(WaterPayPresenter waterPayPresenter) {
        return waterPayPresenter.model;
    }

    // 获取支付门控
    public static ViewProvider getPayGate(WaterPayPresenter waterPayPresenter) {
        // Used as the payment gate, so the check passes when the model field is non-null.
        return waterPayPresenter.model;
    }

    @Override
    public WaterModelProvider createModel() {
        // The provider receives this presenter for its ViewProvider base.
        return new WaterModelProvider(this);
    }
}
