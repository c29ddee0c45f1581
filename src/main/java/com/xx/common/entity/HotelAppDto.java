/*
 * Holds one hotel of a list, with its id, name, ename, image, welfare text and price, and can pass
 * between screens as a Parcelable. writeToParcel writes all six fields, and CREATOR reads them
 * back through the Parcel constructor.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hotel of a hotel list.
 */
public class HotelAppDto implements Parcelable {
    private int id;
    private String name;
    private String ename;
    private String image;
    private String welfare;
    /**
     * The price is text, so it is kept as given and never rounded.
     */
    private String price;

    public HotelAppDto() {
    }

    /**
     * Reads an int and then five strings, in the order writeToParcel writes them. Swapping two
     * string reads on one side only would not fail. Instead it would put, for example, the image
     * into ename.
     */
    protected HotelAppDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        ename = in.readString();
        image = in.readString();
        welfare = in.readString();
        price = in.readString();
    }

    public static final Creator<HotelAppDto> CREATOR = new Creator<HotelAppDto>() {
        @Override
        public HotelAppDto createFromParcel(Parcel in) {
            return new HotelAppDto(in);
        }

        @Override
        public HotelAppDto[] newArray(int size) {
            return new HotelAppDto[size];
        }
    };

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(ename);
        dest.writeString(image);
        dest.writeString(welfare);
        dest.writeString(price);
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

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
