/*
 * Holds a consignee and the shipment details, and formats them into labeled display strings. It is
 * Parcelable, and writeToParcel and the Parcel constructor share one field order.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货人信息
 */
public class ConsigneeInfo implements Parcelable {
    public String id;
    public String name;//收货人
    public String phone;//收货号码
    public String address;//大地址
    public String address_detail; //详细地址
    public boolean is_default; //是否为默认地址
    public String express_name; //快递公司
    public String express_no;//快递单号

    /**
     * Shows the name and phone separated by five spaces; a null value prints as "null".
     */
    public String getPeopleText() {
        return String.format("收货人：%s     %s", name, phone);
    }

    /**
     * Joins address and address_detail with no separator before formatting, so "A" and "B" give
     * "收货地址:AB".
     */
    public String getAddress() {
        return String.format("收货地址:%s", address + address_detail);
    }

    /**
     * Puts the courier label in front of express_name; expressNo does the same for express_no.
     */
    public String expressName() {
        return String.format("快递公司:%s", express_name);
    }

    public String expressNo() {
        return String.format("快递单号:%s", express_no);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.address_detail);
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        dest.writeString(this.express_name);
        dest.writeString(this.express_no);
    }

    public ConsigneeInfo() {
    }

    protected ConsigneeInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.address_detail = in.readString();
        this.is_default = in.readByte() != 0;
        this.express_name = in.readString();
        this.express_no = in.readString();
    }

    public static final Creator<ConsigneeInfo> CREATOR = new Creator<ConsigneeInfo>() {
        @Override
        public ConsigneeInfo createFromParcel(Parcel source) {
            return new ConsigneeInfo(source);
        }

        @Override
        public ConsigneeInfo[] newArray(int size) {
            return new ConsigneeInfo[size];
        }
    };
}
