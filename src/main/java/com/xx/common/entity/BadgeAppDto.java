/*
 * Holds one badge record: its id, an image, a sign date string and a nullable badge activity id.
 */
package com.xx.common.entity;

public class BadgeAppDto {
    /**
     * badgeActivityId is an Integer and can be null, unlike id, which is an int that defaults to
     * 0. Unboxing a null Integer into an int throws NullPointerException.
     */
    private Integer badgeActivityId;
    private int id;

    public Integer getBadgeActivityId() {
        return badgeActivityId;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setBadgeActivityId(Integer badgeActivityId) {
        this.badgeActivityId = badgeActivityId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    private String image;
    private String signDate;



}
