/*
 * Holds a position, a count and an optional key-value pair with an Integer key and a String value.
 * The two-int constructor leaves data null.
 */
package com.xx.common.event;

import com.xx.common.entity.KeyValueAppDto;

public class ClubFoodEvent {

    private int position;


    private int count;

    private KeyValueAppDto<Integer,String> data;


    public int getCount() {
        return count;
    }

    public KeyValueAppDto<Integer, String> getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(KeyValueAppDto<Integer, String> data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ClubFoodEvent() {
    }

    public ClubFoodEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }


    /**
     * Takes count before position, the reverse of the two-int constructor, so callers must order
     * their arguments to match the constructor they choose.
     */
    public ClubFoodEvent(int count, int position,KeyValueAppDto<Integer, String> data) {
        this.count = count;
        this.position = position;
        this.data = data;
    }
}
