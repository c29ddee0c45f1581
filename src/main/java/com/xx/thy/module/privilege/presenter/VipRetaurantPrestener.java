/*
 * Loads data for a restaurant screen (banner entries, a city list, restaurant lists and cuisine
 * lists) and reports each to a VipRetaurantView. banner uses the injected PublicService; the other
 * three use the injected HotelService. Each method forwards its string arguments unchanged,
 * subscribes on the RxJava IO scheduler and observes on the Android main thread. On success it
 * calls the matching view method with true, a fixed message and the list. An error whose message
 * is exactly "loginError" posts a LoginErrorEvent to the default EventBus and skips the view; any
 * other error gives the view false, the message and a null list.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Cuisine;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.presenter.view.VipRetaurantView;
import com.xx.thy.module.privilege.service.HotelService;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipRetaurantPrestener extends BasePresenter<VipRetaurantView> {
    /**
     * Assigned after construction by the members injector; used by cityListRestaurant,
     * restaurantList and cuisineList.
     */
    @Inject
    HotelService service;
    /**
     * Assigned after construction by the members injector; used only by banner.
     */
    @Inject
    PublicService publicService;

    @Inject
    public VipRetaurantPrestener() {
    }

    /**
     * Same request and callbacks as the hotel presenter's banner, reported to this view's banner
     * method.
     */
    public void banner(String type,
                       String hotelId,
                       String area,
                       String city,
                       String parentId,
                       String pageSize,
                       String pageNum) {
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
                            mView.banner(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Results go to the view's cityList method, which must accept a null list on failures other
     * than a login error.
     */
    public void cityListRestaurant(String type,
               String code,
               String letter,
               String uuid,
               String key
           ){
        service.cityListRestaurant(type,
                 code,
                 letter,
                 uuid,
                 key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<City>>() {
                    @Override
                    public void onNext(List<City> list) {
                        mView.cityList(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.cityList(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * jingdu/weidu and latitude/longitude are separate arguments passed in this order. Since every
     * parameter is a String, swapping two positions still compiles but sends the values to the
     * wrong service parameters.
     */
    public void restaurantList(String cityId,
               String jingdu,
               String weidu,
               String latitude,
               String longitude,
               String restaurantName,
               String cuisineId,
               String hotelId,
               String pageSize,
               String pageNum
            ){
        // pageSize and pageNum stay strings the whole way; no numeric check happens here, so any
        // value reaches the service.
        service.restaurantList(cityId,
                 jingdu,
                 weidu,
                 latitude,
                 longitude,
                 restaurantName,
                 cuisineId,
                 hotelId,
                 pageSize,
                 pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Retaurant>>() {
                    // The presenter keeps no copy of the list, so if results from several pages
                    // are to be combined, the view has to do it.
                    @Override
                    public void onNext(List<Retaurant> list) {
                        mView.restaurantList(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.restaurantList(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * Takes the first six filter arguments of restaurantList, without cuisine, hotel or paging,
     * and reports to the view's cuisineList method.
     */
    public void cuisineList(String cityId,
               String jingdu,
               String weidu,
               String latitude,
               String longitude,
               String restaurantName
           ){
        service.cuisineList(cityId,
                 jingdu,
                 weidu,
                 latitude,
                 longitude,
                 restaurantName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Cuisine>>() {
                    @Override
                    public void onNext(List<Cuisine> list) {
                        mView.cuisineList(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same login check as the other methods: an exact "loginError" message
                        // posts the event and this request produces no cuisineList callback.
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.cuisineList(false, e.getMessage(), null);
                        }
                    }
                });
    }
}
