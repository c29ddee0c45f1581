/*
 * Holds one goods item priced in points, and can pass between screens as a Parcelable.
 * writeToParcel writes the id, name, listImage and money, and CREATOR rebuilds the item through
 * the Parcel constructor.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Goods bought with points.
 */
public class PointsGoodsAppDto implements Parcelable {
    private int id;
    private String name;
    private String listImage;
    /**
     * money is an int here, unlike the text amounts of the other entries in this package, so it
     * holds whole numbers only.
     */
    private int money;

    public PointsGoodsAppDto() {
    }

    /**
     * Reads an int, two strings and an int, in the order writeToParcel writes them. Any new field
     * must be added at the same place on both sides.
     */
    protected PointsGoodsAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        listImage = in.readString();
        money = in.readInt();
    }

    public static final Creator<PointsGoodsAppDto> CREATOR = new Creator<PointsGoodsAppDto>() {
        @Override
        public PointsGoodsAppDto createFromParcel(Parcel in) {
            return new PointsGoodsAppDto(in);
        }

        @Override
        public PointsGoodsAppDto[] newArray(int size) {
            return new PointsGoodsAppDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(listImage);
        dest.writeInt(money);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
