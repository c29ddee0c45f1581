/*
 * Bundles an int id, a list position, a count and a like flag. They are filled at once by the
 * four-argument constructor or one by one through setters.
 */
package com.xx.common.event;

public class ThyListEvent {


    private int id;

    private int position;

    private int count;

    private boolean like;

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public boolean isLike() {
        return like;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ThyListEvent() {
    }

    /**
     * Takes id, position, count, like in that order; the first three are all int, so swapping them
     * still compiles.
     */
    public ThyListEvent(int id, int position, int count, boolean like) {
        this.id = id;
        this.position = position;
        this.count = count;
        this.like = like;
    }
}
