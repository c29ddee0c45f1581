/*
 * Pairs a payment option's title with a drawable resource id for display.
 */
package com.xx.thy.module.newmall.bean;

public class PayTypeInfo {
    public String title;
    public int drawableId;

    public PayTypeInfo(String title, int drawableId) {
        this.title = title;
        this.drawableId = drawableId;
    }
}
