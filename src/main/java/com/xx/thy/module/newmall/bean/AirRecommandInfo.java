/*
 * Plain public-field record for an air ticket recommendation article: title, main image, author,
 * organization, body and base thumbs count.
 */
package com.xx.thy.module.newmall.bean;

/**
 * 机票推荐
 */
public class AirRecommandInfo {
    public int id;
    public String title;
    public String mainImg;
    public int status;
    public String updateTime;
    public String createTime;
    public String author;
    public int baseThumbsNum;
    public String authOrgName;
    public String mainContent;
}
