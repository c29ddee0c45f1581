/*
 * Performs account and password login through UserService and hands the resulting User to
 * LoginView. The request runs on the IO scheduler and the result is delivered on the Android main
 * thread.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.presenter.view.LoginView;
import com.xx.thy.module.start.service.UserService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPrestener extends BasePresenter<LoginView> {

    /**
     * Must be injected before userLogin runs.
     */
    @Inject
    UserService userService;

    @Inject
    public LoginPrestener() {
    }

    /**
     * The account and password are passed to the service along with the signing parameters, and
     * the view receives the User on success.
     */
    public void userLogin(String appId, String token, String timestamp, String sign, String account, String password) {
        userService.userLogin(appId,token,timestamp,sign,account,password)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        mView.onLoginResult(true,"成功",user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login failures never take the "loginError" event path. The view always
                        // receives the message together with a null User.
                        mView.onLoginResult(false,e.getMessage(),null);
                    }
                });
    }
}
