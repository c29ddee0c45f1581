/*
 * Wraps a ConditionInfo under the condition field, matching the sample JSON shape.
 */
package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class SysRequest {

    /**
     * condition : {"status":"0","type":"9","orderByDesc":"id"}
     */

    public ConditionInfo condition;

    public SysRequest() {
        condition = new ConditionInfo();
    }

    public static class ConditionInfo {
        /**
         * status : 0
         * type : 9
         * orderByDesc : id
         */

        public int status = 0;
        public int type = 9;
        public String orderByDesc = "id";
        public int vipLevel;

        /**
         * Status 0, type 9 and ordering by id come from the field initializers; only vipLevel is
         * read from UserUtil here at construction.
         */
        public ConditionInfo() {
            vipLevel = UserUtil.getVipLevel();
        }
    }
}
