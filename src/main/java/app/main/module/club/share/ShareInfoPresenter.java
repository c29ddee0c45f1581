/*
 * Drives the unlock activity page by asking the model for an activity's unlock details or to save
 * a sign-up order. It shows the view's loading state around each request and routes the outcome
 * back. On success the result goes to the view contract's onUnlockInfoLoaded or onEnrollSuccess;
 * on failure the error message is shown as a toast. The view is fetched again inside every
 * callback, because it may be gone by the time a response arrives.
 */
package app.main.module.club.share;

import com.xx.common.entity.ActivityUnlockInfoAppDto;
import com.xx.module.club365.share_info.ShareInfoActivity;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

/**
 * Loads an unlock activity and signs the member up for it.
 */
public class ShareInfoPresenter extends BasePresenter<ShareInfoActivity, ShareInfoModel, ShareInfoContract.ShareInfoActions> {

    @Override
    public ShareInfoModel createModel() {
        return new ShareInfoModel(this);
    }

    @Override
    public ShareInfoContract.ShareInfoActions getContract() {
        return new ShareInfoContract.ShareInfoActions() {
            @Override
            public void loadUnlockInfo(int id) {
                // Without a model the call is dropped silently, before any loading state is shown,
                // so nothing is left waiting.
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchUnlockInfo(id, new SimpleCallback<ActivityUnlockInfoAppDto>() {
                    @Override
                    public void onSuccess(ActivityUnlockInfoAppDto info) {
                        if (getView() != null) {
                            // Loading is hidden before the result is handed on, so the view's
                            // handler starts with the loading state already cleared.
                            getView().hideLoading();
                            getView().createContract().onUnlockInfoLoaded(info);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The error code is ignored; only the message is shown.
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void signUp(int id, String contactsUser, String contactsNumber) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                // The contact name and number are sent exactly as given, with no checks at this
                // point.
                model.getContract().saveOrder(id, contactsUser, contactsNumber, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().createContract().onEnrollSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        };
    }
}
