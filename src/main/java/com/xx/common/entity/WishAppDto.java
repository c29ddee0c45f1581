/*
 * Holds one wish entry: an id, the text, its author name and logo, time strings, ownership and
 * support flags, a support count and a list of supporter strings, each with a plain getter and
 * setter.
 */
package com.xx.common.entity;

import java.util.List;

public class WishAppDto {
    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int id;
    /**
     * Times are kept as ready-made Strings, so no date parsing or comparison happens in this
     * class.
     */
    private String invalidTimeStr;
    private boolean my;
    private boolean support;
    /**
     * Nothing here keeps supportUserCount equal to supportUsers.size(); for example,
     * setSupport(true) changes neither, so a caller updating support must adjust the count and
     * list itself.
     */
    private int supportUserCount;
    private List<String> supportUsers;
    private String text;
    private String timeStr;
    private String userLogo;
    private String userName;

    public int getId() {
        return this.id;
    }

    public String getInvalidTimeStr() {
        return this.invalidTimeStr;
    }

    public int getSupportUserCount() {
        return this.supportUserCount;
    }

    public List<String> getSupportUsers() {
        return this.supportUsers;
    }

    public String getText() {
        return this.text;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public String getUserLogo() {
        return this.userLogo;
    }

    public String getUserName() {
        return this.userName;
    }

    public boolean isMy() {
        return this.my;
    }

    public boolean isSupport() {
        return this.support;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvalidTimeStr(String invalidTimeStr) {
        this.invalidTimeStr = invalidTimeStr;
    }

    public void setMy(boolean my) {
        this.my = my;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public void setSupportUserCount(int supportUserCount) {
        this.supportUserCount = supportUserCount;
    }

    public void setSupportUsers(List<String> supportUsers) {
        this.supportUsers = supportUsers;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
