/*
 * Cart item body whose fields are all set by the caller, with no defaults filled in.
 */
package com.xx.thy.module.newmall.bean.request;

public class CartRequest {
    public long productId;
    public int skuId;
    public int userId;
    public int quantity;
}
