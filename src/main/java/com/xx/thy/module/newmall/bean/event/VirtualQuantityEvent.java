/*
 * Event payload carrying a single integer quantity, set at construction.
 */
package com.xx.thy.module.newmall.bean.event;

public class VirtualQuantityEvent {
    public int quantity;

    public VirtualQuantityEvent(int quantity) {
        this.quantity = quantity;
    }
}
