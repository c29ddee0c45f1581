/*
 * Coupon list query filtered by usage status and category, stamped with the current user id.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class AllTicketRequest {

    public int userId;
    // 卡券状态 0：未使用 1：已使用；
    public int codeStatus;
    // 分类
    public int type;

    public AllTicketRequest(int codeStatus, int type) {
        this.codeStatus = codeStatus;
        this.type = type;
        userId = UserUtil.getUserId();
    }
}
