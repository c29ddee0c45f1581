/*
 * Sends feedback text, a phone number, the app version and the device type through UserService,
 * then reports success or failure to FeedBackView. The request is subscribed on the RxJava IO
 * scheduler and observed on the Android main thread.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.xx.thy.module.start.presenter.view.FeedBackView;
import com.xx.thy.module.start.service.UserService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackPrestener extends BasePresenter<FeedBackView> {

    /**
     * Must be injected before feedback is called.
     */
    @Inject
    UserService userService;
    @Inject
    public FeedBackPrestener() {
    }

    /**
     * The reply string is ignored, and every emission triggers a success callback with a fixed
     * message.
     */
    public void feedback(String appId, String token, String timestamp, String sign, String content, String phone, String appVersion, String deviceType) {
        userService.feedback(appId, token, timestamp, sign, content, phone,appVersion,deviceType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.feedback(true,"成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No "loginError" check is made here, so every failure, including a
                        // session error, goes to the view as its raw message.
                        mView.feedback(false,e.getMessage());
                    }
                });
    }
}
