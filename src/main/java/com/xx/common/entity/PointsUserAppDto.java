/*
 * Holds one points record: a name, a time as text and a number of points as an int.
 */
package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class PointsUserAppDto {
    private String name;
    private String time;
    /**
     * An int, so it may hold a negative value; nothing here checks the sign.
     */
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
