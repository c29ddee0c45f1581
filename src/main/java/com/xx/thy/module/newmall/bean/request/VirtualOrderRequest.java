/*
 * Virtual product order for the current user. sourceFrom defaults to 0 and userDesc to an empty
 * string, so neither is null unless reassigned.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class VirtualOrderRequest {

    /**
     * userId : 1
     * virtualProductId : 1
     * quantity : 1
     * sourceFrom : 0
     */

    public int sourceFrom = 0;
    public String userDesc = "";
    public int userId;
    public int virtualProductId;
    public int quantity;

    public VirtualOrderRequest(int virtualProductId, int quantity) {
        this.userId = UserUtil.getUserId();
        this.virtualProductId = virtualProductId;
        this.quantity = quantity;
    }
}
