/*
 * Payment body naming the order and the chosen payment channel code.
 */
package com.xx.thy.module.newmall.bean.request;

public class PayRequest {

    public long orderId;
    // 支付方式
    public int channel;

    public PayRequest(long orderId, int channel) {
        this.orderId = orderId;
        this.channel = channel;
    }
}
