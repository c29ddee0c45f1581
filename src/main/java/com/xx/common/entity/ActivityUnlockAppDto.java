/*
 * Holds one activity's id, title, image, a user count, a list of user logo strings and an order
 * flag, each with a plain getter and setter.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * An activity a member can unlock, with who joined it.
 */
public class ActivityUnlockAppDto {
    private int id;
    private String title;
    private String image;
    /**
     * Stored apart from the logo list; nothing here keeps the count equal to the list's size.
     */
    private int userCount;
    private List<String> userLogos;
    /**
     * The boolean getter is isOrder, by the JavaBeans rule for boolean fields; it reads false when
     * never set.
     */
    private boolean order;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public List<String> getUserLogos() {
        return userLogos;
    }

    public void setUserLogos(List<String> userLogos) {
        this.userLogos = userLogos;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
