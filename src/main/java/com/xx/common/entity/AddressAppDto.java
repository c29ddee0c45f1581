package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * As the server sends it.
 */
public class AddressAppDto implements Parcelable {
    private String address;
    private String city;
    private int cityId;
    private String deductionAmount;
    private int id;
    private String name;
    private String telphone;
    private String userName;
    private boolean checked;
    private boolean df;
    private boolean selected;
    private boolean superimposition;

    public AddressAppDto() {
    }

    protected AddressAppDto(Parcel in) {
        address = in.readString();
        city = in.readString();
        cityId = in.readInt();
        deductionAmount = in.readString();
        id = in.readInt();
        name = in.readString();
        telphone = in.readString();
        userName = in.readString();
        checked = in.readByte() != 0;
        df = in.readByte() != 0;
        selected = in.readByte() != 0;
        superimposition = in.readByte() != 0;
    }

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(city);
        dest.writeInt(cityId);
        dest.writeString(deductionAmount);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(telphone);
        dest.writeString(userName);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (df ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (superimposition ? 1 : 0));
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(String deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDf() {
        return df;
    }

    public void setDf(boolean df) {
        this.df = df;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSuperimposition() {
        return superimposition;
    }

    public void setSuperimposition(boolean superimposition) {
        this.superimposition = superimposition;
    }
}
