package com.xx.thy.module.newmall.bean.request;

import com.xx.thy.module.newmall.db.UserUtil;

public class ApplyReturnRequest {

    public double returnAmount;//退货金额
    public String returnRemark;//退货备注信息
    public String returnName;//退货人
    public String returnPhone;//退货手机号
    public long orderId;//订单编号
    public String description;//问题描述
    public int goodsStatus = 1; // 退货商品状态 1：未收到 2：收到 默认一般都是1
    public int status;//申请状态：0->待处理；1->退货中；2->已完成；3->已拒绝
    public int returnType;//退款类型 1：仅退款 2：退货退款
    public String reason;//原因
    public String proofPics; //图片
    public int reasonId;  //退货原因id
    public int userId;  //用户id

    /**
     * Only userId and goodsStatus are preset; every other field keeps its Java default (0, 0.0 or
     * null) until the caller fills it.
     */
    public ApplyReturnRequest() {
        userId = UserUtil.getUserId();
    }
}
