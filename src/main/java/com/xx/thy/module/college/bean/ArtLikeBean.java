/*
 * Data holder pairing an article id with its like count.
 */
package com.xx.thy.module.college.bean;

public class ArtLikeBean {
    public int articleId;
    public int likeCount;
}
