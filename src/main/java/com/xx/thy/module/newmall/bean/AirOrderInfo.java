/*
 * Carries a flight booking order and makes it Parcelable. It covers outbound and return flights,
 * airports, times, cabin, contact, status and passengers. Passenger data exists twice, as the raw
 * passengers string and as the passengersData list of PassengerInfo, and both travel through the
 * parcel. writeToParcel and the Parcel constructor mirror each other field by field, so their
 * shared order is the parcel format.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AirOrderInfo implements Parcelable {

    public String arrivalAirport;
    public String arrivalCity;
    public String backArrivalAirport;
    public String backArriveTime;
    public String backDepartAirport;
    public String backTime;
    public int cabinSeat;
    public int count;
    public String createTime;
    public String departAirport;
    public String departArriveTime;
    public String departCity;
    public String departTime;
    public int dr;
    public String flightsNum;
    public String backFlightsNum;
    public int id;
    public int isAcceptAdjust;
    public String name;
    /**
     * orderId is the only long field and is parceled with writeLong/readLong. Changing its type on
     * one side only would shift every later read.
     */
    public long orderId;
    public String passengers;
    public int status;
    public String tel;
    public int transferType;
    public int type;
    public String updateTime;
    public int userId;
    public int withPeopleType;
    public String timeLength;
    public String backTimeLength;
    /**
     * Parceled with writeTypedList, which also handles null. A null list is written as a -1 count
     * and createTypedArrayList reads it back as null, while an empty list comes back as an empty
     * ArrayList.
     */
    public List<PassengerInfo> passengersData;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.arrivalAirport);
        dest.writeString(this.arrivalCity);
        dest.writeString(this.backArrivalAirport);
        dest.writeString(this.backArriveTime);
        dest.writeString(this.backDepartAirport);
        dest.writeString(this.backTime);
        dest.writeInt(this.cabinSeat);
        dest.writeInt(this.count);
        dest.writeString(this.createTime);
        dest.writeString(this.departAirport);
        dest.writeString(this.departArriveTime);
        dest.writeString(this.departCity);
        dest.writeString(this.departTime);
        dest.writeInt(this.dr);
        dest.writeString(this.flightsNum);
        dest.writeString(this.backFlightsNum);
        dest.writeInt(this.id);
        dest.writeInt(this.isAcceptAdjust);
        dest.writeString(this.name);
        dest.writeLong(this.orderId);
        dest.writeString(this.passengers);
        dest.writeInt(this.status);
        dest.writeString(this.tel);
        dest.writeInt(this.transferType);
        dest.writeInt(this.type);
        dest.writeString(this.updateTime);
        dest.writeInt(this.userId);
        dest.writeInt(this.withPeopleType);
        dest.writeTypedList(this.passengersData);
        dest.writeString(this.timeLength);
        dest.writeString(this.backTimeLength);
    }

    public AirOrderInfo() {
    }

    /**
     * Reads fields in writeToParcel order. passengersData needs PassengerInfo.CREATOR so that each
     * element is rebuilt as a PassengerInfo.
     */
    protected AirOrderInfo(Parcel in) {
        this.arrivalAirport = in.readString();
        this.arrivalCity = in.readString();
        this.backArrivalAirport = in.readString();
        this.backArriveTime = in.readString();
        this.backDepartAirport = in.readString();
        this.backTime = in.readString();
        this.cabinSeat = in.readInt();
        this.count = in.readInt();
        this.createTime = in.readString();
        this.departAirport = in.readString();
        this.departArriveTime = in.readString();
        this.departCity = in.readString();
        this.departTime = in.readString();
        this.dr = in.readInt();
        this.flightsNum = in.readString();
        this.backFlightsNum = in.readString();
        this.id = in.readInt();
        this.isAcceptAdjust = in.readInt();
        this.name = in.readString();
        this.orderId = in.readLong();
        this.passengers = in.readString();
        this.status = in.readInt();
        this.tel = in.readString();
        this.transferType = in.readInt();
        this.type = in.readInt();
        this.updateTime = in.readString();
        this.userId = in.readInt();
        this.withPeopleType = in.readInt();
        this.passengersData = in.createTypedArrayList(PassengerInfo.CREATOR);
        this.timeLength = in.readString();
        this.backTimeLength = in.readString();
    }

    /**
     * Required by the Parcelable contract; createFromParcel hands the parcel to the protected
     * constructor.
     */
    public static final Creator<AirOrderInfo> CREATOR = new Creator<AirOrderInfo>() {
        @Override
        public AirOrderInfo createFromParcel(Parcel source) {
            return new AirOrderInfo(source);
        }

        @Override
        public AirOrderInfo[] newArray(int size) {
            return new AirOrderInfo[size];
        }
    };
}
