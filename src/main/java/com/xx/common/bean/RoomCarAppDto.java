package com.xx.common.bean;

import java.util.List;

/**
 * As the server sends it: the rooms in the user's restaurant booking cart.
 */
public class RoomCarAppDto {
    private List<RoomDto> items;

    public List<RoomDto> getItems() {
        return items;
    }
}
