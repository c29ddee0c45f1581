/*
 * Holds one review's id, title, logo and image, each read and replaced by a plain getter and
 * setter.
 */
package com.xx.common.entity;

/**
 * A review of a past activity.
 */
public class ActivityReviewAppDto {
    /**
     * An unset id reads 0.
     */
    private int id;
    /**
     * Title, logo and image are strings stored as given.
     */
    private String title;
    private String logo;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
