/*
 * View callback for login, carrying the outcome flag, a message and a User.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.start.bean.User;

public interface LoginView extends BaseView {

    void onLoginResult(boolean isSuccess, String msg, User user);
}
