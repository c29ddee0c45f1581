package com.xx.common.event;

/**
 * The number of goods now in the shopping cart, for the screens that show it.
 */
public class CarEvent {

    private final int count;

    public CarEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
