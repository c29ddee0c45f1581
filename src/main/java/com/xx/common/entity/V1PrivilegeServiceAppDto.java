/*
 * Extends IndexItemAppDto with a service offer's address, description, three price strings, a
 * subsidy string and a video address, each held in a private field with a plain getter and setter.
 */
package com.xx.common.entity;

public class V1PrivilegeServiceAppDto extends IndexItemAppDto {
    private String address;
    private String description;
    /**
     * The price fields and subsidy are Strings with no parsing or checks, so a value like "12.50"
     * is returned exactly as stored and null is allowed; nothing here relates price, originalPrice
     * and newUserPrice.
     */
    private String newUserPrice;
    private String originalPrice;
    private String price;
    private String subsidy;
    private String videoUrl;

    public String getAddress() {
        return this.address;
    }

    public String getDescription() {
        return this.description;
    }

    public String getNewUserPrice() {
        return this.newUserPrice;
    }

    public String getOriginalPrice() {
        return this.originalPrice;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSubsidy() {
        return this.subsidy;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNewUserPrice(String newUserPrice) {
        this.newUserPrice = newUserPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
