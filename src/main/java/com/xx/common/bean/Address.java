package com.xx.common.bean;

/**
 * A delivery address as the server sends it with an order.
 */
public class Address {
    private String address;
    private String name;
    private String telphone;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getTelphone() {
        return telphone;
    }
}
