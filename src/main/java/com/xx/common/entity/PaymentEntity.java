/*
 * Carries a payment's source code, optional id and price text between Android components through
 * Parcelable. writeToParcel and the Parcel constructor handle fields in the same order: from, an
 * id presence byte, id if present, then price. CREATOR calls that constructor when a PaymentEntity
 * is unparceled.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件名：PaymentEntity
 * 文件描述：支付Bean
 */
public class PaymentEntity implements Parcelable {

    private int from;
    /**
     * Boxed so it can be null. The parcel format writes a presence byte before it.
     */
    private Integer id;
    private String price;

    public int getFrom() {
        return from;
    }

    public Integer getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public PaymentEntity() {
    }

    public PaymentEntity(int from, Integer id, String price) {
        this.from = from;
        this.id = id;
        this.price = price;
    }

    @Override
    public String toString() {
        return "PaymentEntity{" +
                "from=" + from +
                ", id=" + id +
                ", price='" + price + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.from);
        // Parcel has no nullable int, so a flag byte goes first. For example, id=null writes only
        // 0, while id=7 writes 1 and then 7.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.id);
        }
        dest.writeString(this.price);
    }

    public PaymentEntity(Parcel in) {
        this.from = in.readInt();
        // Reads the flag written by writeToParcel. A 0 means no int follows, so reading one anyway
        // would shift price onto the wrong bytes.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.price = in.readString();
    }

    public static final Parcelable.Creator<PaymentEntity> CREATOR = new Parcelable.Creator<PaymentEntity>() {
        @Override
        public PaymentEntity createFromParcel(Parcel source) {
            return new PaymentEntity(source);
        }

        @Override
        public PaymentEntity[] newArray(int size) {
            return new PaymentEntity[size];
        }
    };
}
