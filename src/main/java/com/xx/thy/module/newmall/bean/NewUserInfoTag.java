/*
 * Holds just a user's interest tags in one public string.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 用户兴趣标签
 */
public class NewUserInfoTag {
    public String interestTags; // 兴趣信息；
}
