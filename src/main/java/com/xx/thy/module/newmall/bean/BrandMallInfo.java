/*
 * Groups a product category or delivery number with the cart items, order items or logistics
 * status listed under it.
 */
package com.xx.thy.module.newmall.bean;

import java.util.List;

/**
 * 品牌商家
 */
public class BrandMallInfo {
    public String productCategoryName;
    public String productCategoryId;

    public String deliverySn; //订单物流编号

    public List<CartInfo> mCartInfos;//购物车接口返回
    public List<OrderInfo.OrderItemsInfo> mOrderItemsInfos; //订单列表接口返回
    public ExpressInfo.ExpressStatusInfo mExpressStatusInfo; //物流详情接口返回
}
