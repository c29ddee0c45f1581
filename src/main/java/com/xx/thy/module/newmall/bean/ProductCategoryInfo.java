/*
 * Holds one product category node with its parent id, level, product count, display flag, sort
 * key, icon and description. It passes between components as a Parcelable by writing fields in
 * declaration order and reading them back identically.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductCategoryInfo implements Parcelable {

    public int id;
    public int parentId;
    public String name;
    public int level;
    public int productCount;
    public int showStatus;
    public int sort;
    public String icon;
    public String description;

    public ProductCategoryInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int and String writes must line up one to one with the reads in the Parcel
        // constructor.
        dest.writeInt(this.id);
        dest.writeInt(this.parentId);
        dest.writeString(this.name);
        dest.writeInt(this.level);
        dest.writeInt(this.productCount);
        dest.writeInt(this.showStatus);
        dest.writeInt(this.sort);
        dest.writeString(this.icon);
        dest.writeString(this.description);
    }

    /**
     * Reads in the same sequence writeToParcel writes, so a new field needs the same position in
     * both methods.
     */
    protected ProductCategoryInfo(Parcel in) {
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.name = in.readString();
        this.level = in.readInt();
        this.productCount = in.readInt();
        this.showStatus = in.readInt();
        this.sort = in.readInt();
        this.icon = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<ProductCategoryInfo> CREATOR = new Parcelable.Creator<ProductCategoryInfo>() {
        @Override
        public ProductCategoryInfo createFromParcel(Parcel source) {
            return new ProductCategoryInfo(source);
        }

        @Override
        public ProductCategoryInfo[] newArray(int size) {
            return new ProductCategoryInfo[size];
        }
    };
}
