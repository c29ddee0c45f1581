/*
 * Declares the order back end as RxJava 1 streams: listing, detail, cancel, delete and three
 * payment calls. Each call takes the client version, client type, token, user id and a request
 * signature alongside its own arguments.
 */
package com.xx.thy.module.order.service;

import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;

import java.util.List;

import rx.Observable;

public interface OrderService {

    /**
     * Paged, filtered query: pageNumber and pageSize select the slice, and sortBy and sortOrder
     * set the ordering.
     */
    Observable<List<Order>> allOrders(String version, String clientType, String token, String userId, String orderType,
                                      String dataSign, String keyWord, String beginTime, String endTime, String queryParam,
                                      int pageNumber, int pageSize, String sortBy, String sortOrder);

    Observable<Order> orderDetail(String version, String clientType, String token, String userId,
                                  String orderId, String dataSign, String timestamp);

    /**
     * Cancel and delete return an untyped Observable, so subscribers receive plain Objects.
     */
    Observable orderCancel(String version, String clientType, String token, String userId,
                           String orderNo, String dataSign, String timestamp);

    Observable orderDelete(String version, String clientType, String token, String userId,
                           String orderNo, String dataSign, String timestamp);

    /**
     * The payment calls put dataSign before userId and token after needInvoice, unlike the query
     * calls; orderPay and orderPayUnion emit a String payload and orderWxPay a WxPay object.
     */
    Observable<String> orderPay(String version, String clientType, String dataSign, String userId,
                                String orderId, String needInvoice, String token, String paymentType, boolean useCoupon);

    /**
     * Takes the same arguments as orderPay except useCoupon, which only this payment call lacks.
     */
    Observable<String> orderPayUnion(String version, String clientType, String dataSign, String userId,
                                     String orderId, String needInvoice, String token, String paymentType);

    Observable<WxPay> orderWxPay(String version, String clientType, String dataSign, String userId,
                                String orderId, String needInvoice, String token, String paymentType, boolean useCoupon);

}
