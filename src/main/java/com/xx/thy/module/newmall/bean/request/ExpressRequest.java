/*
 * Shipment tracking query keyed by express number.
 */
package com.xx.thy.module.newmall.bean.request;

public class ExpressRequest {

    /**
     * expressNo : 编号
     */

    public String expressNo;

    public ExpressRequest(String expressNo) {
        this.expressNo = expressNo;
    }

    /**
     * The no-argument form fills in a fixed tracking number instead of leaving it null.
     */
    public ExpressRequest() {
        expressNo = "3928525603852";
    }
}
