/*
 * Presenter for two requests to the injected HotelService: placing a reservation, which yields a
 * HotelOrder, and fetching card type names as a list of strings. Both subscribe on the IO
 * scheduler, deliver on the Android main thread and report through separate HotelReserveView
 * callbacks. A failure whose message is "loginError" is posted as a LoginErrorEvent instead of
 * being passed to the view.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.privilege.bean.HotelOrder;
import com.xx.thy.module.privilege.presenter.view.HotelReserveView;
import com.xx.thy.module.privilege.service.HotelService;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelReservePrestener extends BasePresenter<HotelReserveView> {
    @Inject
    HotelService service;

    @Inject
    public HotelReservePrestener() {
    }

    /**
     * All eighteen arguments are strings and are forwarded to hotelReserve in the same order, so a
     * swapped argument would reach the service unnoticed.
     */
    public void hotelReserve(String tokenId, String tokenURFid, String checkInDate, String checkOututchen,
                             String room, String adult, String totalPrice, String memberId,
                             String memberCode, String phoneNum, String vipNum, String guestInfo,
                             String cardno, String payMode, String orgCode, String authType, String cityCode, String providerCode) {
       service.hotelReserve(tokenId, tokenURFid, checkInDate, checkOututchen, room, adult, totalPrice, memberId,
                memberCode, phoneNum, vipNum, guestInfo, cardno, payMode, orgCode, authType, cityCode, providerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HotelOrder>() {
                    @Override
                    public void onNext(HotelOrder hotelOrder) {
                        mView.hotelReserveResult(true, "成功", hotelOrder);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            // Because the view is skipped here, hotelReserveResult is not called
                            // for a login failure. Other errors reach it with false, the message
                            // and a null order.
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else mView.hotelReserveResult(false, e.getMessage(), null);
                    }
                });
    }

    /**
     * Same threading and login-error handling as hotelReserve, but results go to creditCardType on
     * the view, with a null list on failure.
     */
    public void creditCardType(String tokenId, String tokenURFid, String url, String cardTypeUri1, String cardTypeUri2) {
       service.creditCardType(tokenId, tokenURFid, url, cardTypeUri1, cardTypeUri2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        mView.creditCardType(true, "成功", list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else mView.creditCardType(false, e.getMessage(), null);
                    }
                });
    }
}
