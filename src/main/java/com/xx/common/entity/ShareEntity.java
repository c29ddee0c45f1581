/*
 * Carries share content between screens as a Parcelable. writeToParcel writes the title, content,
 * linkUrl and imgUrl, and CREATOR rebuilds the object through the Parcel constructor. Unlike
 * ShareAppDto, it has no field for a QR image.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a shared page shows: title, text, link and image.
 */
public class ShareEntity implements Parcelable {
    private String title;
    private String content;
    private String linkUrl;
    private String imgUrl;

    public ShareEntity() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them. Because all four are
     * strings, a mismatch would not fail; it would, for example, put the link into content.
     */
    protected ShareEntity(Parcel in) {
        title = in.readString();
        content = in.readString();
        linkUrl = in.readString();
        imgUrl = in.readString();
    }

    /**
     * Android needs this public static field to rebuild single objects and arrays of them.
     */
    public static final Creator<ShareEntity> CREATOR = new Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel in) {
            return new ShareEntity(in);
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(linkUrl);
        dest.writeString(imgUrl);
    }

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
}
