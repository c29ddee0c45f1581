/*
 * Loads hotel lists, banner entries, restaurant city lists and restaurant lists for a
 * member-privilege screen, and hands each result to the attached MemberPrivilegeView. Every public
 * method follows the same path. It calls HotelService or PublicService and subscribes on the
 * RxJava IO scheduler so the request runs off the main thread. It then observes on the Android
 * main thread so view callbacks can touch the UI, and reports through one view method with a
 * success flag, a message and the data. Both service fields must be set by Dagger member injection
 * before any method is called. A failure whose message equals "loginError" is broadcast as a
 * LoginErrorEvent instead of being reported to the view.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.presenter.view.MemberPrivilegeView;
import com.xx.thy.module.privilege.service.HotelService;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberPrivilegePrestener extends BasePresenter<MemberPrivilegeView> {

    /**
     * Handles the hotel and restaurant requests and is assigned by
     * MemberPrivilegePrestener_MembersInjector, so it stays null on an instance built with new and
     * never injected.
     */
    @Inject
    HotelService service;
    /**
     * Source of the banner entries used by banner(), injected the same way as service.
     */
    @Inject
    PublicService publicService;

    /**
     * Left empty so Dagger can construct the presenter; the service fields are filled afterwards
     * by member injection, not here.
     */
    @Inject
    public MemberPrivilegePrestener() {

    }

    /**
     * Fetches one page of hotels for a city and delivers it through mView.hotelList; every
     * argument passes unchanged to HotelService.cityHotelList, so their meaning and format are
     * decided there.
     */
    public void cityHotelList(String citycode, String start, String end, String iskey, int page, int more, String lon, String lat) {
        service.cityHotelList(citycode, start, end, iskey, page, more, lon, lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Hotel>>() {
                    @Override
                    public void onNext(List<Hotel> hotels) {
                        // On success the view gets true, the fixed success text and the list
                        // exactly as received, which may be empty.
                        mView.hotelList(true, "成功", hotels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A login failure is announced on the default EventBus and the view gets
                        // no hotelList callback at all, so the view is not told that this request
                        // ended.
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // Any other error reaches the view with its message and a null list,
                            // so hotelList must check the flag before using the list.
                            mView.hotelList(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Loads banner entries from PublicService.indexSetList with the same threading and error
     * routing as cityHotelList, and reports them through mView.banner.
     */
    public void banner(String setid, String type, String lon, String lat, String overdtimes, String overttimes, String citycode) {
        publicService.indexSetList(setid, type, lon, lat, overdtimes, overttimes, citycode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<IndexSetList>>() {
                    @Override
                    public void onNext(List<IndexSetList> indexSetLists) {
                        mView.banner(true, "成功", indexSetLists);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.banner(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Loads the cities offered for restaurants and reports them through mView.cityList; the result
     * is a list of City, not of restaurants.
     */
    public void cityListRestaurant(String type, String lon, String lat, String citycode, String dtime) {
        service.cityListRestaurant(type, lon, lat, citycode, dtime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<City>>() {
                    @Override
                    public void onNext(List<City> cities) {
                        mView.cityList(true, "成功", cities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.cityList(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Requests a page of restaurants, with every argument, including the paging values, passed as
     * a String; the result goes to mView.restaurantList.
     */
    public void restaurantList(String cityId, String token, String beginTime, String endTime, String pagesize, String page, String keyword, String meid, String dateTime, String partySize) {
        service.restaurantList(cityId, token, beginTime, endTime, pagesize, page, keyword, meid, dateTime, partySize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Retaurant>>() {
                    @Override
                    public void onNext(List<Retaurant> retaurants) {
                        mView.restaurantList(true, "成功", retaurants);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // Errors other than a login failure give restaurantList a false flag,
                            // the error message and a null list.
                            mView.restaurantList(false, e.getMessage(), null);
                        }

                    }
                });
    }
}
