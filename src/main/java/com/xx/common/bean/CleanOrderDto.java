/*
 * Holds one cleaning-list order as received, with the same eight fields as AllOrderDto and a plain
 * getter and setter for each. It has no logic.
 */
package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class CleanOrderDto {
    private int hotelId;
    private int id;
    /**
     * Text amount; parse it before any arithmetic.
     */
    private String money;
    private int orderId;
    /**
     * Kept as text, unlike the boolean pay of HotelOrderDto.
     */
    private String pay;
    private String servicePhone;
    private String telephone;
    private String type;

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
