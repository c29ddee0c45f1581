/*
 * Holds one return or refund application with its handling, receipt, refund and delivery details,
 * plus the order lines it covers. It turns the status code and refund time into display text. It
 * travels as a Parcelable whose write and read sequences list fields in the same order, ending
 * with the item list rebuilt through OrderInfo.OrderItemsInfo.CREATOR.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ReturnApplyInfo implements Parcelable {

    public String createTime;
    public String description;
    public int goodsStatus;
    public String handleMan;
    public String handleNote;
    public String handleTime;
    public int id;
    public long orderId;
    public String proofPics;
    public String reason;
    public int reasonId;
    public String receiveMan;
    public String receiveNote;
    public String receiveTime;
    public double returnAmount;
    public String returnName;
    public String returnPhone;
    public String returnRemark;
    public int returnType;
    public String return_tranc_number;
    public int status;
    public String updateTime;
    public int userId;
    public String deliveryCompany;
    public String deliverySn;
    public String returnTime;
    /**
     * Item lines reuse OrderInfo's item type, so their express status is not carried through a
     * Parcel.
     */
    public List<OrderInfo.OrderItemsInfo> orderItems;

    /**
     * Codes 0 to 3 map to the applied, refunding, refunded and refused labels. Any other code
     * appends the number, so 5 gives 未知状态5.
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                return "退款申请中";
            case 1:
                return "退款中";
            case 2:
                return "退款成功";
            case 3:
                return "拒绝退款";
            default:
                return "未知状态" + status;
        }
    }

    /**
     * Falls back to the not-yet-refunded label when returnTime is null or empty; otherwise it
     * returns the stored string unchanged.
     */
    public String getReturnMoneyTime() {
        if (TextUtils.isEmpty(returnTime)) {
            return "暂未退款";
        }
        return returnTime;
    }

    public ReturnApplyInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. orderId is a long while id is an int, so mixing
        // up read methods would misread the bytes.
        dest.writeString(this.createTime);
        dest.writeString(this.description);
        dest.writeInt(this.goodsStatus);
        dest.writeString(this.handleMan);
        dest.writeString(this.handleNote);
        dest.writeString(this.handleTime);
        dest.writeInt(this.id);
        dest.writeLong(this.orderId);
        dest.writeString(this.proofPics);
        dest.writeString(this.reason);
        dest.writeInt(this.reasonId);
        dest.writeString(this.receiveMan);
        dest.writeString(this.receiveNote);
        dest.writeString(this.receiveTime);
        dest.writeDouble(this.returnAmount);
        dest.writeString(this.returnName);
        dest.writeString(this.returnPhone);
        dest.writeString(this.returnRemark);
        dest.writeInt(this.returnType);
        dest.writeString(this.return_tranc_number);
        dest.writeInt(this.status);
        dest.writeString(this.updateTime);
        dest.writeInt(this.userId);
        dest.writeString(this.deliveryCompany);
        dest.writeString(this.deliverySn);
        dest.writeString(this.returnTime);
        // A null list is written as such and read back as null.
        dest.writeTypedList(orderItems);
    }

    /**
     * Reads the fields in the exact sequence writeToParcel writes them.
     */
    protected ReturnApplyInfo(Parcel in) {
        this.createTime = in.readString();
        this.description = in.readString();
        this.goodsStatus = in.readInt();
        this.handleMan = in.readString();
        this.handleNote = in.readString();
        this.handleTime = in.readString();
        this.id = in.readInt();
        this.orderId = in.readLong();
        this.proofPics = in.readString();
        this.reason = in.readString();
        this.reasonId = in.readInt();
        this.receiveMan = in.readString();
        this.receiveNote = in.readString();
        this.receiveTime = in.readString();
        this.returnAmount = in.readDouble();
        this.returnName = in.readString();
        this.returnPhone = in.readString();
        this.returnRemark = in.readString();
        this.returnType = in.readInt();
        this.return_tranc_number = in.readString();
        this.status = in.readInt();
        this.updateTime = in.readString();
        this.userId = in.readInt();
        this.deliveryCompany = in.readString();
        this.deliverySn = in.readString();
        this.returnTime = in.readString();
        // Uses the item CREATOR, giving a new ArrayList of items or null.
        this.orderItems = in.createTypedArrayList(OrderInfo.OrderItemsInfo.CREATOR);
    }

    public static final Parcelable.Creator<ReturnApplyInfo> CREATOR = new Parcelable.Creator<ReturnApplyInfo>() {
        @Override
        public ReturnApplyInfo createFromParcel(Parcel source) {
            return new ReturnApplyInfo(source);
        }

        @Override
        public ReturnApplyInfo[] newArray(int size) {
            return new ReturnApplyInfo[size];
        }
    };
}
