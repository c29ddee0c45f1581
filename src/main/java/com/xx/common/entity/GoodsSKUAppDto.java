/*
 * Describes one SKU option and passes it between Android components as a Parcel: an id, price,
 * image, a count and a sku string. The Parcel constructor reads the five fields in the order
 * writeToParcel writes them, and CREATOR routes unparcelling to that constructor.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class GoodsSKUAppDto implements Parcelable {

    @Expose(serialize = false, deserialize = false)
    private int    count;

    private long   id;

    private String image;

    private String price;

    @Expose(serialize = false, deserialize = false)
    private String sku;
    // 从 Parcel 中读取数据
    public GoodsSKUAppDto(Parcel in){
        // The order is id, price, image, count, sku, and it must match writeToParcel exactly.
        id = in.readLong();
        price = in.readString();
        image = in.readString();
        count = in.readInt();
        sku = in.readString();
    }

    /**
     * Required because the Parcel constructor removes the implicit default one.
     */
    public GoodsSKUAppDto(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(price);
        dest.writeString(image);
        dest.writeInt(count);
        dest.writeString(sku);
    }

    public static final Parcelable.Creator<GoodsSKUAppDto> CREATOR = new Parcelable.Creator<GoodsSKUAppDto>() {
        @Override
        public GoodsSKUAppDto createFromParcel(Parcel in) {
            return new GoodsSKUAppDto(in);
        }

        @Override
        public GoodsSKUAppDto[] newArray(int size) {
            return new GoodsSKUAppDto[size];
        }
    };



    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

}
