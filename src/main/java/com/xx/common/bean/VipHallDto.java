/*
 * Holds one VIP hall's id, name, image, prices, position, validity term, and text on service,
 * refund and use, and can be written to and rebuilt from an Android Parcel. The Parcel constructor
 * and writeToParcel handle all eleven fields in the same order and with the same types, two ints
 * and nine strings, so any added field must be written and read at the same position in both.
 * Price is an int while the original price is a string, so comparing or discounting them needs a
 * parse first.
 */
package com.xx.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An airport VIP hall: where it is, what it offers and costs.
 */
public class VipHallDto implements Parcelable {
    private int id;
    private String name;
    private String image;
    /**
     * An int price reads 0 when never set, unlike originalPrice, which stays null.
     */
    private int price;
    private String originalPrice;
    private String position;
    private String termOfValidity;
    private String specific;
    private String service;
    private String refund;
    private String instructions;

    /**
     * Leaves the ints at 0 and the strings null; the Parcel constructor is the other way to build
     * one.
     */
    public VipHallDto() {
    }

    /**
     * The order here must mirror writeToParcel: id, name, image, price, then the seven remaining
     * strings.
     */
    protected VipHallDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        price = in.readInt();
        originalPrice = in.readString();
        position = in.readString();
        termOfValidity = in.readString();
        specific = in.readString();
        service = in.readString();
        refund = in.readString();
        instructions = in.readString();
    }

    /**
     * The static CREATOR lets the platform rebuild single objects and arrays of this class from a
     * Parcel.
     */
    public static final Creator<VipHallDto> CREATOR = new Creator<VipHallDto>() {
        @Override
        public VipHallDto createFromParcel(Parcel in) {
            return new VipHallDto(in);
        }

        @Override
        public VipHallDto[] newArray(int size) {
            return new VipHallDto[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int price is written fourth, between image and the original price; reading it at any
        // other position shifts every later field.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeInt(price);
        dest.writeString(originalPrice);
        dest.writeString(position);
        dest.writeString(termOfValidity);
        dest.writeString(specific);
        dest.writeString(service);
        dest.writeString(refund);
        dest.writeString(instructions);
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public String getSpecific() {
        return specific;
    }

    public void setSpecific(String specific) {
        this.specific = specific;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
