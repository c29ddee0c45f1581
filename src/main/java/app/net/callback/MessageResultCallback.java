/*
 * Same envelope handling as ApiCallback, but the success path hands both the server message and
 * the data to a MessageCallback. The status mapping matches: -2 for an empty body or ERROR, -3 for
 * a non-2xx reply or failure, -4 for community auth, while LOGIN and VIP_EXPIRE go to
 * ActivityStack. Unlike ApiCallback, onFailure does not check network availability.
 */
package app.net.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.xx.common.entity.AppMessageDto;
import com.xx.common.entity.AppResponseStatus;

import app.util.ActivityStack;
import app.util.ToastUtils;
import com.xx.common.widget.dialog.CommunityAuthDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageResultCallback<T> implements Callback<AppMessageDto<T>> {

    /**
     * Public so callers can read or replace it; when null, responses are dropped without any call.
     */
    public MessageCallback<T> callback;

    public MessageResultCallback(MessageCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<AppMessageDto<T>> call, Response<AppMessageDto<T>> response) {
        if (response != null && response.isSuccessful()) {
            AppMessageDto<T> body = response.body();
            if (callback == null) {
                return;
            } else if (body == null) {
                callback.onError(-2, "error");
            } else if (body.getStatus() == AppResponseStatus.SUCCESS) {
                // The server message is passed on success too, so callers can display it alongside
                // the data.
                callback.onData(body.getMsg(), body.getData());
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
                // The -4 reaches the caller before the dialog is built, so it is delivered even
                // when no live activity exists to show the dialog.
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
                                    // Confirm opens the auth route with type 2; cancel does
                                    // nothing.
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
            // The throwable is only printed; every failure reaches the caller as -3 with the same
            // text.
            callback.onError(-3, "error");
        }
    }
}
