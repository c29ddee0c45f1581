/*
 * Presenter for the college home screen that issues four CollegeService requests: the index list,
 * one index set's entries, a category's activity page and a favorite toggle. Each request
 * subscribes on the RxJava io scheduler and observes on the Android main thread, then reports to
 * CollegeView with a success flag, a message and the payload. In every error callback here, an
 * exception message equal to "loginError" posts LoginErrorEvent on the default EventBus and skips
 * the view. Other errors reach the view with a null payload. The requests are independent, so
 * their results can arrive in any order.
 */
package com.xx.thy.module.college.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.presenter.view.CollegeView;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollegePrestener extends BasePresenter<CollegeView> {

    @Inject
    CollegeService service;

    @Inject
    public CollegePrestener(){}

    /**
     * Loads the index list. onNext hands the whole List<HomeIndex> to collegeResult without
     * inspecting it, so an empty list still counts as success.
     */
    public void index(String token, String deviceId, String version, String deviceVersion, String platform, String retUrl){
        service.index(token, deviceId, version, deviceVersion, platform, retUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<HomeIndex>>() {
                    @Override
                    public void onNext(List<HomeIndex> verifyCode) {
                            mView.collegeResult(true,"成功",verifyCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.collegeResult(false,e.getMessage(),null);
                        }
                    }
                });
    }

    /**
     * Fetches the entries for indexSetId and reports them through indexResult. That callback is
     * separate from collegeResult, so the view can tell the two lists apart.
     */
    public void indexSetList(String token, String deviceId, String version, String deviceVersion, String platform, String retUrl, String indexSetId){
        service.indexSetList(token, deviceId, version, deviceVersion, platform, retUrl, indexSetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<IndexSetList>>() {
                    @Override
                    public void onNext(List<IndexSetList> verifyCode) {
                        mView.indexResult(true,"成功",verifyCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(StringUtils.equals(e.getMessage(), "loginError")){
                            EventBus.getDefault().post(new LoginErrorEvent());
                        }else {
                            mView.indexResult(false,e.getMessage(),null);
                        }
                    }
                });
    }

    /**
     * Same request and error routing as CollegeListPrestener.categoryActive. The page is delivered
     * to this view's collegeListResult.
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

    /**
     * onNext ignores the returned string. The view only learns that the favorite call succeeded,
     * through favorite(true, ...).
     */
    public void favorite(String token, String deviceId, String version, String deviceVersion, String platform, String retUrl, String eventId, String objectId, String type){
        service.favorite(token, deviceId, version, deviceVersion, platform, retUrl, eventId, objectId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.favorite(true,"成功");
                    }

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
