/*
 * Holds the lists behind a room booking screen: days, rooms, counts as key-value pairs, and times
 * as a list of lists of KeyValueLongDto.
 */
package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it.
 */
public class RoomAppDto {
    private List<KeyValueDto> days;
    private List<RoomDto> items;
    private List<KeyValueDto> ucounts;
    /**
     * Nested list in which each inner list is a separate group of time slots; nothing in this
     * class ties a group to a day.
     */
    private List<List<KeyValueLongDto>> times;

    public List<KeyValueDto> getDays() {
        return days;
    }

    public void setDays(List<KeyValueDto> days) {
        this.days = days;
    }

    public List<RoomDto> getItems() {
        return items;
    }

    public void setItems(List<RoomDto> items) {
        this.items = items;
    }

    public List<KeyValueDto> getUcounts() {
        return ucounts;
    }

    public void setUcounts(List<KeyValueDto> ucounts) {
        this.ucounts = ucounts;
    }

    public List<List<KeyValueLongDto>> getTimes() {
        return times;
    }

    public void setTimes(List<List<KeyValueLongDto>> times) {
        this.times = times;
    }
}
