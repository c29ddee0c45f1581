/*
 * Holds the full detail of one hotel order: booking times and rules as text, a nested HotelDto,
 * ids, the amount as a double, a paid flag, room name and tags, guests as IdKeyValueDto entries,
 * status and phone. Every field but users has a getter and setter; users has a getter only.
 * hotelId is stored beside the nested hotel, and nothing here keeps the two in step, so a change
 * to one does not update the other.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class HotelOrderInfoDto {
    /**
     * addTime, checkInTime and date are plain strings; this class does no date parsing or
     * ordering.
     */
    private String addTime;
    private String cancelRule;
    private String checkInRead;
    private String checkInRule;
    private String checkInTime;
    private String date;
    /**
     * Null until set; it holds an id of its own besides hotelId.
     */
    private HotelDto hotel;
    private int hotelId;
    private int id;
    /**
     * A double, unlike the text amounts of the food orders.
     */
    private double money;
    private int orderId;
    private String orderNum;
    /**
     * Defaults to false until set.
     */
    private boolean pay;
    private String roomName;
    /**
     * Null until set; check it before iterating.
     */
    private List<String> roomTags;
    /**
     * Guests as IdKeyValueDto entries; has a getter only and is null until filled.
     */
    private List<IdKeyValueDto> users;
    private String status;
    private String telephone;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCancelRule() {
        return cancelRule;
    }

    public void setCancelRule(String cancelRule) {
        this.cancelRule = cancelRule;
    }

    public String getCheckInRead() {
        return checkInRead;
    }

    public void setCheckInRead(String checkInRead) {
        this.checkInRead = checkInRead;
    }

    public String getCheckInRule() {
        return checkInRule;
    }

    public void setCheckInRule(String checkInRule) {
        this.checkInRule = checkInRule;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public HotelDto getHotel() {
        return hotel;
    }

    public void setHotel(HotelDto hotel) {
        this.hotel = hotel;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public boolean getPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public List<String> getRoomTags() {
        return roomTags;
    }

    public void setRoomTags(List<String> roomTags) {
        this.roomTags = roomTags;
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

    public List<IdKeyValueDto> getUsers() {
        return users;
    }
}
