/*
 * Receives JPush callbacks, but only a tapped notification has any behaviour. The tapped
 * notification's extras are parsed as JSON into a NotificationDto and handed to
 * NotificationRouter. Custom messages, arrival, dismissal, multi-action clicks, connection changes
 * and command results all fall into empty overrides.
 */
package com.xx.thy.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.xx.common.entity.NotificationDto;

import app.net.client.ApiClient;
import app.util.NotificationRouter;

/**
 * @description 极光推送消息接收
 */

public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        try {
            String s = notificationMessage.notificationExtras;
            // The brace check skips empty or non-object extras. A parse or routing exception is
            // caught and printed, so it does not escape the receiver callback.
            if (!TextUtils.isEmpty(s) && s.startsWith("{") && s.endsWith("}")) {
                NotificationRouter.routeNotification(ApiClient.getInstance().getGson().fromJson(s, NotificationDto.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onConnected(Context context, boolean b) {
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }
}
