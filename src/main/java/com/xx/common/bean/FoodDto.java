/*
 * Holds one dish with getters and setters. It is used as the element type of the menus in
 * FoodAppDto, the cart in FoodCarDto, the order items in CommunityOrderInfoDto and the related
 * dishes in FoodInfoAppDto.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * A dish of a menu: its price, spiciness, tags, whether it must be booked, and its count in the cart.
 */
public class FoodDto {
    private int id;
    private String name;
    private String image;
    /**
     * Both prices are text, so comparing or summing them needs parsing.
     */
    private String price;
    private String originalPrice;
    /**
     * Defaults to zero; setCount takes any int, with no lower bound.
     */
    private int count;
    /**
     * An int level with no range check.
     */
    private int spicy;
    /**
     * Read through getBook rather than an is-prefixed getter.
     */
    private boolean book;
    private List<String> tags;
    /**
     * Has a getter only, so it is set only when the object is filled as a whole.
     */
    private String rawMaterial;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSpicy() {
        return spicy;
    }

    public void setSpicy(int spicy) {
        this.spicy = spicy;
    }

    public boolean getBook() {
        return book;
    }

    public void setBook(boolean book) {
        this.book = book;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }
}
