/*
 * A VIP product record holding an id, title, description, content, note, image string, pay type,
 * bonus points and price. It implements Serializable, and no field is transient, so every value
 * here is written when an instance is serialized. Except for newcomerPrice, each field is reached
 * through a plain getter and setter that only store and return it.
 */
package com.xx.thy.module.privilege.bean;

import java.io.Serializable;

/**
*
* description:vip产品
*------------------------------------------------------------------------------*/

public class VipProduct implements Serializable{

    private String createTime;
    /**
     * Unlike the other fields, this one is public and has no getter or setter, so callers read and
     * write it directly. It is a string, while price below is a double.
     */
    public String newcomerPrice;
    private String description;
    private int giveIntegral;
    private String title;
    private String content;
    private int productId;
    private int payType;
    private String images;
    private String note;
    /**
     * Stays 0.0 until setPrice runs, just as the int fields stay 0 and the strings stay null when
     * the data never sets them.
     */
    private  double price;


    public void setNote(String note) {
        this.note = note;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNote() {
        return note;
    }

    public String getImages() {
        return images;
    }

    public int getPayType() {
        return payType;
    }

    public int getProductId() {
        return productId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
