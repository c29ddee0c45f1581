/*
 * Carries page settings as strings: seven fields named as colours, for the background, title,
 * subtitle, subtitle background, price and a go button with its background, plus one top
 * background image. It has plain getters and setters with no parsing and no defaults, so each
 * value stays null until set and keeps whatever format the caller supplies.
 */
package com.xx.common.entity;

// 会所页面参数Dto
public class ClubParams {

    private String backgroundColor;

    private String titleColor;

    private String subTitleColor;

    /**
     * This is read separately from subTitleColor, and neither one falls back to the other.
     */
    private String subTitleBgColor;

    private String priceColor;

    private String goBtnColor;

    /**
     * goBtnColor and goBtnBgColor are two independent strings.
     */
    private String goBtnBgColor;

    /**
     * This is the only field not named as a colour, and it is stored exactly as given.
     */
    private String topBgImage;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getGoBtnBgColor() {
        return goBtnBgColor;
    }

    public String getGoBtnColor() {
        return goBtnColor;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public String getSubTitleBgColor() {
        return subTitleBgColor;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTopBgImage() {
        return topBgImage;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setGoBtnBgColor(String goBtnBgColor) {
        this.goBtnBgColor = goBtnBgColor;
    }

    public void setGoBtnColor(String goBtnColor) {
        this.goBtnColor = goBtnColor;
    }

    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }

    public void setSubTitleBgColor(String subTitleBgColor) {
        this.subTitleBgColor = subTitleBgColor;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setTopBgImage(String topBgImage) {
        this.topBgImage = topBgImage;
    }
}
