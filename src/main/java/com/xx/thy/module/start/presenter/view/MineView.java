/*
 * Callbacks for a personal page, each with a success flag and message: user detail with a User,
 * and the unread message count.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.start.bean.User;

public interface MineView extends BaseView {

    //获取详情
    void onUserDetailResult(boolean isSuccess,String msg,User user);

    //读取未读数量
    void findUnreadMsgCountResult(boolean isSuccess, String msg, FindUnreadMsgCount result);

}
