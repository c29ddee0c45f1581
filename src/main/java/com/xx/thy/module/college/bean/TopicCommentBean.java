/*
 * One topic comment: post id, author details, content, like count, a VIP flag and a like flag.
 */
package com.xx.thy.module.college.bean;

public class TopicCommentBean {
    public String createTime;
    public int postId;
    public String headImage;
    public int likeCount;
    public String postContent;
    public String clubName;
    public int userId;
    public boolean vip;
    public String userName;
    public boolean like;

}
