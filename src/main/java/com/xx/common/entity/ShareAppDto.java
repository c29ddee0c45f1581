/*
 * Holds the content for sharing a page as plain strings, with no logic. Unlike ShareEntity, it is
 * not a Parcelable and has an extra qrUrl field.
 */
package com.xx.common.entity;

/**
 * What a shared page shows: title, text, link, image and QR code image.
 */
public class ShareAppDto {
    private String title;
    private String content;
    private String linkUrl;
    private String imgUrl;
    /**
     * Stays null until set, like every other field here.
     */
    private String qrUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
