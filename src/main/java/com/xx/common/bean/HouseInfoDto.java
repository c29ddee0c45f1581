/*
 * Holds one house record as plain mutable state: twelve private fields, each read and replaced
 * through a matching getter and setter that do no checking, copying or conversion. Amounts and
 * prices are kept as strings, so any arithmetic or formatting belongs to the caller, while id and
 * month are ints. The nested room is held by reference, so a change made through getRoom shows in
 * this object.
 */
package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class HouseInfoDto {
    private String areaName;
    private int id;
    private String image;
    /**
     * Kept as text exactly as given; it is null until set, not zero.
     */
    private String money;
    /**
     * An int, so it reads 0 when never set, and callers cannot tell that from an explicit zero.
     */
    private int month;
    private String packageName;
    private String price;
    private String remark;
    /**
     * The setter stores the given Room and the getter returns that same instance; null stays null.
     */
    private Room room;
    private String servicePhone;
    private String serviceTime;
    private String status;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
