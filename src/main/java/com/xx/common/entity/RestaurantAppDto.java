/*
 * Plain data holder for a restaurant list item: id, name, list image, star level, address, average
 * spend, city name and prepayment amount. Money and level values are kept as strings, so any
 * arithmetic needs parsing by the caller. RestaurantInfoAppDto extends this class with detail
 * fields.
 */
package com.xx.common.entity;

/**
 * 文件名：RestaurantAppDto
 * 文件描述：餐厅实体类
 */
public class RestaurantAppDto {
    private int id;
    private String name;
    private String listImage;
    private String level;//星级
    private String address;
    private String avgConsume;//	人均消费
    private String cityName;//	城市名字
    /**
     * Kept as text and null until set. Callers must parse it before doing any calculation.
     */
    private String prepaymentAmount;

    public String getAddress() {
        return address;
    }

    public String getAvgConsume() {
        return avgConsume;
    }

    public String getCityName() {
        return cityName;
    }

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public String getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvgConsume(String avgConsume) {
        this.avgConsume = avgConsume;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrepaymentAmount(String prepaymentAmount) {
        this.prepaymentAmount = prepaymentAmount;
    }
}
