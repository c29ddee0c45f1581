/*
 * Holds one popular-recommendation section with its goods count, goods ids, sort and status. It
 * passes between components as a Parcelable by writing the nine fields in declaration order and
 * reading them back in that same order.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 热门推荐专区
 */
@SuppressWarnings("all")
public class PopularityInfo implements Parcelable {

    public String createTime;
    public int goodsCount;
    public String goodsDetail;
    public String goodsIds;
    public int id;
    public String name;
    public int sort;
    public int status;
    public String updateTime;

    public PopularityInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads these in this exact order; any new field must be added at
        // the same position in both.
        dest.writeString(this.createTime);
        dest.writeInt(this.goodsCount);
        dest.writeString(this.goodsDetail);
        dest.writeString(this.goodsIds);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeInt(this.status);
        dest.writeString(this.updateTime);
    }

    /**
     * Mirrors writeToParcel read for read; a skipped or reordered read would shift every later
     * value into the wrong field.
     */
    protected PopularityInfo(Parcel in) {
        this.createTime = in.readString();
        this.goodsCount = in.readInt();
        this.goodsDetail = in.readString();
        this.goodsIds = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.sort = in.readInt();
        this.status = in.readInt();
        this.updateTime = in.readString();
    }

    public static final Parcelable.Creator<PopularityInfo> CREATOR = new Parcelable.Creator<PopularityInfo>() {
        @Override
        public PopularityInfo createFromParcel(Parcel source) {
            return new PopularityInfo(source);
        }

        @Override
        public PopularityInfo[] newArray(int size) {
            return new PopularityInfo[size];
        }
    };
}
