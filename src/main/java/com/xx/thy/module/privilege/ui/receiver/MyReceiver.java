/*
 * Receives broadcasts from the JPush SDK and, when the user opens a notification, reads the
 * notification's extra JSON and starts the screen it names. onReceive branches on the intent
 * action, and only the notification-opened branch starts anything. In that branch printBundle
 * pulls the extra JSON string out of the bundle. onReceive then reads jumpType and jumpData from
 * it and maps the numeric jumpType to an activity, passing jumpData either as a string or parsed
 * to an int extra.
 */
package com.xx.thy.module.privilege.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lc.lib.utils.StringUtils;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.mine.ui.activity.WebActivity;
import com.xx.thy.module.order.ui.activity.HotelOrderActivity;
import com.xx.thy.module.order.ui.activity.PayOrderActivity;
import com.xx.thy.module.order.ui.activity.RestaurantOrderActivity;
import com.xx.thy.module.order.ui.activity.VipProductOrderActivity;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag used only by printBundle.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown below is caught by the outer catch and ends handling with no
        // activity started. This includes a null bundle, a missing jumpType, malformed JSON or a
        // non-numeric jumpData.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                //打开了通知
                String msg = printBundle(bundle);
                // printBundle returns "" when the notification has no usable extra, and new
                // JSONObject("") throws, so such a notification opens nothing.
                JSONObject json = new JSONObject(msg);
                // jumpType is required: getString throws when the key is absent, which ends
                // handling through the outer catch.
                String jumpType = json.getString("jumpType");
                String jumpData = "";
                // jumpData is optional and stays "" when absent. That is harmless for types 9 and
                // 10, which never read it, but for the int-id types Integer.parseInt("") throws
                // and nothing opens.
                try {
                    jumpData = json.getString("jumpData");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The type is sent as text, e.g. "5" becomes 5 and selects the HotelOrderActivity
                // branch. Any value outside 1 to 13 matches no branch, so nothing is started.
                int type = Integer.parseInt(jumpType);
                if (type == 1) {
                    // For type 1, jumpData is passed through unchanged as the page url.
                    Intent mIntent = new Intent(context, WebActivity.class);
                    mIntent.putExtra("url", jumpData);
                    // FLAG_ACTIVITY_NEW_TASK is required because the context here is a receiver
                    // context, not an activity. CLEAR_TOP removes activities above an existing
                    // instance of the target.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 2 || type == 3) {
                    // Types 2 and 3 open the same payment screen. jumpData must be an integer
                    // order id, e.g. "1024" becomes the int extra 1024.
                    Intent mIntent = new Intent(context, PayOrderActivity.class);
                    mIntent.putExtra("orderId", Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 4) {
                    Intent mIntent = new Intent(context, RestaurantOrderActivity.class);
                    mIntent.putExtra("orderId", Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 5) {
                    Intent mIntent = new Intent(context, HotelOrderActivity.class);
                    mIntent.putExtra("orderId", Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 6) {
                    Intent mIntent = new Intent(context, VipProductOrderActivity.class);
                    mIntent.putExtra("orderId", Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 7) {
                    // Types 7 and 8 lead to the same screen with the same courseId extra.
                    Intent mIntent = new Intent(context, ChoiceInfoActivity.class);
                    mIntent.putExtra("courseId", Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 8) {
                    Intent mIntent = new Intent(context, ChoiceInfoActivity.class);
                    mIntent.putExtra("courseId", Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 9) {
                    // Types 9 and 10 open list screens that take no extra, so jumpData is not
                    // read.
                    Intent mIntent = new Intent(context, VipHotelActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 10) {
                    Intent mIntent = new Intent(context, VipRetaurantActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                } else if (type == 11) {
                    Intent mIntent = new Intent(context, PrivilegeInfoActivity.class);
                    mIntent.putExtra("productId", Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }else if (type == 12) {
                    Intent mIntent = new Intent(context, HotelInfoActivity.class);
                    // The hotel id is sent as an int extra, so the receiving screen must read it
                    // with getIntExtra.
                    mIntent.putExtra("hotelId",  Integer.parseInt(jumpData));
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }else if (type == 13) {
                    Intent mIntent = new Intent(context, RetaurantInfoActivity.class);
                    // Unlike the other id types, type 13 passes jumpData as a String extra under
                    // "id", so the receiving screen must read it as a string.
                    mIntent.putExtra("id", jumpData);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e) {

        }
    }

    // 返回通知附加数据的 JSON 字符串
    private static String printBundle(Bundle bundle) {
        // Stays "" unless a non-empty, parseable extra is found, and that "" makes the caller's
        // JSON parse fail.
        String msgs = "";
        // Every key is scanned, but only the extra key is acted on.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is logged and skipped, which leaves msgs as "".
                if (StringUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // The extra is parsed and re-serialised, so malformed JSON is caught here and
                    // logged, and msgs stays "".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));

                    msgs = json.toString();

                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            }
        }
        return msgs;

    }

}
