/*
 * Holds a cart summary for a list of goods: the item list, several money figures kept as strings,
 * and two integer thresholds. The only constructor sets items, distributionFee and
 * distributionExemptMoney. goodsMoney, distributionMinMoney, preferential, originalDistributionFee
 * and payMoney stay null until their setters run. Getters return the stored references as they
 * are, with no defaults.
 */
package com.xx.common.bean;

import java.util.List;

public class GoodsCarAppDto {
    private String distributionFee;

    private List<GoodsAppBean> items;

    private Integer distributionExemptMoney;


    /**
     * The int money is autoboxed into the Integer field, so distributionExemptMoney is never null
     * right after construction, though its setter can later store null.
     */
    public GoodsCarAppDto(List<GoodsAppBean> items, String distributionFee, int money) {
        this.items = items;
        this.distributionFee = distributionFee;
        this.distributionExemptMoney = money;
    }

    public Integer getDistributionExemptMoney() {
        return distributionExemptMoney;
    }

    public String getDistributionFee() {
        return distributionFee;
    }

    /**
     * Returns null unless setDistributionMinMoney has been called, because the constructor leaves
     * this field unset.
     */
    public Integer getDistributionMinMoney() {
        return distributionMinMoney;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public List<GoodsAppBean> getItems() {
        return items;
    }

    public String getOriginalDistributionFee() {
        return originalDistributionFee;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setDistributionExemptMoney(Integer distributionExemptMoney) {
        this.distributionExemptMoney = distributionExemptMoney;
    }

    public void setDistributionFee(String distributionFee) {
        this.distributionFee = distributionFee;
    }

    private String goodsMoney;
    private Integer distributionMinMoney;

    private String preferential;

    private String originalDistributionFee;

    public void setDistributionMinMoney(Integer distributionMinMoney) {
        this.distributionMinMoney = distributionMinMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }


    public void setItems(List<GoodsAppBean> items) {
        this.items = items;
    }

    public void setOriginalDistributionFee(String originalDistributionFee) {
        this.originalDistributionFee = originalDistributionFee;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    private String payMoney;


}
