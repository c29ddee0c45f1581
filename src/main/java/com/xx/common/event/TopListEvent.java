package com.xx.common.event;

/** A goods row of the top list was tapped: its screen opens the goods' SKU dialog. */
public class TopListEvent {

    private int goodsId;

    public TopListEvent(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
