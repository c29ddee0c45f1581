/*
 * Club coupon record whose expiry check passes the stored expire-time string directly to a shared
 * time helper.
 */
package com.xx.thy.module.college.bean;

import com.lc.lib.utils.TimeUtils;

public class ClubCouponBean {
    public int id;
    public String clubActivity;
    public int clubId;
    public String clubName;
    /**
     * 过期时间
     */
    public String expireTime;
    /**
     * 是否已使用
     */
    public int hasUsed;

    /**
     * The result depends entirely on TimeUtils.isPastDate2; nothing here parses expireTime.
     */
    public boolean couponIsExpire(){
        return TimeUtils.isPastDate2(expireTime);
    }

}
