/*
 * Presenter that fetches one page of activities for a category through CollegeService. It
 * subscribes on the io scheduler and observes on the Android main thread, so the view callback
 * runs on the UI thread. Results reach CollegeListView as a success flag, a message and a
 * HomeIndex. A login error is routed to the EventBus instead.
 */
package com.xx.thy.module.college.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.presenter.view.CollegeListView;
import com.xx.thy.module.college.service.CollegeService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollegeListPrestener extends BasePresenter<CollegeListView> {

    @Inject
    CollegeService service;

    @Inject
    public CollegeListPrestener(){}

    /**
     * pageIndex and pageSize are forwarded exactly as given. Neither is range-checked here.
     */
    public void categoryActive(String token, String deviceId, String version, String deviceVersion, String platform, String retUrl,int pageIndex,int pageSize,String categoryId,String name){
        service.categoryActive(token, deviceId, version, deviceVersion, platform, retUrl,pageIndex,pageSize,categoryId,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomeIndex>() {
                    @Override
                    public void onNext(HomeIndex index) {
                            mView.collegeListResult(true,"成功",index);
                    }

                    // Only an exception message exactly equal to "loginError" posts
                    // LoginErrorEvent. Every other error goes to the view with its message and a
                    // null HomeIndex.
                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.collegeListResult(false,e.getMessage(),null);
                        }
                    }
                });
    }
}
