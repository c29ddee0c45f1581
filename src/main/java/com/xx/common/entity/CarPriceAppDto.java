/*
 * Holds one car price option: duration, id, image, name, original and current prices, a price key,
 * tags and a select flag, each with a plain getter and setter. Prices are BigDecimal, so sums and
 * comparisons keep exact decimal values.
 */
package com.xx.common.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * As the server sends it.
 */
public class CarPriceAppDto {
    private String duration;
    private int id;
    private String image;
    private String name;
    /**
     * Compare prices with compareTo, not equals: BigDecimal equals also checks scale, so 10.0 and
     * 10.00 are unequal by equals.
     */
    private BigDecimal originalPrice;
    private BigDecimal price;
    private String priceKey;
    private List<String> tags;
    /**
     * isSelect reads false until setSelect(true) is called.
     */
    private boolean select;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
