/*
 * Holds new-customer promotion data: a coupon activity id, its image, its type string and a
 * product link, with plain accessors and no logic.
 */
package com.xx.common.entity;

public class NewUserAppDto {
    
    /**
     * An Integer, so null means no activity id was set, unlike an int that would default to 0;
     * unboxing null throws NullPointerException.
     */
    private Integer clubCouponId;               //新客优惠券活动Id
    private String  clubCouponImage;            //优惠券活动图片
    private String  couponType;                 //优惠券活动类型 小写 h5
    private String  newUserProductUrl;          //新客商品跳转地址
    
    public Integer getClubCouponId() {
        return clubCouponId;
    }
    
    public String getClubCouponImage() {
        return clubCouponImage;
    }
    
    public String getCouponType() {
        return couponType;
    }
    
    public String getNewUserProductUrl() {
        return newUserProductUrl;
    }
    
    public void setClubCouponId(Integer clubCouponId) {
        this.clubCouponId = clubCouponId;
    }
    
    public void setClubCouponImage(String clubCouponImage) {
        this.clubCouponImage = clubCouponImage;
    }
    
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }
    
    public void setNewUserProductUrl(String newUserProductUrl) {
        this.newUserProductUrl = newUserProductUrl;
    }
}
