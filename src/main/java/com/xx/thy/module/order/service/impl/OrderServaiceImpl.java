/*
 * Implements the order service by forwarding each call, with its arguments in unchanged order, to
 * the injected OrderRepository. The repository's stream is then passed through flatMap with a
 * BaseFunc typed to the expected payload. No state is held beyond the repository reference, which
 * the field injector sets right after construction and which every method needs.
 */
package com.xx.thy.module.order.service.impl;

import com.lc.lib.rx.BaseFunc;
import com.xx.thy.data.repository.OrderRepository;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.service.OrderService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OrderServaiceImpl implements OrderService {

    /**
     * Filled by field injection after the empty constructor runs; on an instance built with new
     * alone it stays null, and every method would throw a NullPointerException.
     */
    @Inject
    OrderRepository repository;

    @Inject
    public OrderServaiceImpl() {

    }

    @Override
    public Observable<List<Order>> allOrders(String version, String phoneType, String userId, String token, String orderType,
                                             String orderStatus, String keyword, String beginDate, String endDate, String extra,
                                             int pageNum, int pageSize, String sortBy, String sortOrder) {
        // Emits the list that BaseFunc produces from the repository response; an error from the
        // repository stream passes straight through to subscribers.
        return repository.allOrders(version, phoneType, userId, token, orderType, orderStatus, keyword,beginDate,
                endDate,extra,pageNum,pageSize,sortBy, sortOrder).flatMap(new BaseFunc<List<Order>>());
    }

    @Override
    public Observable<Order> orderDetail(String version, String phoneType, String userId, String token, String orderId, String dataSign, String timestamp) {
        // Detail lookup forwards the signature and timestamp and yields a single Order after
        // BaseFunc.
        return repository.orderDetail(version, phoneType, userId, token, orderId, dataSign, timestamp).flatMap(new BaseFunc<Order>());
    }

    @Override
    public Observable orderCancel(String version, String phoneType, String userId, String token, String orderNo, String dataSign, String timestamp) {
        // Unwrapped as String even though the declared return type is the raw Observable.
        return repository.orderCancel(version, phoneType, userId, token, orderNo, dataSign, timestamp).flatMap(new BaseFunc<String>());
    }

    @Override
    public Observable<String> orderPay(String version, String clientType, String dataSign, String userId, String orderId, String needInvoice, String token, String paymentType, boolean useCoupon) {
        return repository.orderPay(version, clientType, dataSign, userId, orderId, needInvoice,token,paymentType, useCoupon).flatMap(new BaseFunc<>());
    }

    @Override
    public Observable<String> orderPayUnion(String version, String clientType, String dataSign, String userId, String orderId, String needInvoice, String token, String paymentType) {
        // Differs from orderPay only in having no useCoupon argument to forward.
        return repository.orderPayUnion(version, clientType, dataSign, userId, orderId, needInvoice,token,paymentType).flatMap(new BaseFunc<String>());
    }

    @Override
    public Observable<WxPay> orderWxPay(String version, String clientType, String dataSign, String userId, String orderId, String needInvoice, String token, String paymentType, boolean useCoupon) {
        return repository.orderWxPay(version, clientType, dataSign, userId, orderId, needInvoice,token,paymentType, useCoupon).flatMap(new BaseFunc<WxPay>());
    }

    @Override
    public Observable orderDelete(String version, String phoneType, String userId, String token, String orderNo, String dataSign, String timestamp) {
        // Unwrapped as String, like orderCancel; callers of the untyped Observable only see an Object.
        return repository.orderDelete(version, phoneType, userId, token, orderNo, dataSign, timestamp).flatMap(new BaseFunc<String>());
    }
}
