/*
 * Serializable summary of an activity or course: title, images, prices as strings, start date
 * text, club logos, favorite and ended flags, user counts, a count-down text and a type id.
 * ActivityCourseInfoAppDto extends it with detail fields. Apart from getTitle, every accessor
 * stores or returns its value unchanged.
 */
package com.xx.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ActivityCourseAppDto implements Serializable {


    private String beginDateStr;

    private String clubLogo;

    /**
     * favorite and end default to false until they are set.
     */
    private boolean favorite;

    private boolean end;

    private String image;
    private String listImage;

    private String operateTag;

    /**
     * Prices are kept as strings, so any arithmetic or comparison on them must parse them first.
     */
    private String originalPrice;

    private String price;



    private int typeId;

    private String title;

    /**
     * totalUserCount is a BigDecimal while alreadyUserCount is an int, so comparing them needs a
     * conversion, for example new BigDecimal(alreadyUserCount).compareTo(totalUserCount).
     */
    private BigDecimal totalUserCount;

    public void setBeginDateStr(String beginDateStr) {
        this.beginDateStr = beginDateStr;
    }

    public void setClubLogo(String clubLogo) {
        this.clubLogo = clubLogo;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOperateTag(String operateTag) {
        this.operateTag = operateTag;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getBeginDateStr() {
        return beginDateStr;
    }

    public String getClubLogo() {
        return clubLogo;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getImage() {
        return image;
    }

    public String getOperateTag() {
        return operateTag;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns "" instead of null when no title was set, so callers can use the result without a
     * null check. The other string getters can return null.
     */
    public String getTitle() {
        return title == null ? "":title;
    }

    public BigDecimal getTotalUserCount() {
        return totalUserCount;
    }

    public int getAlreadyUserCount() {
        return alreadyUserCount;
    }

    public int getId() {
        return id;
    }

    private int alreadyUserCount;

    private int id;
    /**
     * 是否显示标签
     */
    private boolean showClubLogo;

    /**
     * The setter keeps the list reference it is given and the getter returns that same reference,
     * so changes made through either one show up in this object.
     */
    private List<String> enrollClubLogos;

    private String countDown;

    public void setEnrollClubLogos(List<String> enrollClubLogos) {
        this.enrollClubLogos = enrollClubLogos;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalUserCount(BigDecimal totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

    public void setAlreadyUserCount(int alreadyUserCount) {
        this.alreadyUserCount = alreadyUserCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountDown() {
        return countDown;
    }

    public boolean isEnd() {
        return end;
    }

    public List<String> getEnrollClubLogos() {
        return enrollClubLogos;
    }
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }
    public boolean isShowClubLogo() {
        return showClubLogo;
    }

    public void setShowClubLogo(boolean showClubLogo) {
        this.showClubLogo = showClubLogo;
    }
    public void setEnd(boolean end) {
        this.end = end;
    }
}
