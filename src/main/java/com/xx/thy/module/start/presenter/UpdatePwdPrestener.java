/*
 * Presenter for changing a password. updatePwd forwards all its arguments to
 * UserService.updatePwd, subscribes on the io scheduler and reports to the attached UpdatePwdView
 * on the Android main thread.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.xx.thy.module.start.presenter.view.UpdatePwdView;
import com.xx.thy.module.start.service.UserService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePwdPrestener extends BasePresenter<UpdatePwdView> {

    /**
     * Set by UpdatePwdPrestener_MembersInjector, and updatePwd needs it to be non-null.
     */
    @Inject
    UserService userService;

    @Inject
    public UpdatePwdPrestener(){}

    public void updatePwd(String appId,String os,String channeId,String noncestr,String oldPassword,String password,String rePassword,String sign,String timestamp){
        userService.updatePwd(appId,os,channeId,noncestr,oldPassword,password,rePassword,sign,timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    // The emitted String is never read: any item counts as success and gets a
                    // fixed message.
                    @Override
                    public void onNext(String s) {
                        mView.updatePwdResult(true,"成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure passes only the throwable's message, which may be null.
                        mView.updatePwdResult(false,e.getMessage());
                    }
                });
    }
}
