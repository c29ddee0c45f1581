/*
 * Favourite request that pairs a target pkId with the current user id from UserUtil.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class AddFavRequest {

    public int userId;
    public long pkId;

    public AddFavRequest(long pkId) {
        this.pkId = pkId;
        userId = UserUtil.getUserId();
    }
}
