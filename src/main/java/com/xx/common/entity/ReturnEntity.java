/*
 * Holds four strings for one row laid out on two lines, each line with a left and a right part.
 * The constructor sets all four, and each can be replaced later through its setter.
 */
package com.xx.common.entity;

import java.io.Serializable;

/**
 * One row of the return detail: two labels and two values.
 */
public class ReturnEntity implements Serializable {
    private String topLeft;
    private String topRight;
    private String bottomLeft;
    private String bottomRight;

    /**
     * Takes the four strings in the order top left, top right, bottom left, bottom right. Passing
     * them in another order swaps them in the row without any error.
     */
    public ReturnEntity(String topLeft, String topRight, String bottomLeft, String bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    public String getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(String topLeft) {
        this.topLeft = topLeft;
    }

    public String getTopRight() {
        return topRight;
    }

    public void setTopRight(String topRight) {
        this.topRight = topRight;
    }

    public String getBottomLeft() {
        return bottomLeft;
    }

    public void setBottomLeft(String bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public String getBottomRight() {
        return bottomRight;
    }

    public void setBottomRight(String bottomRight) {
        this.bottomRight = bottomRight;
    }
}
