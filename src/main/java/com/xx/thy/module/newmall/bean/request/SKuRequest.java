/*
 * SKU lookup body for the given product id.
 */
package com.xx.thy.module.newmall.bean.request;

public class SKuRequest {

    /**
     * productId : 1
     */

    public long productId;

    public SKuRequest(long productId) {
        this.productId = productId;
    }
}
