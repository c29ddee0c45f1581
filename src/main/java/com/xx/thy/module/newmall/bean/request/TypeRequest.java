/*
 * Body holding a single integer type selector, set through the constructor.
 */
package com.xx.thy.module.newmall.bean.request;

public class TypeRequest {

    /**
     * type : 0->话费充值；1->流量充值
     */

    public int type;

    public TypeRequest(int type) {
        this.type = type;
    }
}
