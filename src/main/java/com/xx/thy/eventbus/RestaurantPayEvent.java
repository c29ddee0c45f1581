package com.xx.thy.eventbus;

/**
 * A request to pay for a restaurant order.
 */
public class RestaurantPayEvent {

    private final int orderId;

    public RestaurantPayEvent(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderId() {
        return orderId;
    }
}
