/*
 * Read-mostly holder of one restaurant for lists and detail: name, city, address, level, cuisine,
 * pictures, spending figures, description, phone and hours. Only name has a setter, so every other
 * field keeps its default unless set by deserialization or reflection.
 */
package com.xx.thy.module.privilege.bean;

import java.io.Serializable;

/**
 * A restaurant of the lists and its detail.
 */
public class Retaurant implements Serializable {

    private int restauId;
    private String name;
    /**
     * city is a nested City object, not a name or id string.
     */
    private City city;
    private String address;
    private String level;
    private String cuisine;
    private String thumbnail;
    private String images;
    private double avgConsume;
    /**
     * prepaymentAmount is kept apart from avgConsume; RetaurantResult carries its own
     * prepaymentAmount for a booking.
     */
    private double prepaymentAmount;
    private String description;
    private String phone;
    private String businessHours;

    public int getRestauId() {
        return restauId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public City getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getLevel() {
        return level;
    }

    public String getCuisine() {
        return cuisine;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getImages() {
        return images;
    }

    public double getAvgConsume() {
        return avgConsume;
    }

    public double getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }

    public String getBusinessHours() {
        return businessHours;
    }
}
