/*
 * Loads the profile data for the "mine" screen through UserService: a user's details and the
 * unread message count. Each request is subscribed on the IO scheduler and observed on the Android
 * main thread. When the error message is exactly "loginError", a LoginErrorEvent is posted on the
 * default EventBus and the view callback is skipped. Other errors reach MineView with their
 * message and a null payload. The two calls are independent, and both rely on the injected
 * userService.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.presenter.view.MineView;
import com.xx.thy.module.start.service.UserService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePrestener extends BasePresenter<MineView> {

    /**
     * Used by both requests and must be injected before either one runs.
     */
    @Inject
    UserService userService;

    @Inject
    public MinePrestener() {
    }

    /**
     * Sends both userId and msgUserId along with the signing parameters, and the view receives the
     * returned User.
     */
    public void userDetail(String appId, String token, String timestamp, String sign, String userId, String msgUserId) {
        userService.userDetail(appId, token, timestamp, sign, userId, msgUserId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        mView.onUserDetailResult(true,"成功",user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A session error goes only to the event bus, so onUserDetailResult is not
                        // called for it.
                        if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // The User is null on failure, so the view must check the flag first.
                            mView.onUserDetailResult(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * The request and its error routing are the same as MessagePrestener.findUnreadMsgCount, but
     * the result goes to MineView.
     */
    public void findUnreadMsgCount(String appId, String token, String timestamp, String sign, String msgUserId, String messTo) {
        userService.findUnreadMsgCount(appId,token,timestamp,sign,msgUserId,messTo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FindUnreadMsgCount>() {
                    @Override
                    public void onNext(FindUnreadMsgCount findUnreadMsgCount) {
                        // The count object is forwarded unchanged together with a fixed success
                        // message.
                        mView.findUnreadMsgCountResult(true,"成功",findUnreadMsgCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // On any failure other than "loginError", the view receives the
                            // message and a null result.
                            mView.findUnreadMsgCountResult(false, e.getMessage(), null);
                        }
                    }
                });
    }
}
