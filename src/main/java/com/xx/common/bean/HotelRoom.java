/*
 * Holds one room type of a hotel: count, id, image, name, whole-number price and tags, each with a
 * getter and setter.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class HotelRoom {
    /**
     * Defaults to zero.
     */
    private int count;
    private int id;
    private String image;
    private String name;
    /**
     * An int, unlike the text prices of dishes and goods, so it holds no fractional amount.
     */
    private int price;
    /**
     * Null until set; check it before iterating.
     */
    private List<String> tags;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
