package com.xx.thy.module.newmall.activity;

import android.content.Context;

import com.xx.thy.R;
import com.xx.thy.module.newmall.http.api.MallApiService;

/**
 * The service agreement (isService) or the privacy policy, as pages of the app's server.
 */
public class ProtolTipActivity extends WebDetailActivity {

    public static void toActivity(Context context, boolean isService) {
        context.startActivity(intent(context, ProtolTipActivity.class,
                context.getString(isService ? R.string.newmall_service_protocol : R.string.newmall_privacy_protocol),
                MallApiService.HOST + (isService ? "protocol/service.html" : "protocol/privacy.html")));
    }
}
