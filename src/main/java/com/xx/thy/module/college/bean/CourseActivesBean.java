/*
 * A serializable course or activity record read from the server. ChoiceInfoActivity fills its page
 * from this record, flips isFavorite, and passes the record on to enrolment as an extra.
 */
package com.xx.thy.module.college.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A course or activity of the college: type 0 course, 1 activity; isFavorite 1 when collected.
 */
public class CourseActivesBean implements Serializable {

    private int courseId;
    private int type;
    private String title;
    private String coverImage;
    /**
     * Comma separated. ChoiceInfoActivity shows only the first entry, so for "a.jpg,b.jpg" it
     * loads a.jpg.
     */
    private String images;
    private String logoImage;
    /**
     * The logo is shown only when this is 1.
     */
    private int isShowLogo;
    /**
     * 0 is displayed as free. Other values are shown with at most two decimals.
     */
    private double price;
    /**
     * Parsed with TimeUtils.string2Date and displayed as month, day and time.
     */
    private String startTime;
    private String endTime;
    /**
     * Sent as favoriteType, so 0 asks to add and 1 to remove. After a success, 0 becomes 1 and any
     * other value becomes 0.
     */
    private int isFavorite;
    private List<String> clubImagesArr;
    private boolean selected;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public int getIsShowLogo() {
        return isShowLogo;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<String> getClubImagesArr() {
        return clubImagesArr;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int isCountDown;
    public int isLimit;
    public int limitNum;
    public int maxNum;
    /** The page of one course or activity: its club, place, labels (comma separated) and html texts. */
    public String clubName;
    public String address;
    /**
     * The coordinates stay as text and are handed to the map screen as extras.
     */
    public String latitude;
    public String longitude;
    public String tags;
    public String detail;
    public String introduce;
    public String clubDetail;
}
