/*
 * Pairs an order number with its signature string, both set and read as plain values with no
 * checks.
 */
package com.xx.common.entity;

/**
 * 支付实体
 *
 */
public class PayAppDto {

    private String orderNum;//订单号
    private String sign;//签名

    public String getOrderNum() {
        return orderNum;
    }

    public String getSign() {
        return sign;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
