/*
 * Like state of one post: its id, like count and liked flag.
 */
package com.xx.thy.module.college.bean;

public class CommentLikeBean {
    public int postId;
    public int likeCount;
    public boolean like;
}
