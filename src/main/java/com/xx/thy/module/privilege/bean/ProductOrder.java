/*
 * Read-only holder of a membership product reservation's order id, number and price;
 * PrivilegeConfigActivity pays the order by its getOrderId.
 */
package com.xx.thy.module.privilege.bean;

import java.io.Serializable;

/**
 * The order a membership product reservation made.
 */
public class ProductOrder implements Serializable {

    private int orderId;
    private String orderNo;
    private double price;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPrice() {
        return price;
    }
}
