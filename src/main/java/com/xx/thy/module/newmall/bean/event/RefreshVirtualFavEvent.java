package com.xx.thy.module.newmall.bean.event;

/**
 * 刷新虚拟商品收藏
 */
public class RefreshVirtualFavEvent {
}
