/*
 * Callbacks for a message center, each with a success flag and message. They cover the message
 * list, marking messages read, deleting messages and the unread count as a FindUnreadMsgCount.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.bean.Message;

import java.util.List;

public interface MessageView extends BaseView {

    void getMessageList(boolean isSuccess,String msg, List<Message> result);

    void setMsgReadResult(boolean isSuccess,String msg);

    void msgDeleteResult(boolean isSuccess,String msg);

    //读取未读数量
    void findUnreadMsgCountResult(boolean isSuccess, String msg, FindUnreadMsgCount result);

}
