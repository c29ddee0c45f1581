/*
 * Attaches the shipping company and tracking number to a return application, identified by its
 * record id and order id, with all four values taken straight from the constructor.
 */
package com.xx.thy.module.newmall.bean.request;

public class UpdateReturnApplyRequest {

    /**
     * id : 申请记录ID
     * deliveryCompany : 物流公司
     * deliverySn : 物流单号
     * orderId : 编号
     */

    public long id;
    public String deliveryCompany;
    public String deliverySn;
    public long orderId;

    public UpdateReturnApplyRequest(long id, String company, String sn, long orderId) {
        this.id = id;
        this.deliveryCompany = company;
        this.deliverySn = sn;
        this.orderId = orderId;
    }
}
