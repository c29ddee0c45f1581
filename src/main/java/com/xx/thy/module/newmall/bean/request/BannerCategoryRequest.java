/*
 * Banner query for one product category, with positionType defaulting to 1.
 */
package com.xx.thy.module.newmall.bean.request;

public class BannerCategoryRequest {

    public int positionType = 1;
    public int productCategoryId;

    public BannerCategoryRequest(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }
}
