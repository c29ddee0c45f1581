/*
 * Holds one City. Because it is a separate class, handlers can tell this post apart from the other
 * city events by type.
 */
package com.xx.thy.eventbus;

import com.xx.thy.module.privilege.bean.City;

/**
 * The city the user picked.
 */
public class SelectedChinaCityEvent {

    private final City city;

    public SelectedChinaCityEvent(City city) {
        this.city = city;
    }

    public City getCity() {
        return city;
    }
}
