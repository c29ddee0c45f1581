/*
 * Holds the detail of one community activity: its place and times, a contact person and number,
 * the price, two image lists, a total user count and an ended flag. No logic ties the fields
 * together; each one is set and read on its own.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * As the server sends it.
 */
public class CommunityActivityInfoAppDto {
    private String address;
    private String applyEndTime;
    private String contactsNumber;
    private String contactsUser;
    /**
     * images and topImages are separate lists and stay null until set. Check them before reading a
     * size.
     */
    private List<String> images;
    /**
     * The price is text, not a number, so comparing or summing prices needs parsing first.
     */
    private String money;
    private String name;
    private String time;
    private List<String> topImages;
    /**
     * Defaults to 0 when never set, which looks the same as a count of zero users.
     */
    private int totalUserCount;
    /**
     * end is a flag of its own. applyEndTime and time are never compared with the clock here.
     */
    private boolean end;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public String getContactsNumber() {
        return contactsNumber;
    }

    public void setContactsNumber(String contactsNumber) {
        this.contactsNumber = contactsNumber;
    }

    public String getContactsUser() {
        return contactsUser;
    }

    public void setContactsUser(String contactsUser) {
        this.contactsUser = contactsUser;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
