/*
 * Favourite request for a pkId, with type fixed at 6 and the current user id.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class AddHeadlineFavRequest {

    public int userId;
    public int type = 6;
    public long pkId;

    public AddHeadlineFavRequest(long pkId) {
        this.pkId = pkId;
        userId = UserUtil.getUserId();
    }
}
