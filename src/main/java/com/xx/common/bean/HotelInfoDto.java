/*
 * Holds a hotel's detail: address, check-in policy, image, info text, name, coordinates, phone,
 * tags and related entries of type Relevant. Only address, checkInPolicy, image, info and name
 * have setters; the other five fields have getters only.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class HotelInfoDto {
    private String address;
    private String checkInPolicy;
    private String image;
    private String info;
    private String name;
    /**
     * The coordinates are text, so they must be parsed into numbers before any map or distance
     * use.
     */
    private String latitude;
    private String longitude;
    private String telephone;
    private List<String> tags;
    /**
     * Null until filled; check it before iterating.
     */
    private List<Relevant> relevants;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCheckInPolicy() {
        return checkInPolicy;
    }

    public void setCheckInPolicy(String checkInPolicy) {
        this.checkInPolicy = checkInPolicy;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTelephone() {
        return telephone;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<Relevant> getRelevants() {
        return relevants;
    }
}
