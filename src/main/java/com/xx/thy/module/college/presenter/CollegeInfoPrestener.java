/*
 * Presenter that loads one activity's detail and toggles a favorite through CollegeService. Each
 * request runs on the RxJava io scheduler, and its result reaches the attached view on the Android
 * main thread. Every outcome is reported as a success flag and a message, plus the returned bean
 * for the detail request. The service field must be injected before either method is called. The
 * callbacks read mView from BasePresenter when the response arrives, not when the request starts.
 */
package com.xx.thy.module.college.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.presenter.view.CollegeInfoView;
import com.xx.thy.module.college.service.CollegeService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollegeInfoPrestener extends BasePresenter<CollegeInfoView> {
    @Inject
    CollegeService service;

    @Inject
    public CollegeInfoPrestener(){}

    /**
     * Passes every argument unchanged to activeDetail. Any error reaches the view as false with
     * the exception message and a null bean, and no login event is posted from this method.
     */
    public void categoryActive(String token, String deviceId, String version, String deviceVersion, String platform, String retUrl, String activeId){
        service.activeDetail(token, deviceId, version, deviceVersion, platform, retUrl, activeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CourseActivesBean>() {
                    @Override
                    public void onNext(CourseActivesBean courseActivesBean) {
                        mView.getCollegeInfoResult(true,"成功",courseActivesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getCollegeInfoResult(false,e.getMessage(),null);
                    }
                });
    }

    public void favorite(String token, String deviceId, String version, String deviceVersion, String platform, String retUrl, String eventId, String objectId, String type){
        service.favorite(token, deviceId, version, deviceVersion, platform, retUrl, eventId, objectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    // The returned string is not read. Only the fact that the call succeeded is
                    // passed on to the view.
                    @Override
                    public void onNext(String s) {
                        mView.favorite(true,"成功");
                    }

                    // An error whose message equals "loginError" posts a LoginErrorEvent on the
                    // default EventBus instead of calling the view, so the view gets no callback
                    // in that case.
                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.favorite(false,e.getMessage());
                        }
                    }
                });
    }

}
