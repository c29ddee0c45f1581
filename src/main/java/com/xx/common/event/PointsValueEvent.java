/*
 * Wraps one int points value, set by the one-argument constructor or the setter; the no-argument
 * constructor leaves it 0.
 */
package com.xx.common.event;

public class PointsValueEvent {

   private  int pointsValue;

    public PointsValueEvent(int pointsValue) {
        this.pointsValue = pointsValue;
    }

    public int getPointsValue() {
        return pointsValue;
    }

    public void setPointsValue(int pointsValue) {
        this.pointsValue = pointsValue;
    }

    public PointsValueEvent() {
    }


}
