/*
 * Home feed topic record; getTagStr turns the comma-separated tags field into hash-prefixed text
 * for display.
 */
package com.xx.thy.module.college.bean;

import android.text.TextUtils;

public class HomeTopicBean {

    public String thumbnail;
    public String author;
    public int articleId;
    public String tags;
    public int likeCount;
    public String title;
    public String avatar;
    public boolean like;
    public String createTime;


    /**
     * Null or empty tags give an empty string. One tag "a" gives "#a" with no trailing space,
     * while "a,b" gives "#a #b " with a trailing space after each tag.
     */
    public String getTagStr(){
        if(TextUtils.isEmpty(tags)){
            return "";
        }
        String[] split = tags.split(",");
        if(split.length == 1){
            return "#"+split[0];
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : split) {
            stringBuilder.append("#");
            stringBuilder.append(s);
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
