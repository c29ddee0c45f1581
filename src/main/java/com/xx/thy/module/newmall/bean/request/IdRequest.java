/*
 * General-purpose body that pairs one long id with the current user id from UserUtil.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class IdRequest {

    /**
     * id : 1
     * userId : 1
     */

    public long id;
    public int userId;

    public IdRequest(long id) {
        this.id = id;
        this.userId = UserUtil.getUserId();
    }
}
