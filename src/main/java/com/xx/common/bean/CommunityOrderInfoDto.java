/*
 * Carries the detail of one order as received: a nested Address, FoodDto items and RoomDto rooms,
 * and amounts, status, time and notes as text. Each scalar field and address has a getter and
 * setter. items and rooms have getters only, so nothing in this class replaces them once set.
 */
package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class CommunityOrderInfoDto {
    private Address address;
    /**
     * Has no initializer, so it is null until a value is filled in; callers must check it before
     * iterating.
     */
    private java.util.List<FoodDto> items;
    private java.util.List<RoomDto> rooms;
    private String bookInfo;
    /**
     * The fee, money and preferential amounts are all text, so totals must be parsed before any
     * arithmetic.
     */
    private String distributionFee;
    private String money;
    private String orderNum;
    private String preferential;
    private String remark;
    private String status;
    private String telephone;
    /**
     * Kept as received; no format is checked here.
     */
    private String time;
    private String type;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }

    public String getDistributionFee() {
        return distributionFee;
    }

    public void setDistributionFee(String distributionFee) {
        this.distributionFee = distributionFee;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public java.util.List<FoodDto> getItems() {
        return items;
    }

    public java.util.List<RoomDto> getRooms() {
        return rooms;
    }
}
