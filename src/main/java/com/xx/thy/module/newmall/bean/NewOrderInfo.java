/*
 * Pairs an OrderInfo with an AirOrderInfo; the constructor stores both references exactly as
 * given.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 订单信息
 */
public class NewOrderInfo {
    public OrderInfo mOrderInfo;
    public AirOrderInfo mAirOrderInfo;

    public NewOrderInfo(OrderInfo info, AirOrderInfo airOrderInfo) {
        this.mOrderInfo = info;
        this.mAirOrderInfo = airOrderInfo;
    }
}
