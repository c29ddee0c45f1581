/*
 * Request body that defaults siteType to "1" and captures the user id at construction.
 */
package com.xx.thy.module.newmall.bean;

import com.xx.thy.module.newmall.db.UserUtil;

public class ZLOrderRequest {

    public String siteType = "1";
    /**
     * UserUtil.getUserId() runs once, when the object is created.
     */
    public long userId = UserUtil.getUserId();
}
