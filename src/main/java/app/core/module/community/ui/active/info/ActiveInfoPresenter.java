package app.core.module.community.ui.active.info;

import com.xx.common.entity.CommunityActivityInfoAppDto;
import com.xx.module.community.standard.active.info.ActiveInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * Drives the activity detail screen. Each action calls one model request. The detail, pay and
 * sign-up requests show a loader through ViewCallback, while track runs without one. Results reach
 * the view through onDetailLoaded, onPayment or onSignUpPayment, but only if the view still exists
 * when the response arrives.
 */
public class ActiveInfoPresenter extends BasePresenter<ActiveInfoActivity, ActiveInfoModel, ActiveInfoContract.Actions> {

    @Override
    public ActiveInfoModel createModel() {
        return new ActiveInfoModel(this);
    }

    /** Shows the loader, then hides it and toasts the message on error; the view may be gone by then. */
    private abstract class ViewCallback<T> implements SimpleCallback<T> {
        /**
         * Runs when the callback is created as the argument of the model call, so the loader shows
         * before the request is enqueued.
         */
        ViewCallback() {
            if (getView() != null) {
                getView().showLoading();
            }
        }

        /**
         * Called only on success while the view is alive, after the loader is hidden; data is
         * passed on as received, even when it is null.
         */
        abstract void done(ActiveInfoActivity view, T data);

        @Override
        public void onSuccess(T data) {
            // If the view is gone nothing happens, so done never receives a null view.
            if (getView() != null) {
                getView().hideLoading();
                done(getView(), data);
            }
        }

        @Override
        public void onError(int code, String message) {
            if (getView() != null) {
                getView().hideLoading();
                ToastUtils.show(message);
            }
        }
    }

    @Override
    public ActiveInfoContract.Actions getContract() {
        return new ActiveInfoContract.Actions() {
            @Override
            public void loadDetail(int id) {
                model.getContract().fetchDetail(id, new ViewCallback<CommunityActivityInfoAppDto>() {
                    @Override
                    void done(ActiveInfoActivity view, CommunityActivityInfoAppDto data) {
                        view.createContract().onDetailLoaded(data);
                    }
                });
            }

            @Override
            public void track(String key, String data) {
                // Uses a plain SimpleCallback, so there is no loader and no toast, and either
                // outcome only logs a debug message.
                model.getContract().postTrack(key, data, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.debug("埋点成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.debug("埋点失败");
                    }
                });
            }

            @Override
            public void pay(int id, String contact, String phone) {
                model.getContract().saveOrder(id, contact, phone, new ViewCallback<Integer>() {
                    @Override
                    void done(ActiveInfoActivity view, Integer orderId) {
                        view.createContract().onPayment(orderId);
                    }
                });
            }

            @Override
            public void signUp(int id, String contact, String phone) {
                // Follows the same flow as pay, but goes through saveSignUp and onSignUpPayment.
                model.getContract().saveSignUp(id, contact, phone, new ViewCallback<Integer>() {
                    @Override
                    void done(ActiveInfoActivity view, Integer orderId) {
                        view.createContract().onSignUpPayment(orderId);
                    }
                });
            }
        };
    }
}
