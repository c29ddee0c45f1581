/*
 * Drives a restaurant detail and booking screen, passing each outcome to the attached
 * RetaurantInfoView. It loads banner entries, fetches a single restaurant, submits a restaurant
 * reservation and starts plain, union or WeChat payment. It draws on three injected services, all
 * of which must be set by member injection before use: PublicService for the banner entries,
 * HotelService for restaurant detail and reservation, and CollegeService for payment. Every
 * request is subscribed on the RxJava IO scheduler and observed on the Android main thread, and
 * each result is reported as a success flag, a message and the payload. Every method here turns a
 * failure whose message equals "loginError" into a LoginErrorEvent on the default EventBus instead
 * of a view callback.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.bean.RetaurantResult;
import com.xx.thy.module.privilege.presenter.view.RetaurantInfoView;
import com.xx.thy.module.privilege.service.HotelService;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetaurantInfoPrestener extends BasePresenter<RetaurantInfoView> {

    /**
     * Handles the restaurant detail and reservation calls.
     */
    @Inject
    HotelService service;
    /**
     * Handles the payment calls; orderPay and orderWxPay always pass false as its collect
     * argument.
     */
    @Inject
    CollegeService collegeService;
    /**
     * Supplies the banner entries for indexSetList.
     */
    @Inject
    PublicService publicService;

    /**
     * Left empty for Dagger; the three fields arrive through
     * RetaurantInfoPrestener_MembersInjector.
     */
    @Inject
    public RetaurantInfoPrestener() {

    }

    /**
     * Makes the same PublicService request as MemberPrivilegePrestener.banner but reports through
     * mView.indexSetList.
     */
    public void indexSetList(String setid, String type, String lon, String lat, String overdtimes, String overttimes, String citycode) {
        publicService.indexSetList(setid, type, lon, lat, overdtimes, overttimes, citycode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<IndexSetList>>() {
                    @Override
                    public void onNext(List<IndexSetList> indexSetLists) {
                        mView.indexSetList(true, "成功", indexSetLists);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a login failure the view receives no indexSetList call, only the
                        // LoginErrorEvent.
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.indexSetList(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Fetches one restaurant's details for a city and time window and reports the single Retaurant
     * through mView.restaurantDetail.
     */
    public void restaurantDetail(String restaurantId, String cityId, String beginTime, String endTime, String token) {
        service.restaurantDetail(restaurantId, cityId, beginTime, endTime, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Retaurant>() {
                    @Override
                    public void onNext(Retaurant retaurant) {
                        mView.restaurantDetail(true, "成功", retaurant);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // Other failures give restaurantDetail a false flag, the error message
                            // and a null restaurant.
                            mView.restaurantDetail(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Books a table by passing all fifteen String arguments to HotelService.restaurantReserve in
     * the same order, with payOrderId last; the RetaurantResult is reported through
     * mView.restaurantReserve.
     */
    public void restaurantReserve(String userId, String token, String phone, String name, String tableNum, String reservationDate, String linkPhone, String memo, String seatId, String roomId, String source, String duration, String dateTime, String partySize, String payOrderId) {
        service.restaurantReserve(userId, token, phone, name, tableNum, reservationDate, linkPhone, memo, seatId, roomId, source, duration, dateTime, partySize,payOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RetaurantResult>() {
                    @Override
                    public void onNext(RetaurantResult retaurantResult) {
                        // On success the reservation result is passed on exactly as received.
                        mView.restaurantReserve(true, "成功", retaurantResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.restaurantReserve(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 订单支付
     */
    public void orderPay(String orderid, String mebrid, String memtoken, String paysource, String paymoney, String payproductname, String paypost, String statesurl) {
        // Calls CollegeService.orderPay with collect fixed to false, so callers of this method
        // have no way to set it; the String result goes to orderPayResult.
        collegeService.orderPay(orderid, mebrid, memtoken, paysource, paymoney, payproductname, paypost, statesurl, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.orderPayResult(true, "成功", s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike PrivilegeConfigPrestener.orderPay, a loginError failure here is
                        // posted as a LoginErrorEvent rather than reported to the view.
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.orderPayResult(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * 银联支付
     */
    public void orderPayUnion(String orderid, String mebrid, String memtoken, String paysource, String paymoney, String payproductname, String paypost, String statesurl) {
        // Makes the same union payment request as PrivilegeConfigPrestener and reports through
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
    public void orderWxPay(String orderid, String mebrid, String memtoken, String paysource, String paymoney, String payproductname, String paypost, String statesurl) {
        // Starts WeChat payment with collect fixed to false and hands the WxPay result to
        // orderWxPayResult.
        collegeService.orderWxPay(orderid, mebrid, memtoken, paysource, paymoney, payproductname, paypost, statesurl, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<WxPay>() {
                    @Override
                    public void onNext(WxPay wxPay) {
                        mView.orderWxPayResult(true, "成功", wxPay);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // Other failures reach orderWxPayResult with the message and a null
                            // WxPay.
                            mView.orderWxPayResult(false, e.getMessage(), null);
                        }
                    }
                });
    }

}
