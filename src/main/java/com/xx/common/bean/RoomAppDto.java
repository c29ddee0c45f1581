package com.xx.common.bean;

/**
 * As the server sends it.
 */
public class RoomAppDto {
    private int days;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
