/*
 * Holds one address: its id, a user name and phone, a city id, province, city, area, street
 * address, a name and a df flag, and can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order and with
 * the same types, since a mismatch shifts every later field.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user.
 */
public class AddressAppDto implements Parcelable {
    private int id;
    private String userName;
    private String telphone;
    /**
     * A long, read and written with readLong and writeLong; writing it as an int would shift every
     * field after it.
     */
    private long cityId;
    private String province;
    private String city;
    private String area;
    private String address;
    private String name;
    private boolean df;

    public AddressAppDto() {
    }

    /**
     * Rebuilds fields in the order writeToParcel writes them.
     */
    protected AddressAppDto(Parcel in) {
        id = in.readInt();
        userName = in.readString();
        telphone = in.readString();
        cityId = in.readLong();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        name = in.readString();
        // The boolean travels as a byte: any non-zero byte reads as true, so the 1 and 0 written
        // below map back to true and false.
        df = in.readByte() != 0;
    }

    /**
     * The static CREATOR lets the platform rebuild objects and arrays of this class.
     */
    public static final Creator<AddressAppDto> CREATOR = new Creator<AddressAppDto>() {
        @Override
        public AddressAppDto createFromParcel(Parcel in) {
            return new AddressAppDto(in);
        }

        @Override
        public AddressAppDto[] newArray(int size) {
            return new AddressAppDto[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: there are no file descriptors in the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeString(telphone);
        dest.writeLong(cityId);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(name);
        // Writes 1 for true and 0 for false, which the constructor turns back into a boolean.
        dest.writeByte((byte) (df ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDf() {
        return df;
    }

    public void setDf(boolean df) {
        this.df = df;
    }
}
