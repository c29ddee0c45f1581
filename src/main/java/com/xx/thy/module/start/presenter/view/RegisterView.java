/*
 * Callbacks that RegisterPrestener calls on the main thread. Registration and code requests pass
 * their payload on success and null on failure; verification passes only a flag and message.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;

public interface RegisterView extends BaseView {

    void userRegisterResult(boolean isSuccess,String msg, User user);

    void getCodeResult(boolean isSuccess,String msg,GetCode getCode);

    void verifyCodeResult(boolean isSuccess,String msg);


}
