/*
 * Parcelable holder with an int id and an int stock around seven strings: listImage, name,
 * description, three prices and a hotTag. It can be built empty and filled by setters, or rebuilt
 * from a Parcel. The Parcel constructor reads id, then the seven strings, then stock, the same
 * order writeToParcel writes them, and CREATOR is the static entry point Android uses for that
 * rebuild.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsAppDto implements Parcelable {
    private int id;
    private String listImage;
    private String name;
    private String description;
    /**
     * price, originalPrice and newUserPrice are three independent strings; no comparison or
     * fallback between them happens here.
     */
    private String price;
    private String originalPrice;
    private String newUserPrice;
    private String hotTag;
    /**
     * stock travels last as an int through writeInt and readInt. Placing a new field before it on
     * only one side shifts its value.
     */
    private int stock;

    public GoodsAppDto(Parcel in) {
        id = in.readInt();
        listImage = in.readString();
        name = in.readString();
        description = in.readString();
        price = in.readString();
        originalPrice = in.readString();
        newUserPrice = in.readString();
        hotTag = in.readString();
        stock = in.readInt();
    }

    /**
     * Must be a public static field named CREATOR for Parcelable to rebuild instances; newArray
     * only allocates empty slots.
     */
    public static final Creator<GoodsAppDto> CREATOR = new Creator<GoodsAppDto>() {
        @Override
        public GoodsAppDto createFromParcel(Parcel in) {
            return new GoodsAppDto(in);
        }

        @Override
        public GoodsAppDto[] newArray(int size) {
            return new GoodsAppDto[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getHotTag() {
        return hotTag;
    }

    public int getId() {
        return id;
    }

    public String getListImage() {
        return listImage;
    }

    public String getName() {
        return name;
    }

    public String getNewUserPrice() {
        return newUserPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotTag(String hotTag) {
        this.hotTag = hotTag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewUserPrice(String newUserPrice) {
        this.newUserPrice = newUserPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Leaves the strings null and id and stock at 0. writeToParcel writes these values and the
     * Parcel constructor restores them as they were.
     */
    public GoodsAppDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(listImage);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(price);
        parcel.writeString(originalPrice);
        parcel.writeString(newUserPrice);
        parcel.writeString(hotTag);
        parcel.writeInt(stock);
    }
}
