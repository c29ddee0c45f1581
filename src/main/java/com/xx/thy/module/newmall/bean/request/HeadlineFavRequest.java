/*
 * Favourite query for a headline item id, stored as pId, together with the current user id.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class HeadlineFavRequest {

    public long pId;
    public int userId;

    public HeadlineFavRequest(long id) {
        pId = id;
        userId = UserUtil.getUserId();
    }
}
