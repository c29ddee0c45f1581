/*
 * Carries one place to show on a map between screens: a title, a name, an address, and its
 * latitude and longitude. writeToParcel writes the three strings and then the two doubles, and
 * CREATOR rebuilds the object through the Parcel constructor.
 */
package com.xx.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place to show on the map screen: the screen's title, the place's name and address, and where
 * it is.
 */
public class MapEntity implements Parcelable {
    private String title;
    private String name;
    private String address;
    /**
     * Both coordinates default to 0.0 when never set.
     */
    private double latitude;
    private double longitude;

    public MapEntity() {
    }

    /**
     * Reads three strings, then latitude before longitude, matching the order writeToParcel uses.
     * Swapping the two doubles on one side only would not fail but would move the place. For
     * example, 30.0, 120.0 would come back as 120.0, 30.0.
     */
    protected MapEntity(Parcel in) {
        title = in.readString();
        name = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<MapEntity> CREATOR = new Creator<MapEntity>() {
        @Override
        public MapEntity createFromParcel(Parcel in) {
            return new MapEntity(in);
        }

        @Override
        public MapEntity[] newArray(int size) {
            return new MapEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
