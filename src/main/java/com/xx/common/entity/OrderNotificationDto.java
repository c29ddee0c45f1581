package com.xx.common.entity;

/**
 * The order a push notification is about: its kind (GOODS, ACTIVITY, ...) and its id.
 */
public class OrderNotificationDto {
    private String type;
    private int id;

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
