/*
 * Extends FamilyHeadlinesAppDto with five more fields: a like flag, a like count, a share object,
 * and lists of goods and image strings, all with plain accessors.
 */
package com.xx.common.entity;

import java.util.List;

public class FamilyHeadlinesInfoAppDto extends FamilyHeadlinesAppDto {

    private boolean like;
    /**
     * The lists and the share object are stored and returned by reference and stay null until set.
     * This class does not keep likeCount in step with like.
     */
    private List<GoodsAppDto> goods;
    private int likeCount;
    private ShareAppDto share;
    private List<String> images;

    public List<GoodsAppDto> getGoods() {
        return goods;
    }

    public List<String> getImages() {
        return images;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public ShareAppDto getShare() {
        return share;
    }

    public boolean isLike() {
        return like;
    }

    public void setGoods(List<GoodsAppDto> goods) {
        this.goods = goods;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setShare(ShareAppDto share) {
        this.share = share;
    }
}
