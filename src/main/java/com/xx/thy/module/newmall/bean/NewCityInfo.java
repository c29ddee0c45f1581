/*
 * Represents a country or city entry that can nest further entries in cityLst. It is Parcelable,
 * so a whole tree of entries travels in one Parcel. A type of 0 marks a country.
 */
package com.xx.thy.module.newmall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市
 */
public class NewCityInfo implements Parcelable {

    public String countryName;
    public int level;
    public String name;
    public int type; // 0 表示国家
    public List<NewCityInfo> cityLst;
    public boolean isStart;
    public boolean isCountry() {
        return type == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryName);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        // writeList writes each nested NewCityInfo through its own writeToParcel, so child lists
        // are written recursively.
        dest.writeList(this.cityLst);
        dest.writeByte(this.isStart ? (byte) 1 : (byte) 0);
    }

    public NewCityInfo() {
    }

    protected NewCityInfo(Parcel in) {
        this.countryName = in.readString();
        this.level = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        // readList fills a list that already exists, so one is created first; this also means
        // cityLst is non-null after reading.
        this.cityLst = new ArrayList<NewCityInfo>();
        // NewCityInfo's class loader is passed so nested entries can be rebuilt as NewCityInfo.
        in.readList(this.cityLst, NewCityInfo.class.getClassLoader());
        this.isStart = in.readByte() != 0;
    }

    public static final Creator<NewCityInfo> CREATOR = new Creator<NewCityInfo>() {
        @Override
        public NewCityInfo createFromParcel(Parcel source) {
            return new NewCityInfo(source);
        }

        @Override
        public NewCityInfo[] newArray(int size) {
            return new NewCityInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
