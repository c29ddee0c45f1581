/*
 * Places a product reservation and starts payment for the resulting order, passing each outcome to
 * the attached PrivilegeConfigView. Reservations go through HotelService, and the plain, union and
 * WeChat payment calls go through CollegeService. Every request is subscribed on the RxJava IO
 * scheduler and observed on the Android main thread. Results reach the view as a success flag, a
 * message and the payload, with a null payload on error. productReserve and orderPayUnion turn a
 * "loginError" failure into a LoginErrorEvent, while orderPay and orderWxPay pass every failure to
 * the view.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.privilege.bean.ProductOrder;
import com.xx.thy.module.privilege.presenter.view.PrivilegeConfigView;
import com.xx.thy.module.privilege.service.HotelService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivilegeConfigPrestener extends BasePresenter<PrivilegeConfigView> {

    /**
     * Used only by productReserve and set by member injection.
     */
    @Inject
    HotelService service;

    /**
     * Backs the three payment methods and is set by member injection.
     */
    @Inject
    CollegeService collegeService;

    @Inject
    public PrivilegeConfigPrestener() {

    }

    /**
     * Submits a reservation and reports the ProductOrder through mView.productReserve; the collect
     * flag and all other arguments go unchanged to HotelService.productReserve.
     */
    public void productReserve(String userId, String productId, String token, String phone, String name, String bednum, String arrivaltime, String linkman, String linkphone, String paytype, String isneeddeposit, boolean collect) {
        service.productReserve(userId, productId, token, phone, name, bednum, arrivaltime, linkman, linkphone, paytype, isneeddeposit, collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductOrder>() {
                    @Override
                    public void onNext(ProductOrder productOrder) {
                        mView.productReserve(true, "成功", productOrder);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login failure is posted on the default EventBus and produces no
                        // productReserve callback.
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.productReserve(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 订单支付
     */
    public void orderPay(String orderid, String mebrid, String memtoken, String paysource, String paymoney, String payproductname, String paypost, String statesurl, boolean collect) {
        // Forwards collect to CollegeService.orderPay and hands the String result to
        // orderPayResult exactly as received.
        collegeService.orderPay(orderid, mebrid, memtoken, paysource, paymoney, payproductname, paypost, statesurl, collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.orderPayResult(true, "成功", s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its message, reaches orderPayResult with a null
                        // result, and nothing is posted to EventBus.
                        mView.orderPayResult(false, e.getMessage(), null);
                    }
                });
    }

    /**
     * 银联支付
     */
    public void orderPayUnion(String orderid, String mebrid, String memtoken, String paysource, String paymoney, String payproductname, String paypost, String statesurl) {
        // Unlike orderPay, this call takes no collect argument; the String result goes to
        // orderPayUnionResult.
        collegeService.orderPayUnion(orderid, mebrid, memtoken, paysource, paymoney, payproductname, paypost, statesurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.orderPayUnionResult(true, "成功", s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.orderPayUnionResult(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 微信支付
     */
    public void orderWxPay(String orderid, String mebrid, String memtoken, String paysource, String paymoney, String payproductname, String paypost, String statesurl, boolean collect) {
        // Hands the WxPay object to orderWxPayResult; as in orderPay, failures are never routed to
        // EventBus.
        collegeService.orderWxPay(orderid, mebrid, memtoken, paysource, paymoney, payproductname, paypost, statesurl, collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WxPay>() {
                    @Override
                    public void onNext(WxPay wxPay) {
                        mView.orderWxPayResult(true, "成功", wxPay);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.orderWxPayResult(false, e.getMessage(), null);
                    }
                });
    }


}
