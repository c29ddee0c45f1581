/*
 * Holds one named group of cart items and a group-level selection flag, shaped for Gson.
 */
package com.xx.common.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GoodsCarAppDto {

    @Expose(serialize = false, deserialize = false)
    private boolean   isCheck;

    private List<GoodsCarItemAppDto> items;

    private String    name;

    public List<GoodsCarItemAppDto> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setItems(List<GoodsCarItemAppDto> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

}
