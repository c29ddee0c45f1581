/*
 * Presenter for sign-up that runs three UserService calls (request a code, verify a code,
 * register) and reports each outcome to the attached RegisterView. Every call subscribes on the io
 * scheduler and delivers on the Android main thread, so the view callbacks run on the UI thread.
 * On success the view gets true, a fixed success message and any payload. On failure it gets
 * false, the throwable's message and null. userService must be injected before any method runs,
 * and mView comes from BasePresenter.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.presenter.view.RegisterView;
import com.xx.thy.module.start.service.UserService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPrestener extends BasePresenter<RegisterView> {


    /**
     * Filled by RegisterPrestener_MembersInjector after construction and null until then, so
     * calling any method earlier throws NullPointerException.
     */
    @Inject
    UserService userService;

    @Inject
    public RegisterPrestener(){

    }

    public void getCode(String appId, String os, String channeId, String timestamp, String noncestr, String sign){
        userService.getCode(appId, os, channeId, timestamp, noncestr, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<GetCode>() {
                    @Override
                    public void onNext(GetCode getCode) {
                        mView.getCodeResult(true, "成功", getCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can return null for some throwables, so the view may
                        // receive a null msg.
                        mView.getCodeResult(false, e.getMessage(), null);
                    }
                });
    }

    public void verifyCode(String appId, String os, String channeId, String noncestr, String phone, String code){
        userService.verifyCode(appId, os, channeId, noncestr, phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean value is never read: any emitted item, true or false, is
                        // reported as a successful verification.
                        mView.verifyCodeResult(true, "成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.verifyCodeResult(false, e.getMessage());
                    }
                });
    }

    public void userRegister(String appId, String os, String channeId, String noncestr, String phone, String password, String rePassword, String recommendCode, String sign, String timestamp){
        userService.userRegister(appId, os, channeId, noncestr, phone, password, rePassword, recommendCode, sign, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        mView.userRegisterResult(true, "成功", user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure passes null in place of the User, so the view must check
                        // isSuccess before using it.
                        mView.userRegisterResult(false, e.getMessage(), null);
                    }
                });
    }
}
