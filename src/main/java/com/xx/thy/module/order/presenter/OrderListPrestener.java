/*
 * Drives the order list screen: it pages through orders and cancels, deletes or pays for one of
 * them, forwarding every request field to the injected OrderService. Each call runs on the RxJava
 * io scheduler and reports to the attached OrderListView on the Android main thread with a success
 * flag, a message and, for the list and the payments, the response. List, cancel and delete turn
 * an error whose message equals "loginError" into a LoginErrorEvent on the default EventBus and
 * skip the view, while the two payment calls send every error to the view. The service field must
 * be injected before any method is used.
 */
package com.xx.thy.module.order.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.presenter.view.OrderListView;
import com.xx.thy.module.order.service.OrderService;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListPrestener extends BasePresenter<OrderListView> {
    /**
     * Written by OrderListPrestener_MembersInjector after the constructor runs; calling a method
     * before that dereferences null.
     */
    @Inject
    OrderService service;

    @Inject
    public OrderListPrestener() {

    }

    // 订单列表
    public void allOrders(String status, String registerCode, String authCode, String appId, String appVersion, String baseInfo,
                          String channel, String sign, String startTime, String endTime, int pageNum, int ownerId,
                          String queryParam1, String queryParam2) {
        // All fourteen arguments are passed to the service in the same order with no checking
        // here; pageNum and ownerId are the only int fields.
        service.allOrders(status, registerCode, authCode, appId, appVersion, baseInfo, channel, sign, startTime, endTime, pageNum,ownerId,
                queryParam1, queryParam2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Order>>() {
                    @Override
                    public void onNext(List<Order> loginRsp) {
                        // The whole list from the service is forwarded as is, so an empty list
                        // still reports success.
                        mView.orderListResult(true, "成功", loginRsp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On "loginError" the view receives no orderListResult call, only the
                        // posted LoginErrorEvent.
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.orderListResult(false, e.getMessage(),null);
                        }
                    }
                });
    }


    // 订单取消
    public void orderCancel(String orderNum, String registerCode, String authCode, String appVersion, String deviceInfo,
                            String appId, String sign) {
        service.orderCancel(orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Order>() {
                    @Override
                    public void onNext(Order loginRsp) {
                        // The returned Order is not used; only success is reported.
                        mView.orderCancelResult(true, "成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.orderCancelResult(false, e.getMessage());
                        }
                    }
                });
    }

    // 订单删除
    public void orderDelete(String orderNum, String registerCode, String authCode, String appVersion, String deviceInfo,
                            String appId, String sign) {
        // Same request fields and error routing as orderCancel, but the outcome goes to the view
        // through orderDelResult.
        service.orderDelete(orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Order>() {
                    @Override
                    public void onNext(Order loginRsp) {
                        mView.orderDelResult(true, "成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.orderDelResult(false, e.getMessage());
                        }
                    }
                });
    }

    // 订单支付
    public void orderPay(String orderNum, String registerCode, String authCode, String appVersion, String deviceInfo,
                         String appId, String sign, String relaOrderNum) {
        // The last parameter is named relaOrderNum here but fills the slot OrderDetailPrestener
        // fills with invoiceExplain; false is always the final argument.
        service.orderPay(orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign, relaOrderNum, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String unionQrRsp) {
                        mView.orderPayResult(true, "成功", unionQrRsp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Neither payment method checks for loginError: every failure reaches the
                        // view with its message and a null payload.
                        mView.orderPayResult(false, e.getMessage(),null);
                    }
                });
    }
    // 订单微信支付
    public void orderWxPay(String orderNum, String registerCode, String authCode, String appVersion, String deviceInfo,
                         String appId, String sign, String relaOrderNum) {
        // Mirrors orderPay but yields a WxPay object, which is passed unchanged to
        // orderWxPayResult.
        service.orderWxPay(orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign, relaOrderNum, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WxPay>() {
                    @Override
                    public void onNext(WxPay unionQrRsp) {
                        mView.orderWxPayResult(true, "成功", unionQrRsp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.orderWxPayResult(false, e.getMessage(),null);
                    }
                });
    }
}
