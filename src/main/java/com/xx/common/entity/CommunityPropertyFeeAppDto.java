/*
 * Holds one fee record with an int orderId and money, time, status and payTime strings, exposed
 * through plain getters and setters with no conversion.
 */
package com.xx.common.entity;

public class CommunityPropertyFeeAppDto {

    private int orderId;

    private String time;

    /**
     * The amount is kept as a String, unlike the BigDecimal balances in CardMoneyAppDto, so any
     * sum must parse it first.
     */
    private String money;

    private String status;

    private String payTime;

    public String getMoney() {
        return money;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
