/*
 * Drives the message screen through four UserService calls: paging notices, marking one read,
 * deleting one, and counting unread messages. Each call is subscribed on the IO scheduler and
 * observed on the Android main thread, then forwarded to its own MessageView callback. Errors
 * whose message is exactly "loginError" are posted as a LoginErrorEvent on the default EventBus
 * instead of going to the view, so the screen gets no failure callback in that case. Any other
 * error reaches the view with its message. The calls are independent, and the presenter keeps no
 * state between them apart from the injected service.
 */
package com.xx.thy.module.start.presenter;

import com.lc.lib.presenter.BasePresenter;
import com.lc.lib.rx.BaseSubscriber;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.eventbus.LoginErrorEvent;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.module.start.presenter.view.MessageView;
import com.xx.thy.module.start.service.UserService;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagePrestener extends BasePresenter<MessageView> {

    /**
     * Shared by all four request methods and must be injected before any of them is called.
     */
    @Inject
    UserService userService;

    @Inject
    public MessagePrestener() {
    }

    /**
     * pageNum, pageSize and type are ints and are passed unchanged. The view receives the list of
     * Message objects for that page.
     */
    public void noticeMessage(String appId, String token, String timestamp, String sign, int pageNum, int pageSize, int type, String messageUserId, String messTo) {
        userService.noticeMessage(appId, token, timestamp, sign, pageNum, pageSize, type, messageUserId, messTo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<Message>>() {
                    @Override
                    public void onNext(List<Message> list) {
                        // The list is forwarded as received, and each emission triggers a separate
                        // success callback.
                        mView.getMessageList(true,"成功",list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compares the exact message text. Only a match of "loginError" reroutes
                        // to the event bus.
                        if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // The list is null on failure, so the view must check the flag before
                            // reading it.
                            mView.getMessageList(false, e.getMessage(), null);
                        }
                    }
                });
    }

    /**
     * msgId identifies the message to mark as read. The service's String reply is ignored, and
     * success is signalled only by the flag.
     */
    public void setMsgRead(String appId, String token, String timestamp, String sign, int msgId, String msgUserId, String messTo) {
        userService.setMsgRead(appId,token,timestamp,sign,msgId,msgUserId,messTo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.setMsgReadResult(true,"成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same session-error routing as the other three requests, so a session
                        // error produces no setMsgReadResult call.
                        if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.setMsgReadResult(false, e.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes the message given by msgId. Its parameters match setMsgRead, but the call and the
     * view callback are different.
     */
    public void msgDelete(String appId, String token, String timestamp, String sign, int msgId, String msgUserId, String messTo) {
        userService.msgDelete(appId,token,timestamp,sign,msgId,msgUserId,messTo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mView.msgDeleteResult(true,"成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A session error goes to the event bus. Every other error is reported
                        // through msgDeleteResult.
                        if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            mView.msgDeleteResult(false, e.getMessage());
                        }
                    }
                });
    }


    /**
     * The same request appears in MinePrestener. Here the result goes to MessageView's callback of
     * the same name.
     */
    public void findUnreadMsgCount(String appId, String token, String timestamp, String sign, String msgUserId, String messTo) {
        userService.findUnreadMsgCount(appId,token,timestamp,sign,msgUserId,messTo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FindUnreadMsgCount>() {
                    @Override
                    public void onNext(FindUnreadMsgCount findUnreadMsgCount) {
                        // The whole FindUnreadMsgCount object is handed on, and the presenter does
                        // not read any count from it.
                        mView.findUnreadMsgCountResult(true,"成功",findUnreadMsgCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (StringUtils.equals(e.getMessage(),"loginError")) {
                            EventBus.getDefault().post(new LoginErrorEvent());
                        } else {
                            // The count object is null on failure, so the view must check the flag
                            // before using it.
                            mView.findUnreadMsgCountResult(false, e.getMessage(), null);
                        }
                    }
                });
    }
}
