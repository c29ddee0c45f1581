/*
 * Adds detail-page fields to ActivityUnlockAppDto: card and background images, project and user
 * names and logos, an address, begin and end time text, image lists, rule text, an ended flag and
 * share data. Every accessor stores or returns its field unchanged, with no null defaults.
 */
package com.xx.common.entity;

import java.util.List;

public class ActivityUnlockInfoAppDto extends ActivityUnlockAppDto {

    private String cardActivityImage;

    private String address;

    /**
     * infoImages and topImages are separate lists of image strings. The setters keep the list
     * reference they are given, so later changes to that list show through the getters.
     */
    private List<String> infoImages;

    private List<String> topImages;

    /**
     * Begin and end times are already formatted strings, so this class does no date parsing or
     * time-zone handling.
     */
    private String beginTimeStr;

    private String endTimeStr;

    private String cardBackImage;

    private String projectLogo;

    private String projectName;

    private String userLogo;

    private String userName;

    /**
     * These accessors use the private end field declared in this class, which starts as false.
     * setEnd here changes only that field and no field of ActivityUnlockAppDto.
     */
    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    private boolean end;

    public String getRuleText() {
        return ruleText;
    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }

    private String ruleText;

    public void setCardActivityImage(String cardActivityImage) {
        this.cardActivityImage = cardActivityImage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setInfoImages(List<String> infoImages) {
        this.infoImages = infoImages;
    }

    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setCardBackImage(String cardBackImage) {
        this.cardBackImage = cardBackImage;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getCardActivityImage() {
        return cardActivityImage;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getInfoImages() {
        return infoImages;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }



    public String getCardBackImage() {
        return cardBackImage;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }
    public ShareAppDto getShare() {
        return share;
    }

    public void setShare(ShareAppDto share) {
        this.share = share;
    }

    /**
     * share stays null until setShare is called, so callers of getShare must handle null.
     */
    private ShareAppDto share;
}
