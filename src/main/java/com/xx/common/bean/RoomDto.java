package com.xx.common.bean;

/**
 * A private dining room as the server sends it; count is how many the user has booked.
 */
public class RoomDto {
    private int id;
    private String name;
    private String image;
    private String price;
    private int count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
