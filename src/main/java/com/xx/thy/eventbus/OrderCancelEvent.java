package com.xx.thy.eventbus;

/**
 * A request from an order row: type 0 to cancel the order, 1 to delete it.
 */
public class OrderCancelEvent {

    private final int type;
    private final String orderId;

    public OrderCancelEvent(int type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }
}
