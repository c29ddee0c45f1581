/*
 * Event payload that names a cart entry by its group index and child index.
 */
package com.xx.thy.module.newmall.bean.event;

public class DelCartEvent {

    public int groudIndex;
    public int childIndex;

    public DelCartEvent(int groudIndex, int childIndex) {
        this.groudIndex = groudIndex;
        this.childIndex = childIndex;
    }
}
