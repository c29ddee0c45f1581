/*
 * Handles the service info screen's actions: loading a service's details, toggling collect and
 * subscribe, and sending tracking events. Each action returns early when there is no model, shows
 * the view's loader and calls the matching ServiceApi method on the PrivilegeServicePresenter that
 * createModel builds. The callbacks of the user-facing actions check that a view is still attached
 * before they hide the loader and hand over the result or show the error. Tracking only writes a
 * debug log.
 */
package app.privilege.service;

import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;
import app.util.ToastUtils;

public class PrivilegeInfoPresenter extends BasePresenter<PrivilegeInfoActivity, PrivilegeServicePresenter, PrivilegeServiceContract.InfoPresenter> {
    @Override
    public PrivilegeServicePresenter createModel() {
        // The model receives this presenter as its owner.
        return new PrivilegeServicePresenter(this);
    }

    @Override
    public PrivilegeServiceContract.InfoPresenter getContract() {
        return new PrivilegeServiceContract.InfoPresenter() {
            @Override
            public void loadServiceInfo(int const_type) {
                if (model == null)
                    return;
                // The loader is shown only when a view is attached, but the request goes out
                // either way.
                if (getView() != null)
                    getView().showLoading();
                model.getContract().fetchServiceInfo(const_type, new SimpleCallback<PrivilegeServiceAppDto>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The server's error message is shown as it arrives.
                            ToastUtils.show(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(PrivilegeServiceAppDto privilegeServiceAppDto) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The view's contract receives the loaded DTO unchanged.
                            getView().createContract().showServiceInfo(privilegeServiceAppDto);
                        }
                    }
                });
            }

            @Override
            public void toggleCollect(boolean isCollected, int sId) {
                if (model == null)
                    return;
                if (getView() != null)
                    getView().showLoading();
                // Collect goes through the model's queryCollect, which sends a like for the
                // service id.
                model.getContract().queryCollect(sId, new SimpleCallback<Integer>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The new state is the opposite of the one passed in, and a null count
                            // becomes 0. Example: isCollected true with a reply of 12 gives
                            // onCollected(false, 12).
                            getView().createContract().onCollected(!isCollected, integer != null ? integer : 0);
                        }
                    }
                });
            }

            @Override
            public void toggleSubscribe(boolean isSubscribed, String privilegeString, int sId) {
                if (model == null)
                    return;
                if (getView() != null)
                    getView().showLoading();
                // Only privilegeString reaches the model, which saves it as a favorite under a
                // fixed category.
                model.getContract().querySubscribe(privilegeString, new SimpleCallback<String>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The state flips the same way as collect, and the reply string is not
                            // read.
                            getView().createContract().onSubscribed(!isSubscribed);
                        }
                    }
                });
            }

            @Override
            public void trackEvent(String type, String pusType) {
                // Tracking shows no loader and tells the user nothing in either outcome.
                if (model == null)
                    return;
                model.getContract().submitTrack(type, pusType, new SimpleCallback<String>() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtils.debug("埋点失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        LogUtils.debug("埋点成功");
                    }
                });
            }
        };
    }
}
