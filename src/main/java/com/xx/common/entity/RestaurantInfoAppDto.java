/*
 * Extends the restaurant list data with detail-page fields: an introduction, an image list, the
 * reservation deposit and usable amount, the deposit rule text, and share data. It adds only
 * getters and setters, so the inherited fields are filled through the superclass setters.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * 文件名：RestaurantInfoAppDto
 * 文件描述：餐厅详情实体类
 */

public class RestaurantInfoAppDto extends RestaurantAppDto {
    private String introduce;
    private List<String> images;
    private String reserveDeposit;//预定押金
    private String reserveAmount;//预定可用
    private String rule;//预定押金可用规则
    private ShareEntity share;

    public List<String> getImages() {
        return images;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getReserveAmount() {
        return reserveAmount;
    }

    public String getReserveDeposit() {
        return reserveDeposit;
    }

    public String getRule() {
        return rule;
    }

    public ShareEntity getShare() {
        return share;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setReserveAmount(String reserveAmount) {
        this.reserveAmount = reserveAmount;
    }

    public void setReserveDeposit(String reserveDeposit) {
        this.reserveDeposit = reserveDeposit;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }
}
