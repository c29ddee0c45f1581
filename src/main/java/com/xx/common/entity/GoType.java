package com.xx.common.entity;

/**
 * App页面交互类型
 */
public enum GoType {
    /**
     * Appending new constants at the end keeps existing ordinal() values unchanged.
     */
    URL,//链接跳转
    HOME,//首页跳转
    COURSE,//课程页面跳转
    ACTIVITY,//精彩活动跳转
    HOTEL,//酒店跳转
    FLY_TICKET,//机票跳转
    RESTAURANT,//餐厅跳转
    PRIVILEGE,
    GOODS,//商品详情跳转
    GOODS_TYPE,//商品分类跳转
    GOODS_POPULARITY,//商城热搜跳转
    GOODS_FHL,
    GOODS_ACTIVITY,
    GOODS_RETURN,
    THY_NOTE,
    COMMUNITY_NEWS,//社区新闻跳转
    COMMUNITY_ACTIVITY,//社区活动跳转
    LOTTERY,//抽奖跳转
}
