/*
 * Parcelable order record that keeps most values as the strings it was filled with and derives
 * display values from them. getEndTime reduces endTime to a date-only string. isExpired and isUsed
 * compare ticketStatus with fixed literals. getTicketCodes splits comma-separated ticket codes,
 * falling back from ticketCode to ticketCodes. writeToParcel and the Parcel constructor handle the
 * same fields in the same order, because a Parcel is read back by position.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lc.lib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VirtualOrderInfo implements Parcelable {
    public String createTime;
    public String endTime;
    public long id;
    public String overProcessTime;
    public String overTimeCodes;
    public String payTime;
    public String payTrancNumber;
    public String productJson;
    public int quantity;
    public String remark;
    public int shopId;
    public int sourceFrom;
    public int status;
    public String ticketCode;
    public String ticketCodes;
    public String totalPayAmount;
    public String updateTime;
    public String useTime;
    public String usedCodes;
    public String userDesc;
    public int userId;
    //已使用、未使用、已过期
    public String ticketStatus;
    public int itemIsCoupon;

    /**
     * Converts endTime to milliseconds with TimeUtils.string2Millis, then formats it with the
     * pattern yyyy-MM-dd, so any time-of-day part is dropped.
     */
    public String getEndTime() {
        return TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "yyyy-MM-dd");
    }

    /**
     * Exact string equality with a fixed literal; ticketStatus must be non-null here, and any
     * other text counts as not expired.
     */
    public boolean isExpired() {
        return ticketStatus.equals("已过期");
    }

    /**
     * Same exact-match rule as isExpired, using a different literal.
     */
    public boolean isUsed() {
        return ticketStatus.equals("已使用");
    }


    /**
     * Returns a new list on each call, so callers may change it without touching this object; an
     * empty list means no codes were set.
     */
    public List<String> getTicketCodes() {
        List<String> codes = new ArrayList<>();
        // The fallback writes into the ticketCode field itself, so after the first call ticketCode
        // holds the ticketCodes value and the fallback is not needed again.
        if (TextUtils.isEmpty(ticketCode))
            ticketCode = ticketCodes;

        if (TextUtils.isEmpty(ticketCode))
            return codes;
        // Example: "A1,B2" gives [A1, B2]; "A1,,B2" keeps an empty middle element, while trailing
        // empty pieces are dropped by String.split.
        codes.addAll(Arrays.asList(ticketCode.split(",")));
        return codes;
    }

    /**
     * Returns the first code from getTicketCodes, or "" when there are none, so it has the same
     * side effect on ticketCode.
     */
    public String getTicketCode() {
        List<String> codes = getTicketCodes();
        return codes.isEmpty() ? "" : codes.get(0);
    }

    public VirtualOrderInfo() {
    }

    /**
     * Returns 0 because no fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract for the Parcel constructor; adding, removing or moving
     * a field means making the same change there, or every later value is read into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        dest.writeString(this.endTime);
        dest.writeLong(this.id);
        dest.writeString(this.overProcessTime);
        dest.writeString(this.overTimeCodes);
        dest.writeString(this.payTime);
        dest.writeString(this.payTrancNumber);
        dest.writeString(this.productJson);
        dest.writeInt(this.quantity);
        dest.writeString(this.remark);
        dest.writeInt(this.shopId);
        dest.writeInt(this.sourceFrom);
        dest.writeInt(this.status);
        dest.writeString(this.ticketCode);
        dest.writeString(this.ticketCodes);
        dest.writeString(this.totalPayAmount);
        dest.writeString(this.updateTime);
        dest.writeString(this.useTime);
        dest.writeString(this.usedCodes);
        dest.writeString(this.userDesc);
        dest.writeInt(this.userId);
        dest.writeString(this.ticketStatus);
        dest.writeInt(this.itemIsCoupon);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; int and long reads must line up
     * with writeInt and writeLong calls.
     */
    protected VirtualOrderInfo(Parcel in) {
        this.createTime = in.readString();
        this.endTime = in.readString();
        this.id = in.readLong();
        this.overProcessTime = in.readString();
        this.overTimeCodes = in.readString();
        this.payTime = in.readString();
        this.payTrancNumber = in.readString();
        this.productJson = in.readString();
        this.quantity = in.readInt();
        this.remark = in.readString();
        this.shopId = in.readInt();
        this.sourceFrom = in.readInt();
        this.status = in.readInt();
        this.ticketCode = in.readString();
        this.ticketCodes = in.readString();
        this.totalPayAmount = in.readString();
        this.updateTime = in.readString();
        this.useTime = in.readString();
        this.usedCodes = in.readString();
        this.userDesc = in.readString();
        this.userId = in.readInt();
        this.ticketStatus = in.readString();
        this.itemIsCoupon = in.readInt();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild single objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<VirtualOrderInfo> CREATOR = new Parcelable.Creator<VirtualOrderInfo>() {
        @Override
        public VirtualOrderInfo createFromParcel(Parcel source) {
            return new VirtualOrderInfo(source);
        }

        @Override
        public VirtualOrderInfo[] newArray(int size) {
            return new VirtualOrderInfo[size];
        }
    };
}
