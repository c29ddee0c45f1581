/*
 * Holds a community activity's id, list image, name, time text and two user counts, with plain
 * getters and setters.
 */
package com.xx.common.entity;

public class CommunityActivityAppDto {
    private int id;

    private String listImage;

    private String name;

    // 时间
    private String time;

    /**
     * This is a boxed Integer, so it can be null. Unboxing a null into an int throws
     * NullPointerException, so check it before doing arithmetic.
     */
    private Integer totalUserCount;

    /**
     * This count can also be null, so a figure such as 12 of 30 needs both counts to be non-null
     * first.
     */
    private Integer alreadyUserCount;

    public Integer getAlreadyUserCount() {
        return alreadyUserCount;
    }

    public int getId() {
        return id;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public Integer getTotalUserCount() {
        return totalUserCount;
    }

    public void setAlreadyUserCount(Integer alreadyUserCount) {
        this.alreadyUserCount = alreadyUserCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalUserCount(Integer totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

}
