package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class Room {
    private String areaSize;
    private String communityName;
    private String electricityType;
    private String gardensSize;
    private int id;
    private String roomName;
    private String swimmingSize;

    public String getAreaSize() {
        return areaSize;
    }

    public void setAreaSize(String areaSize) {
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

    public String getGardensSize() {
        return gardensSize;
    }

    public void setGardensSize(String gardensSize) {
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

    public String getSwimmingSize() {
        return swimmingSize;
    }

    public void setSwimmingSize(String swimmingSize) {
        this.swimmingSize = swimmingSize;
    }
}
