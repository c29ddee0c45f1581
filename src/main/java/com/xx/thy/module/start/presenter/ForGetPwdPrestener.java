/*
 * Submits a password reset, made up of a phone number, a verification code and a new password,
 * through UserService and reports the outcome to ForGetPwdView. The request runs on the IO
 * scheduler and the callbacks arrive on the Android main thread.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.xx.thy.module.start.presenter.view.ForGetPwdView;
import com.xx.thy.module.start.service.UserService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForGetPwdPrestener extends BasePresenter<ForGetPwdView> {

    /**
     * Must be injected before forgetPwd is called.
     */
    @Inject
    UserService userService;

    @Inject
    public ForGetPwdPrestener() {
    }


    /**
     * The server's reply string is discarded, and the view learns only the success flag and a
     * message.
     */
    public void forgetPwd(String appId, String token, String timestamp, String sign, String userPhone, String userVerifyCode, String userNewPwd) {
        userService.forgetPwd(appId,token,timestamp,sign,userPhone,userVerifyCode,userNewPwd)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.forGetPwdResult(true,"成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No "loginError" branch exists here, so every error, whatever its
                        // message, is passed straight to the view.
                        mView.forGetPwdResult(false,e.getMessage());
                    }
                });
    }
}
