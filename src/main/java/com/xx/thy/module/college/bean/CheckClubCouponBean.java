/*
 * Holds whether a club activity exists, together with that activity's coupon details.
 */
package com.xx.thy.module.college.bean;

public class CheckClubCouponBean {
    public boolean hasActivity;
    public ClubCouponBean activityInfo;
}
