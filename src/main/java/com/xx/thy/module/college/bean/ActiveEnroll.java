package com.xx.thy.module.college.bean;

import java.io.Serializable;

/**
 * The order made by enrolling in a course or activity.
 */
public class ActiveEnroll implements Serializable {

    private int orderId;
    private String orderNo;
    private double totalCost;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getTotalCost() {
        return totalCost;
    }
}
