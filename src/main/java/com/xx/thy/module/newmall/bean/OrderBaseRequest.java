/*
 * A BaseRequest that also carries an orderByAsc value, which defaults to "sort".
 */
package com.xx.thy.module.newmall.bean;

public class OrderBaseRequest extends BaseRequest{
    public String orderByAsc = "sort";

    public OrderBaseRequest(ConditionInfo condition, PageInfo pageInfo) {
        super(condition, pageInfo);
    }
}
