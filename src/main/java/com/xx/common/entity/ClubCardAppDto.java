/*
 * Carries one club card between screens. Its fields are set through setters or rebuilt from a
 * Parcel. Android calls writeToParcel to flatten a card and uses CREATOR to rebuild it. The money
 * amount travels as text, so it is never rounded on the way.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A club card the user holds, with its balance.
 */
public class ClubCardAppDto implements Parcelable {
    private int id;
    private String name;
    private String image;
    private String money;
    private String cardNo;

    public ClubCardAppDto() {
    }

    /**
     * Reads an int and then four strings, in the exact order writeToParcel writes them. Adding or
     * reordering a field means changing both methods together, or values land in the wrong fields.
     */
    protected ClubCardAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        money = in.readString();
        cardNo = in.readString();
    }

    /**
     * Android needs this public static field to rebuild single cards and arrays of them.
     */
    public static final Creator<ClubCardAppDto> CREATOR = new Creator<ClubCardAppDto>() {
        @Override
        public ClubCardAppDto createFromParcel(Parcel in) {
            return new ClubCardAppDto(in);
        }

        @Override
        public ClubCardAppDto[] newArray(int size) {
            return new ClubCardAppDto[size];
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
        dest.writeString(image);
        dest.writeString(money);
        dest.writeString(cardNo);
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
