/*
 * Extends IndexItemAppDto with one activity's listing data: club, timing text, prices, participant
 * counts, an end flag and a video address. Every accessor stores or returns its field unchanged.
 * Two fields, listPosition and typeId, carry a Gson Expose annotation turning off both directions,
 * while the rest have none.
 */
package com.xx.common.entity;

import com.google.gson.annotations.Expose;

public class V1ActivityAppDto extends IndexItemAppDto {
    /**
     * The counts are boxed Integers and read as null when unset; nothing checks that
     * alreadyUserCount stays at or below totalUserCount.
     */
    private Integer alreadyUserCount;
    private String clubLogo;
    private String clubName;
    private String countDown;
    /**
     * A boxed Integer with no range check, so values outside 0 to 100 pass through unchanged and
     * null reaches callers as is.
     */
    private Integer countDownPercentage;
    private boolean end;
    /**
     * Gson applies Expose only when built with excludeFieldsWithoutExposeAnnotation, and in that
     * mode the fields here without Expose are skipped as well; a default Gson ignores the
     * annotation and reads and writes this field, and typeId below, like the others.
     */
    @Expose(deserialize = false, serialize = false)
    private int listPosition;
    private String newUserPrice;
    private String originalPrice;
    /**
     * Prices are Strings stored and returned as given, so comparing price with originalPrice needs
     * parsing first.
     */
    private String price;
    private String time;
    private Integer totalUserCount;
    @Expose(deserialize = false, serialize = false)
    private long typeId;
    private String videoUrl;

    public Integer getAlreadyUserCount() {
        return this.alreadyUserCount;
    }

    public String getClubLogo() {
        return this.clubLogo;
    }

    public String getClubName() {
        return this.clubName;
    }

    public String getCountDown() {
        return this.countDown;
    }

    public Integer getCountDownPercentage() {
        return this.countDownPercentage;
    }

    public int getListPosition() {
        return this.listPosition;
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

    public String getTime() {
        return this.time;
    }

    public Integer getTotalUserCount() {
        return this.totalUserCount;
    }

    public long getTypeId() {
        return this.typeId;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public boolean isEnd() {
        return this.end;
    }

    public void setAlreadyUserCount(Integer alreadyUserCount) {
        this.alreadyUserCount = alreadyUserCount;
    }

    public void setClubLogo(String clubLogo) {
        this.clubLogo = clubLogo;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setCountDownPercentage(Integer countDownPercentage) {
        this.countDownPercentage = countDownPercentage;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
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

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalUserCount(Integer totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
