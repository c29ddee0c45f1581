/*
 * Holds seven strings the server returns for a payment order: an order number, the encoded order
 * info, two ids, a nonce, a signature and a timestamp, each behind a plain getter and setter. No
 * field is checked, parsed or combined here, so every value is carried on exactly as received.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class WeiXinPayAppDto {
    private String noncestr;
    private String orderInfoEncoded;
    private String orderNum;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * Kept as a string, not a number, so it is passed on in the exact form the server sent.
     */
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getOrderInfoEncoded() {
        return orderInfoEncoded;
    }

    public void setOrderInfoEncoded(String orderInfoEncoded) {
        this.orderInfoEncoded = orderInfoEncoded;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
