package com.xx.common.event;

/**
 * The city picked for the hotel list: its id and its name.
 */
public class HotelLocationEvent {
    private int id;
    private String name;

    public HotelLocationEvent(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
