/*
 * Read-only holder of the booking a restaurant reservation returns: the order id, the order number
 * and the prepayment amount due, with getters only.
 */
package com.xx.thy.module.privilege.bean;

import java.io.Serializable;

/**
 * The booking a restaurant reservation made.
 */
public class RetaurantResult implements Serializable {

    private int orderId;
    private String orderNo;
    private double prepaymentAmount;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPrepaymentAmount() {
        return prepaymentAmount;
    }
}
