/*
 * Region lookup body that asks for the children of the given parent id.
 */
package com.xx.thy.module.newmall.bean.request;

public class CityRequest {

    /**
     * parentId : 父级编号
     */

    public String parentId;

    public CityRequest(String id) {
        this.parentId = id;
    }
}
