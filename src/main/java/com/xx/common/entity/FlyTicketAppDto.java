/*
 * Parcelable holder for two city names with their int ids, a cabinSeat string, a long departTime,
 * and money and discount strings. It is built either empty and filled by setters, or rebuilt from
 * a Parcel. When rebuilt from a Parcel, the constructor reads the eight fields in the order
 * writeToParcel writes them: two strings, two ints, a string, a long, then two strings.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FlyTicketAppDto implements Parcelable {
    private String departCity;
    private String arrivalCity;
    private int departCityId;
    private int arrivalCityId;
    private String cabinSeat;
    /**
     * departTime travels through the parcel as a long, using writeLong and readLong. Reading it
     * with a different width would misalign every field after it.
     */
    private long departTime;
    /**
     * money and discount are strings, so no arithmetic or rounding happens here; they are copied
     * to and from the parcel as text.
     */
    private String money;
    private String discount;

    public String getArrivalCity() {
        return arrivalCity;
    }

    public int getArrivalCityId() {
        return arrivalCityId;
    }

    public String getCabinSeat() {
        return cabinSeat;
    }

    public String getDepartCity() {
        return departCity;
    }

    public int getDepartCityId() {
        return departCityId;
    }

    public long getDepartTime() {
        return departTime;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMoney() {
        return money;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalCityId(int arrivalCityId) {
        this.arrivalCityId = arrivalCityId;
    }

    public void setCabinSeat(String cabinSeat) {
        this.cabinSeat = cabinSeat;
    }

    public void setDepartCity(String departCity) {
        this.departCity = departCity;
    }

    public void setDepartCityId(int departCityId) {
        this.departCityId = departCityId;
    }

    public void setDepartTime(long departTime) {
        this.departTime = departTime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public FlyTicketAppDto() {
    }

    public FlyTicketAppDto(Parcel in) {
        departCity = in.readString();
        arrivalCity = in.readString();
        // Both ids come after both city names rather than each id following its own city; this
        // order must match the order in writeToParcel exactly.
        departCityId = in.readInt();
        arrivalCityId = in.readInt();
        cabinSeat = in.readString();
        departTime = in.readLong();
        money = in.readString();
        discount = in.readString();
    }

    public static final Creator<FlyTicketAppDto> CREATOR = new Creator<FlyTicketAppDto>() {
        @Override
        public FlyTicketAppDto createFromParcel(Parcel in) {
            return new FlyTicketAppDto(in);
        }

        @Override
        public FlyTicketAppDto[] newArray(int size) {
            return new FlyTicketAppDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(departCity);
        parcel.writeString(arrivalCity);
        parcel.writeInt(departCityId);
        parcel.writeInt(arrivalCityId);
        parcel.writeString(cabinSeat);
        parcel.writeLong(departTime);
        parcel.writeString(money);
        parcel.writeString(discount);
    }
}
