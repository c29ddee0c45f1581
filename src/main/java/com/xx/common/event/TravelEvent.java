/*
 * Holds the data of a car booking: the route endpoints, timing, car and price choice, caller and
 * passenger contacts, flight number and remark. Setters fill it field by field. It implements
 * Parcelable so Android can pass it between components. writeToParcel writes every field in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR lets the
 * framework rebuild single instances and arrays. toString renders every field as one line of text.
 */
package com.xx.common.event;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelEvent implements Parcelable {
    /**
     * 起点经度
     */
    private double startLongitude;

    /**
     * 起点纬度
     */
    private double startLatitude;

    /**
     * 终点经度
     */
    private double endLongitude;

    /**
     * 终点纬度
     */
    private double endLatitude;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 用车时间
     */
    private long useTime;

    /**
     * Stays 0 unless setCarId is called or a parcel supplies it, since the no-argument constructor
     * assigns nothing.
     */
    private int carId;


    /**
     * Names the start point; it pairs with startAddress the way endName pairs with endAddress.
     */
    private String startName;
    /**
     * 起点地址
     */
    private String startAddress;
    /**
     * 终点名称
     */
    private String endName;
    /**
     * 终点地址
     */
    private String endAddress;

    /**
     * 当前选中了哪种类型的车
     */
    private String priceKey;
    /**
     * 叫车人电话号码
     */
    private String callerPhone;
    /**
     * 叫车人名字
     */
    private String callerName;

    /**
     * 乘车人电话
     */
    private String passengerPhone;
    /**
     * 乘车人名字
     */
    private String passengerName;

    /**
     * 航班号
     */
    private String flightNo;
    /**
     * 客人备注,注意事项
     */
    private String remark;


    public String getCallerName() {
        return callerName;
    }

    public String getCallerPhone() {
        return callerPhone;
    }

    public int getCarId() {
        return carId;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public String getEndName() {
        return endName;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public String getStartName() {
        return startName;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    public void setCallerPhone(String callerPhone) {
        this.callerPhone = callerPhone;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /**
     * Leaves the doubles, long and int at 0 and every String null; callers fill in the fields
     * through setters.
     */
    public TravelEvent() {
    }

    @Override
    public String toString() {
        // Prints numbers bare and wraps each String field in single quotes, so a null string shows
        // as 'null' and an empty one as ''.
        return "TravelEvent{" +
                "startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", orderType='" + orderType + '\'' +
                ", useTime=" + useTime +
                ", carId=" + carId +
                ", startName='" + startName + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endName='" + endName + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", priceKey='" + priceKey + '\'' +
                ", callerPhone='" + callerPhone + '\'' +
                ", callerName='" + callerName + '\'' +
                ", passengerPhone='" + passengerPhone + '\'' +
                ", passengerName='" + passengerName + '\'' +
                ", flightNo='" + flightNo + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only content flag this
        // method can report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four coordinates first, then orderType, useTime, carId and the remaining
        // eleven strings. The Parcel constructor must read in exactly this order and with matching
        // types, or every later field is read from the wrong bytes.
        dest.writeDouble(this.startLongitude);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.endLatitude);
        dest.writeString(this.orderType);
        // useTime is written as a long and carId as an int, so changing either field's type means
        // changing both this write and the matching read in the constructor.
        dest.writeLong(this.useTime);
        dest.writeInt(this.carId);
        dest.writeString(this.startName);
        dest.writeString(this.startAddress);
        dest.writeString(this.endName);
        dest.writeString(this.endAddress);
        dest.writeString(this.priceKey);
        dest.writeString(this.callerPhone);
        dest.writeString(this.callerName);
        dest.writeString(this.passengerPhone);
        dest.writeString(this.passengerName);
        dest.writeString(this.flightNo);
        dest.writeString(this.remark);
    }

    /**
     * Rebuilds an instance by reading the fields in the order writeToParcel wrote them;
     * writeString and readString carry null through, so null strings come back null.
     */
    public TravelEvent(Parcel in) {
        this.startLongitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.endLatitude = in.readDouble();
        this.orderType = in.readString();
        // Reads a long straight after orderType, mirroring writeLong on the write side.
        this.useTime = in.readLong();
        this.carId = in.readInt();
        this.startName = in.readString();
        this.startAddress = in.readString();
        this.endName = in.readString();
        this.endAddress = in.readString();
        this.priceKey = in.readString();
        this.callerPhone = in.readString();
        this.callerName = in.readString();
        this.passengerPhone = in.readString();
        this.passengerName = in.readString();
        this.flightNo = in.readString();
        this.remark = in.readString();
    }

    /**
     * The Parcelable contract requires this exact public static name; the framework looks it up to
     * call createFromParcel when unparceling.
     */
    public static final Creator<TravelEvent> CREATOR = new Creator<TravelEvent>() {
        @Override
        public TravelEvent createFromParcel(Parcel source) {
            return new TravelEvent(source);
        }

        @Override
        public TravelEvent[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new TravelEvent[size];
        }
    };
}
