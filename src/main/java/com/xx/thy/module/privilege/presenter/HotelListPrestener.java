/*
 * Presenter that requests a list of hotels from the injected HotelService and hands it to a
 * HoteListView. The eleven arguments are forwarded unchanged and in the same order; they include
 * the stay dates, quantity, coupon values, brand, and the deviceWidth and deviceHeight ints. The
 * request runs on the IO scheduler and callbacks land on the Android main thread.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.presenter.view.HoteListView;
import com.xx.thy.module.privilege.service.HotelService;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelListPrestener extends BasePresenter<HoteListView> {
    @Inject
    HotelService service;

    @Inject
    public HotelListPrestener() {
    }

    public void hotelList(String hotelid, String tokenId, String tokenutfid, String checkInDate, String checkOutDate,
                          String quantity, String counpon, int deviceWidth, int deviceHeight,
                          String brand, String couponSwitch) {
        service.hotelList(hotelid, tokenId, tokenutfid, checkInDate, checkOutDate,
                quantity, counpon, deviceWidth, deviceHeight, brand, couponSwitch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Hotel>>() {
                    @Override
                    public void onNext(List<Hotel> list) {
                        mView.hoteListResult(true, "成功", list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A "loginError" failure becomes a LoginErrorEvent on the default EventBus
                        // and the view is not told. Other failures call hoteListResult with false,
                        // the message and a null list.
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else mView.hoteListResult(false, e.getMessage(), null);
                    }
                });
    }
}
