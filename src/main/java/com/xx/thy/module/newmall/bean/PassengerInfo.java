/*
 * Holds one traveller's identity and passport details and passes them between components as a
 * Parcelable. An instance from the no-arg constructor gets its userId from UserUtil, while one
 * rebuilt from a Parcel takes userId from the Parcel instead.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xx.thy.module.newmall.db.UserUtil;

public class PassengerInfo implements Parcelable {

    public int userId;
    public String birthday;
    public String enName;
    public String name;
    public String nationality;
    public String passportExpireDate;
    public String passportNumber;
    public int sex;
    public String tel;

    /**
     * Calls UserUtil.getUserId at construction time, so the id is the value returned when the
     * object is made, not when it is later used.
     */
    public PassengerInfo() {
        userId = UserUtil.getUserId();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userId is written last though declared first; the Parcel constructor reads in this same
        // order.
        dest.writeString(this.birthday);
        dest.writeString(this.enName);
        dest.writeString(this.name);
        dest.writeString(this.nationality);
        dest.writeString(this.passportExpireDate);
        dest.writeString(this.passportNumber);
        dest.writeInt(this.sex);
        dest.writeString(this.tel);
        dest.writeInt(this.userId);
    }

    /**
     * Does not call UserUtil; userId comes only from the Parcel.
     */
    protected PassengerInfo(Parcel in) {
        this.birthday = in.readString();
        this.enName = in.readString();
        this.name = in.readString();
        this.nationality = in.readString();
        this.passportExpireDate = in.readString();
        this.passportNumber = in.readString();
        this.sex = in.readInt();
        this.tel = in.readString();
        this.userId = in.readInt();
    }

    public static final Parcelable.Creator<PassengerInfo> CREATOR = new Parcelable.Creator<PassengerInfo>() {
        @Override
        public PassengerInfo createFromParcel(Parcel source) {
            return new PassengerInfo(source);
        }

        @Override
        public PassengerInfo[] newArray(int size) {
            return new PassengerInfo[size];
        }
    };
}
