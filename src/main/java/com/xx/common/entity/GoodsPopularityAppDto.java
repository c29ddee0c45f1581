/*
 * Pairs a name with a list of goods; both are plain fields set and read through accessors, with no
 * defaults or checks.
 */
package com.xx.common.entity;

import java.util.List;

public class GoodsPopularityAppDto {

    private List<GoodsAppDto> goods;

    private String            name;

    public List<GoodsAppDto> getGoods() {
        return goods;
    }

    public String getName() {
        return name;
    }

    public void setGoods(List<GoodsAppDto> goods) {
        this.goods = goods;
    }

    public void setName(String name) {
        this.name = name;
    }



}
