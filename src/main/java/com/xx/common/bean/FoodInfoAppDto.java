/*
 * Holds one dish's detail: a list of images instead of a single one, the same price, spice, tag
 * and booking fields as FoodDto, and related dishes as FoodDto. Unlike FoodDto, it has no id, so
 * any id for the dish must come from elsewhere.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class FoodInfoAppDto {
    private boolean book;
    /**
     * Defaults to zero when unset.
     */
    private int count;
    /**
     * May be null or empty; check it before showing the first image.
     */
    private List<String> images;
    private String name;
    private String originalPrice;
    private String price;
    private String rawMaterial;
    /**
     * An int level with no range check.
     */
    private int spicy;
    private List<String> tags;
    /**
     * Related dishes reuse FoodDto, so each carries its own id and count, apart from this dish's
     * count.
     */
    private List<FoodDto> relevants;

    public boolean getBook() {
        return book;
    }

    public void setBook(boolean book) {
        this.book = book;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public int getSpicy() {
        return spicy;
    }

    public void setSpicy(int spicy) {
        this.spicy = spicy;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<FoodDto> getRelevants() {
        return relevants;
    }

    public void setRelevants(List<FoodDto> relevants) {
        this.relevants = relevants;
    }
}
