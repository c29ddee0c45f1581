/*
 * Fetches, cancels and pays for a single order by forwarding each call's request fields to the
 * injected OrderService, running the request on the RxJava io scheduler and delivering the outcome
 * to the attached OrderDetailView on the Android main thread. Each public method subscribes once
 * and reports a success flag, a message and, where the view takes one, the response object. For
 * detail and cancel, an error whose message equals "loginError" is posted as a LoginErrorEvent on
 * the default EventBus instead of reaching the view. The service field must be injected before any
 * method is called.
 */
package com.xx.thy.module.order.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.presenter.view.OrderDetailView;
import com.xx.thy.module.order.service.OrderService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailPrestener extends BasePresenter<OrderDetailView> {
    /**
     * Set by OrderDetailPrestener_MembersInjector after construction, so it stays null until
     * injection has run.
     */
    @Inject
    OrderService service;

    @Inject
    public OrderDetailPrestener() {

    }

    // 某一条订单的详细情况
    public void orderDetail(String orderNum,  String registerCode, String authCode, String appVersion, String deviceInfo, String appId, String sign) {
        // The request runs on the io scheduler and the callbacks on the main thread, so onNext and
        // onError can update the view directly.
        service.orderDetail( orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Order>() {
                    @Override
                    public void onNext(Order unionQrRsp) {
                        mView.orderDetailResult(true, "成功", unionQrRsp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the message is "loginError" the view gets no orderDetailResult call
                        // at all; only the LoginErrorEvent is posted.
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.orderDetailResult(false, e.getMessage(),null);
                        }
                    }
                });
    }

    // 订单取消
    public void orderCancel(String orderNum,  String registerCode, String authCode, String appVersion, String deviceInfo, String appId, String sign) {
        service.orderCancel( orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Order>() {
                    @Override
                    public void onNext(Order unionQrRsp) {
                        // The Order returned by the cancel request is ignored; the view only
                        // learns that the cancel succeeded.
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


    // 订单支付
    public void orderPay(String orderNum,  String registerCode, String authCode, String appVersion, String deviceInfo, String appId, String sign,String invoiceExplain) {
        // The literal false is always sent as the final service argument, and invoiceExplain is
        // passed through unchanged.
        service.orderPay( orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign,invoiceExplain,false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String unionQrRsp) {
                        // The String from the service is handed to the view untouched as the third
                        // argument.
                        mView.orderPayResult(true, "成功", unionQrRsp);
                    }

                    @Override
                    public void onError(Throwable e) {
                            // No loginError check is made here, so every failure goes to the view
                            // with the throwable's message and a null payload.
                            mView.orderPayResult(false, e.getMessage(),null);
                    }
                });
    }


    // 订单微信支付
    public void orderWxPay(String orderNum,  String registerCode, String authCode, String appVersion, String deviceInfo, String appId, String sign,String invoiceExplain) {
        service.orderWxPay( orderNum, registerCode, authCode, appVersion, deviceInfo, appId, sign,invoiceExplain,false)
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
