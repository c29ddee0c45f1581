package com.xx.common.bean;

/**
 * A hotel recommended beside the one shown.
 */
public class Relevant {
    private int hotelId;
    private String name;
    private String image;

    public int getHotelId() {
        return hotelId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
