/*
 * Forwards order listing, detail, cancellation, deletion and payment requests to OrderApi. Each
 * method creates the proxy from the RetrofitFactory singleton and passes its arguments through in
 * order. The three payment methods differ. orderPay and orderWxPay add a boolean isBalance and
 * carry no sign, and orderPayUnion has neither. Only orderWxPay returns a structured WxPay payload
 * instead of a String.
 */
package com.xx.thy.data.repository;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.xx.thy.data.api.OrderApi;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 订单接口
 */
public class OrderRepository {
    @Inject
    public OrderRepository(){}

    /**
     * 我的订单列表
     */
    public Observable<BaseResp<List<Order>>> allOrders(String version, String phoneType,
                                                       String userId, String token, String status,
                                                       String startDate, String endDate, String keyword,
                                                       String channel,String source, int pageIndex,
                                                       int pageSize,  String timestamp, String sign) {
        // Fourteen arguments go through in the order of OrderApi.allOrders. The six String filters
        // from status to source sit side by side, so swapping two of them compiles but filters on
        // the wrong field.
        return RetrofitFactory.getInstence().create(OrderApi.class)
                .allOrders(version,phoneType,userId,token,status,startDate,endDate,keyword,channel,source,pageIndex,pageSize,timestamp,sign);
    }

    /**
     * 我的订单详情
     */
    public Observable<BaseResp<Order>> orderDetail(String version, String phoneType, String userId,
                                                   String token, String orderId, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(OrderApi.class)
                .orderDetail(version,phoneType,userId,token,orderId,timestamp,sign);
    }

    /**
     * 订单取消
     */
    public Observable<BaseResp<String>> orderCancel(String version, String phoneType, String userId,
                                                    String token, String orderId, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(OrderApi.class)
                .orderCancel(version,phoneType,userId,token,orderId,timestamp,sign);
    }

    /**
     * 订单支付
     */
    public Observable<BaseResp<String>> orderPay(String version, String phoneType, String userId,
                                                 String token, String orderId,String payType,
                                                 String couponId, String timestamp, boolean isBalance) {
        // payType and couponId are forwarded as given. isBalance is a boolean in the last
        // position, and no sign is sent.
        return RetrofitFactory.getInstence().create(OrderApi.class)
                .orderPay(version, phoneType, userId, token, orderId, payType, couponId,timestamp,isBalance);
    }

    /**
     * 订单银联支付
     */
    public Observable<BaseResp<String>> orderPayUnion(String version, String phoneType, String userId,
                                                 String token, String orderId,String payType,
                                                 String couponId, String timestamp) {
        // Takes the same arguments as orderPay minus isBalance and routes them to
        // OrderApi.orderPayUnion.
        return RetrofitFactory.getInstence().create(OrderApi.class)
                .orderPayUnion(version, phoneType, userId, token, orderId, payType, couponId,timestamp);
    }

    /**
     * 订单微信支付
     */
    public Observable<BaseResp<WxPay>> orderWxPay(String version, String phoneType, String userId,
                                                        String token, String orderId,String payType,
                                                        String couponId, String timestamp,boolean isBalance) {
        // Returns BaseResp of WxPay, a typed object rather than a plain String, with the same
        // arguments as orderPay.
        return RetrofitFactory.getInstence().create(OrderApi.class)
                .orderWxPay(version, phoneType, userId, token, orderId, payType,
                        couponId, timestamp,isBalance);
    }

    /**
     * 订单删除
     */
    public Observable<BaseResp<String>> orderDelete(String version, String phoneType,
                                                    String userId, String token,
                                                    String orderId, String timestamp,
                                                    String sign) {
        // Takes the same argument shape as orderDetail and orderCancel, differing only in the
        // OrderApi method called.
        return RetrofitFactory.getInstence().create(OrderApi.class)
                .orderDelete(version,phoneType, userId, token, orderId, timestamp, sign);
    }
}
