/*
 * Models a shipping address as public fields and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and that
 * order differs from the declaration order. The two helpers join the region names, and optionally
 * the detail address, into one display string.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class AddressInfo implements Parcelable {
    public int id; //ID
    public int userId;//（额外添加）
    public String addressName;//收货地址
    public int isDefault;//是否为默认地址
    public String postCode;//邮政编码
    public String name;
    public String phone;
    public int province;
    public int city;
    public int district;
    public int street;
    public String detailAddress;//详细地址
    public String provinceName;
    public String cityName;
    public String districtName;
    public String streetName;

    /**
     * 北京北京 市 海淀区 中关村街道 9 号
     *
     * @return 返回地址
     */
    public String fullAddress() {
        return provinceName + cityName + districtName + streetName + detailAddress;
    }

    /**
     * @return 返回省市区及街道，不包含详细地址
     */
    public String fullLocation() {
        return provinceName + cityName + districtName + streetName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.addressName);
        dest.writeInt(this.isDefault);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.postCode);
        dest.writeInt(this.province);
        dest.writeString(this.provinceName);
        dest.writeInt(this.city);
        dest.writeString(this.cityName);
        dest.writeInt(this.district);
        dest.writeString(this.districtName);
        dest.writeInt(this.street);
        dest.writeString(this.streetName);
        dest.writeString(this.detailAddress);
    }

    public AddressInfo() {
    }

    /**
     * Rebuilds an instance by reading the parcel in exactly the order writeToParcel wrote it.
     */
    protected AddressInfo(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.addressName = in.readString();
        this.isDefault = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.postCode = in.readString();
        this.province = in.readInt();
        this.provinceName = in.readString();
        this.city = in.readInt();
        this.cityName = in.readString();
        this.district = in.readInt();
        this.districtName = in.readString();
        this.street = in.readInt();
        this.streetName = in.readString();
        this.detailAddress = in.readString();
    }

    /**
     * Required by the Parcelable contract to rebuild single instances and arrays. createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<AddressInfo> CREATOR = new Parcelable.Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
}
