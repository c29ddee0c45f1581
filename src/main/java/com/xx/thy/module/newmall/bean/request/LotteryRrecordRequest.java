/*
 * Prize claim body that links a lottery record to a delivery address for the current user.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class LotteryRrecordRequest {

    /**
     * recordId : 1
     * addressId : 1
     * userId : 1
     */

    public long recordId;
    public int addressId;
    public long userId;
    public int sourceCode = 0;

    public LotteryRrecordRequest(String recordId, int addressId) {
        // A null or non-numeric id is caught here, so "abc" leaves recordId at 0 instead of making
        // construction fail.
        try {
            this.recordId = Long.parseLong(recordId);
        } catch (Throwable ex) {
            // 编号无效时保持为 0
        }
        this.addressId = addressId;
        this.userId = UserUtil.getUserId();
    }
}
