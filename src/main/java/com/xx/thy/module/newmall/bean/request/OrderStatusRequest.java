/*
 * Order query that adds a status filter, with super() stamping the user id first.
 */
package com.xx.thy.module.newmall.bean.request;

public class OrderStatusRequest extends OrderRequest {

    /**
     * status : 1
     */

    public int status;

    public OrderStatusRequest(int status) {
        super();
        this.status = status;
    }
}
