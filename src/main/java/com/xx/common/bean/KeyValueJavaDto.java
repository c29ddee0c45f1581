package com.xx.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of the cleaning service as the server sends it: its shown name (id), its key, a count (the months of a
 * period) and a value (an area's image, a package's unit price).
 */
public class KeyValueJavaDto implements Parcelable {
    private String id;
    private String key;
    private int value;
    private String val;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }

    public String getVal() {
        return val;
    }

    protected KeyValueJavaDto(Parcel in) {
        id = in.readString();
        key = in.readString();
        value = in.readInt();
        val = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(key);
        dest.writeInt(value);
        dest.writeString(val);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KeyValueJavaDto> CREATOR = new Creator<KeyValueJavaDto>() {
        @Override
        public KeyValueJavaDto createFromParcel(Parcel in) {
            return new KeyValueJavaDto(in);
        }

        @Override
        public KeyValueJavaDto[] newArray(int size) {
            return new KeyValueJavaDto[size];
        }
    };
}
