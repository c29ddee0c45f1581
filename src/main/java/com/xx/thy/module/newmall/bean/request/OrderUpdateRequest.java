/*
 * Changes an order's status; opName records the current user name from UserUtil, not the user id.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class OrderUpdateRequest {

    /**
     * status : 1
     * orderId : 1
     * opName : 1
     */

    public int status;
    public long orderId;
    public String opName;

    public OrderUpdateRequest(int status, long orderId) {
        this.status = status;
        this.orderId = orderId;
        this.opName = UserUtil.getUserName();
    }
}
