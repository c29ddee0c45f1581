/*
 * Handles a tap on a status-bar push notification without showing any UI. onCreate calls
 * openFromIntent, which reads the payload from the intent's data URI or else from the
 * JMessageExtra extra. It parses the payload, routes its n_extras through NotificationRouter and
 * reports the open to JPush. The finally block always finishes the activity.
 */
package com.xx.thy.push;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.xx.common.entity.HWNotificationDto;

import app.net.client.ApiClient;
import app.util.NotificationRouter;

/**
 * @description 状态栏推送跳转 Activity
 */

public class NotificationActivity extends Activity {
    private void openFromIntent() {
        try {
            String s = "";
            if (getIntent().getData() != null) {
                s = getIntent().getData().toString();
            } else if (getIntent().getExtras() != null) {
                s = getIntent().getExtras().getString("JMessageExtra");
            }
            // Only strings that start with { and end with } are parsed, so an empty or non-JSON
            // payload skips routing and reporting but still closes the screen.
            if (!TextUtils.isEmpty(s) && s.startsWith("{") && s.endsWith("}")) {
                HWNotificationDto hwDto = ApiClient.getInstance().getGson().fromJson(s, HWNotificationDto.class);
                NotificationRouter.routeNotification(hwDto.getN_extras());
                JPushInterface.reportNotificationOpened(this, hwDto.getMsg_id(), hwDto.getRom_type());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFromIntent();
    }
}
