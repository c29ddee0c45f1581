/*
 * Plain mutable holder for two ints and eight strings with direct getters and setters; nothing is
 * computed, checked or copied.
 */
package com.xx.common.entity;

public class FoodsEntity {
    private int id;
    private String name;
    private String ename;
    private String listImage;
    /**
     * topImages and infoImages are each a single string, not a list, so any splitting into several
     * images happens outside this class.
     */
    private String topImages;
    private String infoImages;
    /**
     * price is text, and this class does no numeric parsing or formatting of it.
     */
    private String price;
    private String tag;
    private String tagText;
    /**
     * carCount starts at 0 and changes only through setCarCount. Nothing here bounds it, so a
     * negative value is kept exactly as set.
     */
    private int carCount;

    public int getCarCount() {
        return carCount;
    }

    public String getEname() {
        return ename;
    }

    public int getId() {
        return id;
    }

    public String getInfoImages() {
        return infoImages;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getTagText() {
        return tagText;
    }

    public String getTopImages() {
        return topImages;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfoImages(String infoImages) {
        this.infoImages = infoImages;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTopImages(String topImages) {
        this.topImages = topImages;
    }
}
