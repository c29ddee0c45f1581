/*
 * Holds one item of goods for a cart list: id, name, image, prices as text, a count and a checked
 * flag that the list can toggle through setChecked.
 */
package com.xx.common.bean;

/**
 * Goods of a shopping cart with their count.
 */
public class GoodsAppBean {
    private int id;
    private String name;
    private String image;
    private String price;
    /**
     * Defaults to zero; the setter takes any int.
     */
    private int count;
    /**
     * Has a getter only.
     */
    private String originalPrice;
    /**
     * Defaults to false until set.
     */
    private boolean checked;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
