/*
 * Body carrying only the current user id, read at construction.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class UserIdRequest {

    /**
     * userId : 1
     */

    public int userId;

    public UserIdRequest() {
        userId = UserUtil.getUserId();
    }
}
