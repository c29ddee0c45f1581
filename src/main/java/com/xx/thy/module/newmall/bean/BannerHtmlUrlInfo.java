/*
 * Pairs an id with the URL of a carousel or activity page.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 客户端轮播图或活动url
 */
public class BannerHtmlUrlInfo {
    public int id;
    public String url;
}
