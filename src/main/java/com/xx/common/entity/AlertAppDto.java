/*
 * Holds one alert's date, id, minus money, name, product type and type, each through a plain
 * getter and setter.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class AlertAppDto {
    /**
     * The date is a string kept as given; nothing here parses or checks it.
     */
    private String date;
    private int id;
    /**
     * Kept as text, so any sign handling or arithmetic on the amount is left to the caller.
     */
    private String minusMoney;
    private String name;
    /**
     * Product type and type are separate strings, and no fixed set of values is checked here.
     */
    private String productType;
    private String type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMinusMoney() {
        return minusMoney;
    }

    public void setMinusMoney(String minusMoney) {
        this.minusMoney = minusMoney;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
