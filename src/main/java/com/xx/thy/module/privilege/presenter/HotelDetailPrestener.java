/*
 * Presenter that asks the injected HotelService for a single Hotel and reports it to a
 * HotelDetailView. The hotel, record and menu ids, along with the token and URL arguments, are
 * passed through unchanged. Work runs on the IO scheduler and results arrive on the Android main
 * thread.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.presenter.view.HotelDetailView;
import com.xx.thy.module.privilege.service.HotelService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelDetailPrestener extends BasePresenter<HotelDetailView> {
    @Inject
    HotelService service;

    @Inject
    public HotelDetailPrestener() {
    }

    public void hotelDetail(String hotelId, String recordId, String menuIdIn, String tokenId, String tokenURFid, String url, String hotelDetail) {
       service.hotelDetail(hotelId, recordId, menuIdIn, tokenId, tokenURFid, url, hotelDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Hotel>() {
                    @Override
                    public void onNext(Hotel hotel) {
                        mView.hotelDetailResult(true, "成功", hotel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A "loginError" message is posted as a LoginErrorEvent and the view is
                        // skipped. Any other failure reaches hotelDetailResult with false, the
                        // exception message and a null hotel.
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else mView.hotelDetailResult(false, e.getMessage(), null);
                    }
                });
    }
}
