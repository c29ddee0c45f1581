/*
 * Holds one row of a city list, with no logic. Each field is set and read through its own
 * accessor, and nothing ties the coordinates or the id to the group flag.
 */
package com.xx.common.entity;

/**
 * A city of a city list; a group item is the heading of its letter.
 */
public class CityItemAppDto {
    /**
     * The id is a long, unlike the int ids of most other entries in this package.
     */
    private long id;
    private String name;
    /**
     * A heading row has the same fields as a city row, so its id and coordinates keep their
     * default of 0 unless they are set.
     */
    private boolean group;
    /**
     * Both coordinates default to 0.0, which can't be told apart from a real value at that spot.
     */
    private double longitude;
    private double latitude;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
