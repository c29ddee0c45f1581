/*
 * Loads VIP product listings and banner entries for a home screen and hands each result to a
 * VipHomeView. Both public methods pass their string arguments unchanged to the injected
 * PublicService. They run the request on the RxJava IO scheduler and deliver the outcome on the
 * Android main thread. On success the view gets true, a fixed message and the list. An error whose
 * message equals "loginError" is posted as a LoginErrorEvent on the default EventBus and the view
 * is not called; any other error calls the view with false and the error message. The service
 * field must be injected before either method runs.
 */
package com.xx.thy.module.privilege.presenter;

import android.util.Log;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.privilege.presenter.view.VipHomeView;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipHomePrestener extends BasePresenter<VipHomeView> {
    /**
     * Log tag, used only by the callbacks in banner.
     */
    public static final String TAG = "VipHomePrestener";
    /**
     * Set by the members injector after construction, not by the constructor, so it is null until
     * injection has run.
     */
    @Inject
    PublicService service;

    @Inject
    public VipHomePrestener() {
    }

    /**
     * Each call starts its own subscription and nothing cancels an earlier one, so overlapping
     * calls report to the view in the order they complete.
     */
    public void productList(String city,
                            String hotelId,
                            String parentCategoryId,
                            String sort,
                            String jingdu,
                            String weidu,
                            String type,
                            String categoryId){
        service.productList(city,
                 hotelId,
                 parentCategoryId,
                 sort,
                 jingdu,
                 weidu,
                 type,
                 categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<VipProduct>>() {
                    @Override
                    public void onNext(List<VipProduct> list) {
                        mView.productList(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an exact match on the message counts as a login failure, and in
                        // that case this request produces no view callback at all.
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else{
                            // On failure this method passes null as the list, while banner passes
                            // an empty list.
                            mView.productList(false,e.getMessage(),null);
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
        service.indexSetList(type,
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
                        // Logs at error level even on success.
                        Log.e(TAG,"onNext: "+list.size());
                        mView.banner(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Catches anything thrown by the event post or the view callback and logs
                        // it with its stack trace, so no throwable escapes onError.
                        try {
                            Log.e(TAG, "onError: " + e.getMessage());
                            if (StringUtils.equals(e.getMessage(), "loginError")) {
                                EventBus.getDefault().post(new LoginErrorEvent());
                            } else {
                                // On this failure path the view receives a new empty list, never
                                // null.
                                mView.banner(false, e.getMessage(), new ArrayList<>());
                            }
                        }catch (Throwable ee){
                            Log.e(TAG, "onError:111111 " + ee.getMessage());
                            ee.printStackTrace();
                        }
                    }
                });
    }
}
