/*
 * Parcelable holder for an int id, an image string, an int money, a string price and an int count.
 * The Parcel constructor and writeToParcel move these fields in that same order. The Parcel
 * constructor is the only constructor, so instances come from CREATOR or directly from a Parcel.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardAppDto implements Parcelable {

    private int id;
    private String image;
    private int money;
    private String price;
    private int count;

    /**
     * Treats a missing count as one: any value of 0 or below, such as -3, is overwritten with 1
     * through setCount before it is returned. The getter therefore changes state; writeToParcel
     * reads the field directly, so it writes 1 only if getCount was called first.
     */
    public int getCount() {
        if (count <= 0) {
            setCount(1);
        }
        return count;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMoney() {
        return money;
    }

    public String getPrice() {
        return price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public GiftCardAppDto(Parcel in) {
        id = in.readInt();
        image = in.readString();
        money = in.readInt();
        price = in.readString();
        count = in.readInt();
    }

    public static final Creator<GiftCardAppDto> CREATOR = new Creator<GiftCardAppDto>() {
        @Override
        public GiftCardAppDto createFromParcel(Parcel in) {
            return new GiftCardAppDto(in);
        }

        @Override
        public GiftCardAppDto[] newArray(int size) {
            return new GiftCardAppDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(image);
        parcel.writeInt(money);
        parcel.writeString(price);
        parcel.writeInt(count);
    }
}
