/*
 * Handles push SDK broadcasts by branching on the intent action. Registration and custom-message
 * broadcasts are only logged, and received notifications have their title, alert and extras
 * logged. When a notification is opened, openNotification parses its extras JSON for jumpType and
 * aliasId, picks a screen by jumpType and passes aliasId to it as that screen's id.
 */
package com.xx.thy.module.newmall.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.activity.virtual.VirtualProductDetailActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.start.ui.activity.WelcomeActivity;

import org.json.JSONObject;

/**
 * 极光推送
 */

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        // The constant is placed first in each equals, so a null action fails every branch and
        // falls through to the final log.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Log.d(TAG, "JPush 用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的自定义消息");

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    //接收到通知
    private void receivingNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.d(TAG, "extras : " + extras);
    }

    private void openNotification(Context context, Bundle bundle) {
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Intent intent = null;
        // The -1 is always overwritten inside the try. optInt falls back to 0 when the key is
        // missing or not numeric, which opens the welcome screen.
        int jumpType = -1;
        String aliasId = null;
        try {
            // A null or malformed extras string throws here; the catch logs it and no activity
            // starts.
            JSONObject extrasJson = new JSONObject(extras);
            jumpType = extrasJson.optInt("jumpType", 0);
            // optString returns an empty string when the key is absent, and parsing that throws
            // the NumberFormatException caught below.
            aliasId = extrasJson.optString("aliasId");
            Log.e(TAG, "openNotification: " + extrasJson.toString());
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
        try {
        // Example: {"jumpType":3,"aliasId":"12"} opens HotelInfoActivity with hotelId 12. Cases 1
        // and 2 both open the course screen, and case 4 passes aliasId unparsed. Cases 5 and 7
        // parse it as a long. Any other jumpType leaves intent null, so nothing starts.
        switch (jumpType) {
            case 0:
                intent = new Intent(context, WelcomeActivity.class);
                break;
            case 1://课程
                intent = new Intent(context, ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(aliasId));
                break;
            case 2://课程
                intent = new Intent(context, ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(aliasId));
                break;
            case 3://酒店
                intent = new Intent(context, HotelInfoActivity.class).putExtra("hotelId", Integer.parseInt(aliasId));
                break;
            case 4://餐厅
                intent = new Intent(context, RetaurantInfoActivity.class).putExtra("id", aliasId);
                break;
            case 5:
                intent = new Intent(context, VirtualProductDetailActivity.class);
                intent.putExtra("product_id", Long.parseLong(aliasId));
                break;
            case 6:
                intent = new Intent(context, PrivilegeInfoActivity.class).putExtra("productId", Integer.parseInt(aliasId));
                break;
            case 7://商城详情
                intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("mall_info_id", Long.parseLong(aliasId));
                break;
        }
        } catch (NumberFormatException e) {
            Log.w(TAG, "Unexpected: aliasId is not a valid number", e);
            return;
        }
        if (intent != null) {
            // The context here is a receiver, not an activity, so starting an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
