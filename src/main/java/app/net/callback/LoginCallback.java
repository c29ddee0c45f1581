/*
 * Login variant of ApiCallback that, on SUCCESS, copies the Base-Token response header into the
 * returned LoginAppDto before delivering it. Only SUCCESS and ERROR statuses are handled here, so
 * any other status delivers nothing, and transport failures go through the inherited onFailure.
 */
package app.net.callback;

import android.text.TextUtils;

import app.util.ToastUtils;
import com.xx.common.entity.AppMessageDto;
import com.xx.common.entity.AppResponseStatus;
import com.xx.common.entity.LoginAppDto;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCallback extends ApiCallback<LoginAppDto> {

    public LoginCallback(SimpleCallback<LoginAppDto> callback) {
        super(callback);
    }

    @Override
    public void onResponse(Call<AppMessageDto<LoginAppDto>> call, Response<AppMessageDto<LoginAppDto>> response) {
        if (response != null && response.isSuccessful()) {
            AppMessageDto<LoginAppDto> body = response.body();
            if (callback == null) {
                return;
            }
            if (body == null) {
                callback.onError(-2, "error");
            } else if (body.getStatus() == AppResponseStatus.SUCCESS) {
                // The token comes from the HTTP response header, not the body; if the header is
                // absent, get returns null and that null is stored as the token.
                String token = response.headers().get("Base-Token");
                LoginAppDto data = body.getData();
                data.setToken(token);
                callback.onSuccess(data);
                if (!TextUtils.isEmpty(body.getExtendType()) && TextUtils.equals("POINTS", body.getExtendType()) && !TextUtils.isEmpty(body.getExtend())) {
                    ToastUtils.show(body.getExtend());
                }
            } else if (body.getStatus() == AppResponseStatus.ERROR) {
                callback.onError(-2, body.getMsg());
            }
        } else if (callback != null) {
            callback.onError(-3, "error");
        }
    }
}
