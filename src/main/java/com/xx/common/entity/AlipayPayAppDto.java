/*
 * Extends PayAppDto with one string, orderInfoEncoded, which its accessors store and return
 * unchanged.
 */
package com.xx.common.entity;

public class AlipayPayAppDto extends PayAppDto {
    private String orderInfoEncoded;

    public String getOrderInfoEncoded() {
        return orderInfoEncoded;
    }

    public void setOrderInfoEncoded(String orderInfoEncoded) {
        this.orderInfoEncoded = orderInfoEncoded;
    }
}
