/*
 * A read-only holder for the seven values a WeChat app payment is built from. With no setters or
 * constructor arguments, its fields can only be filled reflectively, as by a JSON parser, and they
 * stay null until then.
 */
package com.xx.thy.module.college.bean;

import java.io.Serializable;

/**
 * The WeChat payment order the server prepares for an order.
 */
public class WxPay implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
