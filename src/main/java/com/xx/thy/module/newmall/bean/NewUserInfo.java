/*
 * Plain holder for a user's profile and account data in public fields, with isNewer reading the
 * newcomer flag.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 用户信息
 */
public class NewUserInfo {
    public int userId;
    public String token;
    public String name;
    public String phone;
    public String email;
    public String realName;
    public String headImage;
    public int clubId;
    public int vipType;
    public int vipLevel;
    public String vipFinishTime;
    public int availableIntegral;
    public int completed;
    public int status;
    public int dr;
    public String createTime;
    public String password;
    public int isNewcomer;
    public int regSource;
    public String loginTime;
    public String invitationCode;// 邀请码
    public String interestTags; // 兴趣信息；

    /**
     * True only when isNewcomer is exactly 1; any other value returns false.
     */
    public boolean isNewer() {
        return isNewcomer == 1;
    }
}
