/*
 * Extends IndexItemAppDto with like state, a like count, a recommend flag and a list of user logo
 * strings, all with plain accessors.
 */
package com.xx.common.entity;

import java.util.List;

public class V1ThyNoteAppDto extends IndexItemAppDto {
    /**
     * like and likeCount are set independently, so setLike(true) leaves likeCount as it was.
     */
    private boolean like;
    private int likeCount;
    private boolean recommend;
    private List<String> userLogos;

    public int getLikeCount() {
        return this.likeCount;
    }

    public List<String> getUserLogos() {
        return this.userLogos;
    }

    public boolean isLike() {
        return this.like;
    }

    public boolean isRecommend() {
        return this.recommend;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setUserLogos(List<String> userLogos) {
        this.userLogos = userLogos;
    }
}
