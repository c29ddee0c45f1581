/*
 * Holds one order as plain mutable fields, each read and replaced through a matching getter and
 * setter that do no checks. Apart from the int id, every value, including count, money and the
 * three times, is kept as a string, so parsing, comparing times or summing amounts is left to
 * callers.
 */
package com.xx.common.bean;

/**
 * A VIP hall order as the server sends it.
 */
public class OrderInfoDto {
    /**
     * An int id reads 0 when never set.
     */
    private int id;
    private String name;
    private String image;
    /**
     * Kept as text, so the count cannot be added to without parsing it first.
     */
    private String num;
    private String position;
    /**
     * The start, end and order times are stored as independent strings; nothing here checks their
     * format or that the end falls after the start.
     */
    private String time;
    private String endTime;
    private String orderTime;
    private String service;
    private String money;
    /**
     * The user's name and phone are stored as given, with no format check.
     */
    private String userName;
    private String userPhone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
