/*
 * Invoice details that can travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the twelve fields in one fixed order. CREATOR is the static factory
 * the platform uses to rebuild single instances or typed arrays.
 */
package com.xx.thy.module.newmall.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BillRequest implements Parcelable {

    /**
     * billContent :  维护
     * billHeader :  维护
     * billHeaderType : 1
     * billNo :  维护
     * billReceiverAddress :  维护
     * billReceiverEmail :  维护
     * billReceiverPhone :  维护
     * billRemark :  维护
     * billStatus : 0
     * billTaxNo :  维护
     * billType : 0
     */

    public String billContent;
    public String billHeader;
    public int billHeaderType;
    public String billNo;
    public String billReceiverAddress;
    public String billReceiverEmail;
    public String billReceiverPhone;
    public String billRemark;
    public int billStatus;
    public String billTaxNo;
    public int billType;
    public long id;


    public BillRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.billContent);
        dest.writeString(this.billHeader);
        dest.writeInt(this.billHeaderType);
        dest.writeString(this.billNo);
        dest.writeString(this.billReceiverAddress);
        dest.writeString(this.billReceiverEmail);
        dest.writeString(this.billReceiverPhone);
        dest.writeString(this.billRemark);
        dest.writeInt(this.billStatus);
        dest.writeString(this.billTaxNo);
        dest.writeInt(this.billType);
        dest.writeLong(this.id);
    }

    /**
     * Reads values back in the same sequence writeToParcel wrote them, and null strings survive
     * the round trip because writeString and readString both handle null.
     */
    protected BillRequest(Parcel in) {
        this.billContent = in.readString();
        this.billHeader = in.readString();
        this.billHeaderType = in.readInt();
        this.billNo = in.readString();
        this.billReceiverAddress = in.readString();
        this.billReceiverEmail = in.readString();
        this.billReceiverPhone = in.readString();
        this.billRemark = in.readString();
        this.billStatus = in.readInt();
        this.billTaxNo = in.readString();
        this.billType = in.readInt();
        this.id = in.readLong();
    }

    /**
     * Android looks up this public static field by name when unparcelling, so it must stay named
     * CREATOR.
     */
    public static final Creator<BillRequest> CREATOR = new Creator<BillRequest>() {
        @Override
        public BillRequest createFromParcel(Parcel source) {
            return new BillRequest(source);
        }

        @Override
        public BillRequest[] newArray(int size) {
            return new BillRequest[size];
        }
    };
}
