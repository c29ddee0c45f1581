/*
 * Extends the points goods data with header images, an image list, the points required and a goods
 * type, and makes the whole object Parcelable. writeToParcel first lets the superclass write its
 * fields, then appends its own four. The Parcel constructor reads in the same order after
 * super(in), so both sides must change together.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 文件名：PointsGoodsInfoAppDto
 * 文件描述：积分商品实体类
 */
public class PointsGoodsInfoAppDto extends PointsGoodsAppDto implements Parcelable {
    private List<String> topImages;//	头部展示的图片
    private List<String> images;//	图片列表
    private int value;//	所需积分
    private String type;//	COUPON 优惠券, GOODS 实物

    public int getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getTopImages() {
        return topImages;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first so that super(in) in the constructor consumes exactly those
        // bytes before this class reads topImages.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.topImages);
        dest.writeStringList(this.images);
        dest.writeInt(this.value);
        dest.writeString(this.type);
    }

    public PointsGoodsInfoAppDto(Parcel in) {
        super(in);
        // Rebuilds the list written by writeStringList. The reads must follow the write order:
        // topImages, images, value, type.
        this.topImages = in.createStringArrayList();
        this.images = in.createStringArrayList();
        this.value = in.readInt();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<PointsGoodsInfoAppDto> CREATOR = new Parcelable.Creator<PointsGoodsInfoAppDto>() {
        @Override
        public PointsGoodsInfoAppDto createFromParcel(Parcel source) {
            return new PointsGoodsInfoAppDto(source);
        }

        @Override
        public PointsGoodsInfoAppDto[] newArray(int size) {
            return new PointsGoodsInfoAppDto[size];
        }
    };
}
