package com.xx.common.bean;

/**
 * The guest of a hotel order, sent with the order as JSON.
 */
public class HotelInfo {
    private String name;
    private String phone;
    private String email;

    public HotelInfo(String name, String phone, String email) {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }
}
