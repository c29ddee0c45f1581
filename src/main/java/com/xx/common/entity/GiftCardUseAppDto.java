/*
 * Mutable holder for two BigDecimal amounts, money and surplus, an int orderId and three strings,
 * with direct getters and setters.
 */
package com.xx.common.entity;

import java.math.BigDecimal;

public class GiftCardUseAppDto {
    /**
     * The amounts are BigDecimal references that stay null until set, and nothing here relates
     * money to surplus or derives one from the other. orderId reads 0 until its setter runs.
     */
    private BigDecimal money;
    private int orderId;
    private String orderNum;
    private String orderType;
    private BigDecimal surplus;
    private String time;

    public BigDecimal getMoney() {
        return money;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderType() {
        return orderType;
    }

    public BigDecimal getSurplus() {
        return surplus;
    }

    public String getTime() {
        return time;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setSurplus(BigDecimal surplus) {
        this.surplus = surplus;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
