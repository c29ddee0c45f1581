/*
 * Holds one City, set once. Being its own class keeps its handlers apart from those of the other
 * city events.
 */
package com.xx.thy.eventbus;

import com.xx.thy.module.privilege.bean.City;

/**
 * The city the user picked.
 */
public class SelectedForeignCityEvent {

    private final City city;

    public SelectedForeignCityEvent(City city) {
        this.city = city;
    }

    public City getCity() {
        return city;
    }
}
