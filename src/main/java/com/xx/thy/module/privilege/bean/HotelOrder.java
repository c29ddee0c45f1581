/*
 * Serializable, read-only record of a hotel reservation's order: its numeric id, its order number
 * as text and its total cost.
 */
package com.xx.thy.module.privilege.bean;

import java.io.Serializable;

/**
 * The order a hotel reservation made.
 */
public class HotelOrder implements Serializable {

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
