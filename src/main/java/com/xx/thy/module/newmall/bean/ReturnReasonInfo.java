/*
 * Pairs a return reason id with its display name, both set once through the constructor.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 退货退款申请原因
 */
@SuppressWarnings("all")
public class ReturnReasonInfo {

    public int id;
    public String name;

    public ReturnReasonInfo(int id, String name) {
        this.id = id;

        this.name = name;
    }
}
