/*
 * Presenter that loads a map of city lists keyed by string from the injected HotelService and
 * reports it to a CityView. Both methods send the same service request on the IO scheduler and
 * deliver results on the Android main thread. They differ only in which view callback receives the
 * outcome, so a screen can tell two requests apart. A failure with the message "loginError" is
 * broadcast as a LoginErrorEvent instead of reaching the view. The service field must be injected
 * before either method runs.
 */
package com.xx.thy.module.privilege.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.presenter.view.CityView;
import com.xx.thy.module.privilege.service.HotelService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityPrestener extends BasePresenter<CityView> {
    /**
     * Set by CityPrestener_MembersInjector after construction; it stays null if the presenter is
     * created without injection.
     */
    @Inject
    HotelService service;

    @Inject
    public CityPrestener() {
    }

    public void cityList(String tokenId, String tokenURFid, String url, String cityListUri, String cityListUri2) {
       service.cityList(tokenId, tokenURFid, url, cityListUri, cityListUri2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Map<String, List<City>>>() {
                    @Override
                    public void onNext(Map<String, List<City>> list) {
                        mView.cityResult(true, "成功", list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exact message "loginError" takes this branch, and the view is
                        // then not called, so the screen gets no result for this request.
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else mView.cityResult(false, e.getMessage(), null);
                    }
                });
    }

    public void cityList2(String tokenId, String tokenURFid, String url, String cityListUri, String cityListUri2) {
        service.cityList(tokenId, tokenURFid, url, cityListUri, cityListUri2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Map<String, List<City>>>() {
                    @Override
                    public void onNext(Map<String, List<City>> list) {
                        mView.cityResult2(true, "成功", list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(), "loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else mView.cityResult2(false, e.getMessage(), null);
                    }
                });
    }
}
