/*
 * Plain Gson data holder for a payment response: seven string signing fields plus six untyped
 * Object fields.
 */
package com.xx.thy.module.newmall.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信信息
 */

public class WechatPayInfo {

    public String appid;
    public String noncestr;
    /**
     * The JSON key is a Java keyword, hence the name packageX.
     */
    @SerializedName("package")
    public String packageX;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public Object orderAmount;
    public Object orderId;
    public Object outTradeNo;
    public Object payUri;
    public Object mwebUrl;
    public Object prePayParams;
}
