package com.xx.common.event;

/**
 * The city picked for the restaurant list: its id and its name.
 */
public class RestaurantLocationEvent {
    private int id;
    private String name;

    public RestaurantLocationEvent(int id, String name) {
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
