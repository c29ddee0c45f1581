/*
 * Favourite query body for a product id, with userId taken from UserUtil at construction.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class FavRequest {


    /**
     * userId : 2
     * productId : 1
     */

    public int userId;
    public long productId;


    public FavRequest(long productId) {
        this.productId = productId;
        userId = UserUtil.getUserId();
    }
}
