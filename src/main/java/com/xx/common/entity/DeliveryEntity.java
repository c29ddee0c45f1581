/*
 * Four-string value object that can be passed through Android Parcels. One public constructor
 * takes only the address and another takes all four fields. The Parcel constructor and
 * writeToParcel form a round trip, handling address, deliveryCompany, deliverySN and deliveryInfo
 * in the same fixed order. CREATOR is the static field the Parcelable mechanism uses to rebuild
 * instances and arrays.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryEntity implements Parcelable {

    private String address;
    private String deliveryCompany;
    private String deliverySN;
    private String deliveryInfo;

    /**
     * Leaves deliveryCompany, deliverySN and deliveryInfo null. writeString writes a null and
     * readString returns null, so those nulls survive a parcel round trip.
     */
    public DeliveryEntity(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getDeliverySN() {
        return deliverySN;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setDeliverySN(String deliverySN) {
        this.deliverySN = deliverySN;
    }

    public DeliveryEntity(String address, String deliveryCompany, String deliverySN, String deliveryInfo) {
        this.address = address;
        this.deliveryCompany = deliveryCompany;
        this.deliverySN = deliverySN;
        this.deliveryInfo = deliveryInfo;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Adding, removing or swapping
     * a field on only one side shifts every later read.
     */
    public DeliveryEntity(Parcel in) {
        address = in.readString();
        deliveryCompany = in.readString();
        deliverySN = in.readString();
        deliveryInfo = in.readString();
    }

    public static final Creator<DeliveryEntity> CREATOR = new Creator<DeliveryEntity>() {
        @Override
        public DeliveryEntity createFromParcel(Parcel in) {
            return new DeliveryEntity(in);
        }

        @Override
        public DeliveryEntity[] newArray(int size) {
            return new DeliveryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings are written and no file descriptors, so there are no special content flags
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeString(deliveryCompany);
        parcel.writeString(deliverySN);
        parcel.writeString(deliveryInfo);
    }
}
