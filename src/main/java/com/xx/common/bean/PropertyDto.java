/*
 * Holds one property fee entry: an image list, late fee, money, order id, status and time, each
 * with a plain getter and setter.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class PropertyDto {
    /**
     * The setter stores the given list itself, not a copy.
     */
    private List<String> images;
    /**
     * Late fee and money are separate strings; nothing here adds them into a total.
     */
    private String lateFee;
    private String money;
    /**
     * The order id is an int, so an unset id reads 0.
     */
    private int orderId;
    private String status;
    private String time;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getLateFee() {
        return lateFee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
