/*
 * Holds the details of one returned order: when it was added and returned, the reason, the return
 * shipping company and tracking number, contact number, amount, images and status. Getters hand
 * back the stored fields unchanged and setters assign them directly, with no state shared between
 * calls. The goods field uses the same nested list shape as OrderAppDto.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * 退货详情
 *
 */
public class OrderReturnInfoAppDto {

    private String addTimeStr;//添加时间
    private String contactNumber;//联系号码
    private String deliveryCompany;//退货快递公司
    private String deliverySN;//退货物流单号
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> goods;//商品集合
    private int id;//id
    private List<String> images;//图片
    /**
     * A String, so the amount must be parsed before any arithmetic.
     */
    private String money;//金额
    private String num;//订单号
    private String payApiType;
    private String reason;//退货原因
    private String returnTimeStr;//退货发起时间
    private String status;//状态

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySN() {
        return deliverySN;
    }

    public List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> getGoods() {
        return goods;
    }

    public int getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getPayApiType() {
        return payApiType;
    }

    public String getReason() {
        return reason;
    }

    public String getReturnTimeStr() {
        return returnTimeStr;
    }

    public String getStatus() {
        return status;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliverySN(String deliverySN) {
        this.deliverySN = deliverySN;
    }

    public void setGoods(List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> goods) {
        this.goods = goods;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list without copying, so later edits to it show through getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPayApiType(String payApiType) {
        this.payApiType = payApiType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReturnTimeStr(String returnTimeStr) {
        this.returnTimeStr = returnTimeStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
