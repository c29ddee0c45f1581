/*
 * Holds a hotel order summary with the same field names as AllOrderDto. Here money is a double and
 * pay a boolean, so values cannot be copied across without conversion.
 */
package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class HotelOrderDto {
    private int hotelId;
    private int id;
    /**
     * A double, so rounding for display is left to callers.
     */
    private double money;
    private int orderId;
    /**
     * Defaults to false when unset.
     */
    private boolean pay;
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

    public boolean getPay() {
        return pay;
    }

    public void setPay(boolean pay) {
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
