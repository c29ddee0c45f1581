/*
 * Favourite body for a virtual product, with type fixed at 5 while status and rank stay 0.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class VirtualFavRequest {

    public int userId;
    public int type;
    public int status;
    public int pkId;
    public int rank;

    public VirtualFavRequest(int pId) {
        this.pkId = pId;
        this.type = 5;
        userId = UserUtil.getUserId();
    }
}
