/*
 * Serves the settings screen. get shows the loading indicator and asks SettingModel's service for
 * data; on the reply it hides the indicator and either toasts the error message or passes the data
 * to onSettingsLoaded on the View's contract. point reports a statistics event in the background,
 * with no indicator and no View callback, only a debug log line. The two methods share nothing but
 * the model and view.
 */
package app.account.setting;

import com.xx.module.user_center.setting.SettingActivity;

import app.base.BasePresenter;
import app.util.LogUtils;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * 设置模块 Presenter 层
 * 连接 View（Activity）与 Model（SettingModel），处理设置数据加载及埋点统计事件
 */
public class SettingPresenter extends BasePresenter<
        SettingActivity, SettingModel, SettingContract.SettingListener> {

    /**
     * 初始化 Presenter 回调
     *
     * 包含两个方法：
     * - 加载设置（无参）
     * - 埋点统计事件（event, msg）— 上报用户行为数据，结果只写日志
     */
    @Override
    public SettingContract.SettingListener getContract() {
        return new SettingContract.SettingListener() {

            /**
             * ============================================================
             * 加载设置
             * ============================================================
             */
            @Override
            public void get() {
                // Without a model nothing happens, not even the indicator.
                if (model != null) {
                    //显示加载指示器
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().get(new SimpleCallback<String>() {
                        // A null view at reply time drops the error; the numeric code is never
                        // shown.
                        @Override
                        public void onError(int code, String msg) {
                            //响应失败 → 隐藏加载、显示错误提示
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            //响应成功 → 隐藏加载、调用 View 层回调展示结果
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().createContract().onSettingsLoaded(data);
                            }
                        }
                    });
                }
            }

            /**
             * ============================================================
             * 埋点统计事件
             * ============================================================
             */
            @Override
            public void point(String event, String msg) {
                // point never touches the view, so it still reports when no view is attached, as
                // long as a model exists.
                if (model != null) {
                    model.getContract().point(event, msg, new SimpleCallback<String>() {
                        // This msg is the server's error text and hides the outer event-data msg;
                        // neither it nor code is logged, only a fixed line.
                        @Override
                        public void onError(int code, String msg) {
                            LogUtils.debug("埋点失败");
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtils.debug("埋点成功");
                        }
                    });
                }
            }
        };
    }

    @Override
    public SettingModel createModel() {
        // Builds the SettingModel, giving it this Presenter.
        return new SettingModel(this);
    }
}
