/*
 * Carries the account-info screen's requests from the view to AccountInfoModel and routes the
 * results back. Each action checks that the model exists, shows loading and calls the model. On
 * success the callback hides loading and notifies the view's contract; on error it hides loading
 * and toasts the message. The callbacks run after the request finishes, so they re-read getView()
 * and skip all UI work if it is null by then.
 */
package app.user.accountinfo;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.module.user_center.account_info.AccountInfoActivity;

import app.base.BasePresenter;
import app.base.ViewProvider;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

import okhttp3.MultipartBody;

public class AccountInfoPresenter extends BasePresenter<AccountInfoActivity,
        AccountInfoModel, AccountInfoContract.AccountInfoActions> {

    @Override
    public AccountInfoModel createModel() {
        return new AccountInfoModel(this);
    }

    @Override
    public AccountInfoContract.AccountInfoActions getContract() {
        return new AccountInfoContract.AccountInfoActions() {
            /** 昵称修改逻辑 */
            @Override
            public void updateNickname(String nickname) {
                // With no model there is nothing to send through, so return before showing
                // loading; otherwise the indicator would stay on with no callback to hide it.
                if (getNicknameCheckModel(AccountInfoPresenter.this) == null) return;
                // Loading is shown only when a view is attached, yet the request below is still
                // sent without one.
                if (getView() != null) getView().showLoading();

                ((AccountInfoModel) getNicknameModel(AccountInfoPresenter.this)).getContract().updateNickname(nickname, new SimpleCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Passes the nickname that was submitted, not the server's result
                            // string, so the view shows what the user typed.
                            getView().createContract().onNicknameChanged(nickname);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The error code is ignored; only the message reaches the user.
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void uploadAvatar(MultipartBody.Part avatarPart) {
                if (getAvatarCheckModel(AccountInfoPresenter.this) == null) return;
                if (getView() != null) getView().showLoading();

                ((AccountInfoModel) getAvatarModel(AccountInfoPresenter.this)).getContract().uploadAvatar(avatarPart, new SimpleCallback<ImageAppDto>() {
                    @Override
                    public void onSuccess(ImageAppDto result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A null result still hides loading but leaves the avatar unchanged,
                            // since there is no URL to show.
                            if (result != null) {
                                getView().createContract().onAvatarChanged(result.getSourceUrl());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }
                });
            }

            @Override
            public void refreshUserInfo() {
                if (getRefreshCheckModel(AccountInfoPresenter.this) == null) return;
                if (getView() != null) {
                    getView().showLoading();
                }
                ((AccountInfoModel) getRefreshModel(AccountInfoPresenter.this)).getContract().fetchUserInfo(new SimpleCallback<UserInfoAppDto>() {
                    @Override
                    public void onSuccess(UserInfoAppDto result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The result is passed on without a null check, unlike the avatar
                            // path, so onUserInfoLoaded may receive null.
                            getView().createContract().onUserInfoLoaded(result);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtils.show(message);
                        }
                    }
                });
            }
        };
    }
    /**
     * Each of these six accessors returns presenter.model typed as a raw ViewProvider, which
     * callers cast back to AccountInfoModel. A Check and a Model accessor return the same object,
     * so the null check and the call see one model.
     */
    public static ViewProvider getRefreshCheckModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }
    public static ViewProvider getRefreshModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getNicknameCheckModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }

    public static ViewProvider getNicknameModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }
    
    public static ViewProvider getAvatarCheckModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }
    public static ViewProvider getAvatarModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }
}
