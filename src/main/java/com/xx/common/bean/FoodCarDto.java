/*
 * Holds a cart as received: its dishes with counts, the amount to pay and a discount, both as
 * text.
 */
package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class FoodCarDto {
    /**
     * Has a getter only and is null until filled.
     */
    private java.util.List<FoodDto> items;
    private String payMoney;
    private String preferential;

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public java.util.List<FoodDto> getItems() {
        return items;
    }
}
