/*
 * View callback for a forgot-password request, reporting a success flag and a message.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;

public interface ForGetPwdView extends BaseView {

    void forGetPwdResult(boolean isSuccess,String msg);

}
