/*
 * Copies each field of WechatPayInfo into a PayReq and registers the app id with the API before
 * sending; nothing is posted when sendReq accepts the request.
 */
package com.xx.thy.module.newmall.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xx.thy.module.newmall.base.rx.RxBus;

/**
 * Hands a prepaid order to WeChat; when WeChat can't take it, PayFailedEvent is posted on the RxBus.
 */
public class WXPayUtils {

    public static void wechat(Activity activity, WechatPayInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, info.appid);
        api.registerApp(info.appid);
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.packageValue = info.packageX;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        // False means WeChat did not take the request, so the screen learns of the failure through
        // the same event that Alipay uses.
        if (!api.sendReq(req)) {
            RxBus.getDefault().post(new PayFailedEvent());
        }
    }
}
