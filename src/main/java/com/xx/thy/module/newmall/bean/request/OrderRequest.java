/*
 * Extends BaseRequest.ConditionInfo with the current user id, which is read once when the object
 * is built.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.db.UserUtil;

public class OrderRequest extends BaseRequest.ConditionInfo {

    /**
     * userId : 1
     */

    public int userId;

    public OrderRequest() {
        userId = UserUtil.getUserId();
    }
}
