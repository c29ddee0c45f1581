/*
 * Order detail query keyed by an order id held as a string.
 */
package com.xx.thy.module.newmall.bean.request;

public class OrderDetailRequest {

    /**
     * orderId : 1
     */


    public String orderId;

    public OrderDetailRequest(String orderId) {
        this.orderId = orderId;
    }
}
