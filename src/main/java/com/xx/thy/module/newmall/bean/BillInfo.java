/*
 * Public-field record that combines an order's invoice (bill) fields with its payment, delivery,
 * receiver and status fields, plus its item lines.
 */
package com.xx.thy.module.newmall.bean;

import java.util.List;

public class BillInfo {

    public String autoCancelMinutes;
    public int autoConfirmDay;
    public String billApplyTime;
    public String billContent;
    public String billHeader;
    public int billHeaderType;
    public String billNo;
    public String billReceiverAddress;
    public String billReceiverEmail;
    public String billReceiverPhone;
    public String billRemark;
    public int billStatus;
    public String billTaxNo;
    public int billType;
    public String cancelReason;
    public String commentTime;
    public int confirmStatus;
    public String createTime;
    public int deleteStatus;
    public String deliveryCompany;
    public String deliverySn;
    public String deliveryTime;
    /**
     * Money amounts here are plain doubles, unlike CartInfo, which keeps its prices as strings.
     */
    public double freightAmount;
    public long id;
    public double payAmount;
    public String payTrancNumber;
    public String payType;
    public String paymentTime;
    public String receiveTime;
    public String receiverCity;
    public String receiverDetailAddress;
    public String receiverDistrict;
    public String receiverName;
    public String receiverPhone;
    public String receiverProvince;
    public String receiverStreet;
    /**
     * Remaining time is an int count of seconds, while autoCancelMinutes is a string.
     */
    public int remainCancelSeconds;
    public String remark;
    public String returnNote;
    public String sourceType;
    public int status;
    public double totalAmount;
    public String updateTime;
    public int userId;
    public String username;
    public String orderType;

    /**
     * Reuses the item type nested in OrderInfo, the same type that BrandMallInfo holds in
     * mOrderItemsInfos.
     */
    public List<OrderInfo.OrderItemsInfo> orderItems;

}
