/*
 * Home carousel slide record with image, target product id or url, type, visibility, sort and
 * click count.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 首页轮播图
 */
public class BannerInfo {
    public int id;
    public String name;
    public String pic;
    public long productId;
    public int bannerType;//轮播图类型  1：产品类轮播图 2：文章类轮播图 3：套餐类轮播图 4：活动类轮播图
    public int clickCount;
    public int showStatus;
    public int sort;
    public String url;
    public String updateTime;
    public String createTime;

}
