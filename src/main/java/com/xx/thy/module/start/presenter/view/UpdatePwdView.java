/*
 * Receives UpdatePwdPrestener's password-change outcome on the main thread, with a message.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;

public interface UpdatePwdView extends BaseView {

    void updatePwdResult(boolean isSuccess,String msg);

}
