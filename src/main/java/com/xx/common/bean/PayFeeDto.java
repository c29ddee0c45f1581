package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class PayFeeDto {
    private int electricityCount;
    private int propertyCount;
    private String room;
    private int waterCount;

    public int getElectricityCount() {
        return electricityCount;
    }

    public void setElectricityCount(int electricityCount) {
        this.electricityCount = electricityCount;
    }

    public int getPropertyCount() {
        return propertyCount;
    }

    public void setPropertyCount(int propertyCount) {
        this.propertyCount = propertyCount;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public int getWaterCount() {
        return waterCount;
    }

    public void setWaterCount(int waterCount) {
        this.waterCount = waterCount;
    }
}
