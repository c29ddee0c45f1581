/*
 * Retrofit callback that unwraps the server's AppMessageDto envelope and reports to a
 * SimpleCallback: the data on SUCCESS, or a code and message otherwise. Codes are -2 for an empty
 * body or a server ERROR, -3 for a non-2xx reply or transport failure, and -4 for the
 * community-auth status. LOGIN and VIP_EXPIRE are handled app-wide through ActivityStack and never
 * reach the callback.
 */
package app.net.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.xx.common.entity.AppMessageDto;
import com.xx.common.entity.AppResponseStatus;

import app.base.App;
import app.util.ActivityStack;
import app.util.LogUtils;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<AppMessageDto<T>> {

    /**
     * Public and non-final so subclasses such as LoginCallback use it directly; when null, no
     * result is delivered, though failures are still printed.
     */
    public SimpleCallback<T> callback;

    public ApiCallback(SimpleCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<AppMessageDto<T>> call, Response<AppMessageDto<T>> response) {
        if (response != null && response.isSuccessful()) {
            AppMessageDto<T> body = response.body();
            if (callback == null) {
                return;
            }
            if (body == null) {
                callback.onError(-2, "error");
            } else if (body.getStatus() == AppResponseStatus.SUCCESS) {
                callback.onSuccess(body.getData());
                // Runs after the data is delivered: when the extend type is POINTS and the extend
                // text is non-empty, that text is shown as a toast.
                if (!TextUtils.isEmpty(body.getExtendType()) && TextUtils.equals("POINTS", body.getExtendType()) && !TextUtils.isEmpty(body.getExtend())) {
                    ToastUtils.show(body.getExtend());
                }
            } else if (body.getStatus() == AppResponseStatus.ERROR) {
                callback.onError(-2, body.getMsg());
            } else if (body.getStatus() == AppResponseStatus.LOGIN) {
                ActivityStack.getInstance().forceLogout();
            } else if (body.getStatus() == AppResponseStatus.VIP_EXPIRE) {
                ActivityStack.getInstance().showVipExpired();
            } else if (body.getStatus() == AppResponseStatus.COMMUNITY_AUTH) {
                // The caller gets -4 with an empty message before any dialog is built; the dialog
                // is shown only if a current activity exists and is not finishing, so it has a
                // live window to attach to.
                callback.onError(-4, "");
                Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
                if (currentActivity != null && !currentActivity.isFinishing()) {
                    new CommunityAuthDialog(currentActivity)
                            .setTitleText("联系客服")
                            .setMessageText("使用功能前，请进行社区身份认证！")
                            .setConfirmText("去认证")
                            .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming opens the auth route through ARouter with type 2;
                                    // cancelling does nothing.
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/base/auth/AuthActivity")
                                            .withInt("type", 2)
                                            .navigation();
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show();
                }
            }
        } else {
            if (callback != null) {
                callback.onError(-3, "error");
            }
        }
    }

    @Override
    public void onFailure(Call<AppMessageDto<T>> call, Throwable t) {
        t.printStackTrace();
        if (callback != null) {
            // Network availability is checked only after a failure, so that an offline device gets
            // a check-network message instead of the generic error text.
            if (!NetworkUtils.isAvailable(App.getAppContext())) {
                LogUtils.debug("没有网络");
                callback.onError(-3, "请检查网络");
            } else {
                callback.onError(-3, "error");
            }
        }
    }
}
