/*
 * Coordinates the user-center page with its model. loadUserInfo fetches user info and hands the
 * result or error message to the page's callback. submitTrack posts a tracking event whose outcome
 * is only logged. Each method checks the model through one static accessor and reaches its service
 * through another, and all four accessors return the same model field.
 */
package app.user.center;

import com.xx.common.entity.UserInfoAppDto;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * 中介者：协调 Model/Service 与 View（Fragment）回调
 */
public class UserCenterPresenter extends BasePresenter<UserCenterFragment, UserCenterModel, UserCenterContract.UserCenterView> {

    @Override
    public UserCenterModel createModel() {
        return new UserCenterModel(this);
    }

    @Override
    public UserCenterContract.UserCenterView getContract() {
        return new UserCenterContract.UserCenterView() {
            @Override
            public void loadUserInfo() {
                // Without a model nothing is requested and the page gets no reply, so a running
                // refresh spinner is not stopped.
                if (requireViewForUser(UserCenterPresenter.this) == null) {
                    return;
                }
                ((UserCenterModel) requireViewForRefresh(UserCenterPresenter.this))
                        .getContract()
                        .fetchUserInfo(new SimpleCallback<UserInfoAppDto>() {
                            @Override
                            public void onError(int errCode, String errMsg) {
                                // When getView() is null, the error is dropped without a toast.
                                if (getView() != null) {
                                    // The page's failure callback runs before the toast; it only
                                    // stops the refresh spinner.
                                    getView().createContract().onFailed(errMsg);
                                    ToastUtils.show(errMsg);
                                }
                            }

                            @Override
                            public void onSuccess(UserInfoAppDto data) {
                                if (getView() != null) {
                                    // Data is passed on even when null; the page's callback skips
                                    // binding in that case.
                                    getView().createContract().onUserInfoLoaded(data);
                                }
                            }
                        });
            }

            @Override
            public void submitTrack(String trackTitle, String trackDes) {
                // Tracking is skipped without any request when no model exists.
                if (requireViewForTrack(UserCenterPresenter.this) == null) {
                    return;
                }
                ((UserCenterModel) requireViewForPost(UserCenterPresenter.this))
                        .getContract()
                        .postTrack(trackTitle, trackDes, new SimpleCallback<String>() {
                            @Override
                            public void onError(int errCode, String errMsg) {
                                // Track failures and successes are only logged; the page is never
                                // told.
                                LogUtils.debug("埋点失败");
                            }

                            @Override
                            public void onSuccess(String data) {
                                LogUtils.debug("埋点成功");
                            }
                        });
            }
        };
    }

    /** 返回 Presenter 持有的 Model */
    public static ViewProvider requireViewForUser(UserCenterPresenter presenter) {
        return presenter.model;
    }

    /** 返回 Presenter 持有的 Model */
    public static ViewProvider requireViewForRefresh(UserCenterPresenter presenter) {
        return presenter.model;
    }

    /** 返回 Presenter 持有的 Model */
    public static ViewProvider requireViewForTrack(UserCenterPresenter presenter) {
        return presenter.model;
    }

    /** 返回 Presenter 持有的 Model */
    public static ViewProvider requireViewForPost(UserCenterPresenter presenter) {
        return presenter.model;
    }
}
