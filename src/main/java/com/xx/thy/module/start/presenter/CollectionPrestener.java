/*
 * Connects the favourites screen to two remote services. favoriteList loads a page of
 * CourseActivesBean items through UserService, and favorite adds one object to the favourites
 * through CollegeService. Each request is subscribed on the RxJava IO scheduler and observed on
 * the Android main thread, so the view callbacks run on the UI thread. When the error message is
 * exactly "loginError", a LoginErrorEvent is posted on the default EventBus and the view is not
 * called. Any other failure reaches the view with its message. Both service fields must be
 * injected before either method is called.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.start.presenter.view.CollectionView;
import com.xx.thy.module.start.service.UserService;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionPrestener extends BasePresenter<CollectionView>{

    /**
     * Set by field injection after construction and used only by favoriteList.
     */
    @Inject
    UserService userService;
    /**
     * Set by field injection and used only by favorite.
     */
    @Inject
    CollegeService service;
    /**
     * Does nothing, because the members injector fills both service fields once the object exists.
     */
    @Inject
    public CollectionPrestener() {
    }

    /**
     * pageNum is an int and pageSize is a String, and the service receives both unchanged. The
     * view gets either the loaded list or a failure message.
     */
    public void favoriteList(String appId, String token, String timestamp, String sign, int pageNum, String pageSize, String favorer) {
        userService.favoriteList(appId, token, timestamp, sign, pageNum, pageSize, favorer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<CourseActivesBean>>() {
                    @Override
                    public void onNext(List<CourseActivesBean> collectionList) {
                        // Each emitted list triggers a success callback with a fixed message, and
                        // the list is passed on as received.
                        mView.collection(true,"成功",collectionList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The match is on the exact message text. An error whose message is
                        // "loginError" skips the view, so the screen gets no failure callback for
                        // this request.
                        if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // The list argument is null on failure, so the view must check the
                            // flag before it uses the list.
                            mView.collection(false,e.getMessage(),null);
                        }
                    }
                });
    }

    /**
     * Sends the object's module, id, title and image to CollegeService. The service's String reply
     * is not read; any emission counts as success.
     */
    public void favorite(String appId, String token, String timestamp, String sign, String module, String objectId, String objectTitle, String objectImg, String favorer) {
        service.favorite(appId, token, timestamp, sign, module,objectId,objectTitle,objectImg, favorer)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.favorite(true,"成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                            // This branching is the same as in favoriteList: a session failure is
                            // broadcast, and every other error is shown.
                            if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.favorite(false,e.getMessage());
                        }
                    }
                });
    }
}
