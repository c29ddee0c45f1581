/*
 * Holds one headline article as public fields and makes it Parcelable so it can travel between
 * Android components. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two must stay in
 * lockstep: adding, removing or reordering a field on one side only shifts every later read onto
 * the wrong value.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 头条信息
 */
public class HeadLineInfo implements Parcelable {
    public String authOrgName;
    public String author;
    public int baseThumbsNum;
    public String createTime;
    public int goodsCount;
    public String goodsDetail;
    public String goodsIds;
    public boolean hasThumbsUp;
    public long id;
    public String mainContent;
    public String mainImg;
    public int status;
    public String title;
    public int totalThumbsNum;
    public String updateTime;
    public String subtitle;

    public String subTitle;
    public boolean isFromHome;
    public boolean isFromAir;


    public HeadLineInfo() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authOrgName);
        dest.writeString(this.author);
        dest.writeInt(this.baseThumbsNum);
        dest.writeString(this.createTime);
        dest.writeInt(this.goodsCount);
        dest.writeString(this.goodsDetail);
        dest.writeString(this.goodsIds);
        // Each boolean is written as one byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.hasThumbsUp ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeString(this.mainContent);
        dest.writeString(this.mainImg);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeInt(this.totalThumbsNum);
        dest.writeString(this.updateTime);
        dest.writeString(this.subtitle);
        // subtitle and subTitle are separate fields, and each is written on its own, so both must
        // keep their places here and in the constructor.
        dest.writeString(this.subTitle);
        dest.writeByte(this.isFromHome ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromAir ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the write order above; for example, the byte read after goodsIds is
     * hasThumbsUp, and the long after it is id.
     */
    protected HeadLineInfo(Parcel in) {
        this.authOrgName = in.readString();
        this.author = in.readString();
        this.baseThumbsNum = in.readInt();
        this.createTime = in.readString();
        this.goodsCount = in.readInt();
        this.goodsDetail = in.readString();
        this.goodsIds = in.readString();
        this.hasThumbsUp = in.readByte() != 0;
        this.id = in.readLong();
        this.mainContent = in.readString();
        this.mainImg = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.totalThumbsNum = in.readInt();
        this.updateTime = in.readString();
        this.subtitle = in.readString();
        this.subTitle = in.readString();
        this.isFromHome = in.readByte() != 0;
        this.isFromAir = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<HeadLineInfo> CREATOR = new Creator<HeadLineInfo>() {
        @Override
        public HeadLineInfo createFromParcel(Parcel source) {
            return new HeadLineInfo(source);
        }

        @Override
        public HeadLineInfo[] newArray(int size) {
            return new HeadLineInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
