/*
 * Plain public-field record for an activity image, its HTML template id, click count and
 * timestamps.
 */
package com.xx.thy.module.newmall.bean;

public class ActivityImageInfo {
    public int id;
    public String name;
    public int status;
    public String mainImg;
    public String innerImg;
    public long htmlTemplateId;
    public int clickCount;
    public String updateTime;
    public String createTime;
}
