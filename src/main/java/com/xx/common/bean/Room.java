/*
 * Holds one room's sizes, names, electricity type and id, and can be written to and rebuilt from
 * an Android Parcel so it can pass between components. writeToParcel writes the seven fields in
 * declaration order, and the Parcel constructor reads them back in that same order with matching
 * types. The two must stay in step, since a Parcel carries no field names and a mismatch shifts
 * every later value.
 */
package com.xx.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * As the server sends it.
 */
public class Room implements Parcelable {
    private double areaSize;
    private String communityName;
    private String electricityType;
    private double gardensSize;
    private int id;
    private String roomName;
    private double swimmingSize;

    public double getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(double areaSize) {
        this.areaSize = areaSize;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getElectricityType() {
        return electricityType;
    }

    public void setElectricityType(String electricityType) {
        this.electricityType = electricityType;
    }

    public double getGardensSize() {
        return gardensSize;
    }

    public void setGardensSize(double gardensSize) {
        this.gardensSize = gardensSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public double getSwimmingSize() {
        return swimmingSize;
    }

    public void setSwimmingSize(double swimmingSize) {
        this.swimmingSize = swimmingSize;
    }

    /**
     * Leaves the sizes and id at 0 and the strings null.
     */
    public Room() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: double, string, string, double,
     * int, string, double.
     */
    protected Room(Parcel in) {
        areaSize = in.readDouble();
        communityName = in.readString();
        electricityType = in.readString();
        gardensSize = in.readDouble();
        id = in.readInt();
        roomName = in.readString();
        swimmingSize = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(areaSize);
        dest.writeString(communityName);
        dest.writeString(electricityType);
        dest.writeDouble(gardensSize);
        dest.writeInt(id);
        dest.writeString(roomName);
        dest.writeDouble(swimmingSize);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild Room objects and arrays
     * of them.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new Room[size];
        }
    };
}
