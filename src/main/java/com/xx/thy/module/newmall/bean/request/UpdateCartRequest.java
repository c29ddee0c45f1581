package com.xx.thy.module.newmall.bean.request;

/**
 * Adds the cart item id to CartRequest; userId is still left unset.
 */
public class UpdateCartRequest extends CartRequest {
    public long id;// 更新购物车的 cartItem Id
}
