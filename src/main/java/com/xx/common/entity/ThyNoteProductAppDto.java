/*
 * Holds one product shown with a note, as parsed from the server: id, image, name, price, a
 * recommendation reason and a type, each with a getter and a setter. Price and type stay strings,
 * so whatever format the server sends is shown without conversion. Until they are filled, id is 0
 * and the strings are null.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class ThyNoteProductAppDto {
    private int id;
    private String image;
    private String name;
    private String price;
    private String recommendReason;
    private String type;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
