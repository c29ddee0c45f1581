/*
 * Records whether the item with this id is marked as a favorite.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 商品收藏状态
 */
public class FavItemInfo {
    public long id;
    public boolean isFavorite;
}
