/*
 * Loads hotel lists and banner entries for a hotel screen and reports them to a VipHotelView.
 * cityHotelList goes through the injected HotelService and banner through the injected
 * PublicService. Both subscribe on the RxJava IO scheduler and observe on the Android main thread.
 * On success the view gets true, a fixed message and the list. An error whose message is exactly
 * "loginError" posts a LoginErrorEvent to the default EventBus without calling the view. Any other
 * error calls the view with false, the error message and a null list.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.presenter.view.VipHotelView;
import com.xx.thy.module.privilege.service.HotelService;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipHotelPrestener extends BasePresenter<VipHotelView> {
    /**
     * Both services are assigned by the members injector after construction; calling either method
     * before injection dereferences a null field.
     */
    @Inject
    HotelService service;
    @Inject
    PublicService publicService;

    @Inject
    public VipHotelPrestener() {
    }

    /**
     * hotStar and cityStar are the only int arguments; they go to the service unchanged alongside
     * the string filters.
     */
    public void cityHotelList(String city,
                              String type,
                              String jingdu,
                              String weidu,
                              int hotStar,
                              int cityStar,
                              String hotelName,
                              String bookingKey) {
        service.cityHotelList(city,
                 type,
                 jingdu,
                 weidu,
                 hotStar,
                 cityStar,
                 hotelName,
                 bookingKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Hotel>>() {
                    @Override
                    public void onNext(List<Hotel> list) {
                        mView.hotelList(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else{
                            // Failure hands the view a null list, so hotelList must accept null.
                            mView.hotelList(false,e.getMessage(),null);
                        }
                    }
                });
    }

    public void banner(String type,
                       String hotelId,
                       String area,
                       String city,
                       String parentId,
                       String pageSize,
                       String pageNum) {
        // Banner data comes from PublicService through the same indexSetList call the home
        // presenter uses, not from HotelService.
        publicService.indexSetList(type,
                               hotelId,
                               area,
                               city,
                               parentId,
                               pageSize,
                               pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<IndexSetList>>() {
                    @Override
                    public void onNext(List<IndexSetList> list) {
                        mView.banner(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            // Here too the failure list is null, not the empty list the home
                            // presenter's banner passes.
                            mView.banner(false, e.getMessage(), null);
                        }
                    }
                });
    }
}
