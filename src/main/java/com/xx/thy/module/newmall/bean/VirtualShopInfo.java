/*
 * Parcelable shop record made entirely of string fields, including contact details, bank details,
 * image references and coordinates. The class has no helper logic: it only carries these values
 * and moves them through a Parcel. Because every field is written with writeString and read with
 * readString, a mismatch in order would not fail at runtime. It would silently put values into the
 * wrong fields, so both methods must keep the same order.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VirtualShopInfo implements Parcelable {

    /**
     * All fields are nullable strings; writeString and readString carry null through a Parcel as
     * null.
     */
    public String address;
    public String allLoginTel;
    public String bankAddress;
    public String bankCardNo;
    public String bankName;
    public String businessLicenseImg;
    public String businessScope;
    public String contactName;
    public String contactTel;
    public String contractImg;
    public String createTime;
    public String doorPhotoImg;
    public String entryTime;
    public String idCard;
    public String idCardImg;
    public String logoImg;
    public String name;
    public String openCardName;
    public String perConsume;
    public String shopIntroduction;
    public String shopTel;
    public String subbranchName;
    public String updateTime;
    /**
     * Coordinates are kept as text, so callers must parse them before doing any numeric work.
     */
    public String latitude;
    public String longitude;

    /**
     * Leaves every field null until it is assigned directly.
     */
    public VirtualShopInfo() {
    }

    /**
     * Returns 0 because no fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 25 string fields in declaration order; the Parcel constructor relies on this
     * exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.allLoginTel);
        dest.writeString(this.bankAddress);
        dest.writeString(this.bankCardNo);
        dest.writeString(this.bankName);
        dest.writeString(this.businessLicenseImg);
        dest.writeString(this.businessScope);
        dest.writeString(this.contactName);
        dest.writeString(this.contactTel);
        dest.writeString(this.contractImg);
        dest.writeString(this.createTime);
        dest.writeString(this.doorPhotoImg);
        dest.writeString(this.entryTime);
        dest.writeString(this.idCard);
        dest.writeString(this.idCardImg);
        dest.writeString(this.logoImg);
        dest.writeString(this.name);
        dest.writeString(this.openCardName);
        dest.writeString(this.perConsume);
        dest.writeString(this.shopIntroduction);
        dest.writeString(this.shopTel);
        dest.writeString(this.subbranchName);
        dest.writeString(this.updateTime);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    /**
     * Reads the 25 strings in the same order writeToParcel wrote them.
     */
    protected VirtualShopInfo(Parcel in) {
        this.address = in.readString();
        this.allLoginTel = in.readString();
        this.bankAddress = in.readString();
        this.bankCardNo = in.readString();
        this.bankName = in.readString();
        this.businessLicenseImg = in.readString();
        this.businessScope = in.readString();
        this.contactName = in.readString();
        this.contactTel = in.readString();
        this.contractImg = in.readString();
        this.createTime = in.readString();
        this.doorPhotoImg = in.readString();
        this.entryTime = in.readString();
        this.idCard = in.readString();
        this.idCardImg = in.readString();
        this.logoImg = in.readString();
        this.name = in.readString();
        this.openCardName = in.readString();
        this.perConsume = in.readString();
        this.shopIntroduction = in.readString();
        this.shopTel = in.readString();
        this.subbranchName = in.readString();
        this.updateTime = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<VirtualShopInfo> CREATOR = new Parcelable.Creator<VirtualShopInfo>() {
        @Override
        public VirtualShopInfo createFromParcel(Parcel source) {
            return new VirtualShopInfo(source);
        }

        @Override
        public VirtualShopInfo[] newArray(int size) {
            return new VirtualShopInfo[size];
        }
    };
}
