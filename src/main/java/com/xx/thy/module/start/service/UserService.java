/*
 * Asynchronous user-account operations, each returning an RxJava 1 Observable that callers
 * subscribe to. The presenters shown move that work to the io scheduler and observe it on the main
 * thread. Every method begins with appId and os, followed by request-specific strings such as
 * sign, timestamp, noncestr or token. Results are typed per call: User for login, register and
 * detail, GetCode for code requests, Boolean for verification, String for update, feedback and
 * delete actions, and a List for paged queries.
 */
package com.xx.thy.module.start.service;

import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.bean.IntegralHistory;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;

import java.util.List;

import rx.Observable;

public interface UserService {

    /**
     * Argument order varies by method. Here timestamp comes before channeId, unlike getCode, so
     * positional String arguments must match each signature exactly.
     */
    public Observable<User> userLogin(String appId, String os, String timestamp, String channeId, String password, String phone);
    public Observable<User> userRegister(String appId, String os, String channeId, String noncestr, String phone, String password, String rePassword, String recommendCode, String sign, String timestamp);
    public Observable<GetCode> getCode(String appId, String os, String channeId, String timestamp, String noncestr, String sign);
    /**
     * RegisterPrestener treats any emitted Boolean as success, so a false emitted here still
     * reaches the view as a success.
     */
    public Observable<Boolean> verifyCode(String appId, String os, String channeId, String noncestr, String phone, String code);
    public Observable<User> userDetail(String appId, String os, String channeId, String noncestr, String sign, String timestamp);
    /**
     * pageIndex, pageNum and status are ints, unlike the string arguments around them, and each
     * emission is a whole List.
     */
    public Observable<List<IntegralHistory>> integralHistory(String appId, String os, String channeId, String sign, int pageIndex, int pageNum, int status, String timestamp, String token);
    public Observable<String> forgetPwd(String appId, String os, String channeId, String noncestr, String sign, String timestamp, String phone);
    public Observable<String> feedback(String appId, String os, String channeId, String type, String sign, String timestamp, String token, String content);
    public Observable<String> updateUserInfo(String appId, String os, String channeId, String headPortrait, String sign, String timestamp, String token, String sex, String nickName, String realName, String wechat);
    public Observable<String> updatePwd(String appId, String os, String channeId, String noncestr, String oldPassword, String password, String rePassword, String sign, String timestamp);
    public Observable<String> setMsgRead(String appId, String os, String channeId, String msgId, int flag, String sign, String timestamp);
    public Observable<String> msgDelete(String appId, String os, String channeId, String msgId, int flag, String sign, String timestamp);
    public Observable<FindUnreadMsgCount> findUnreadMsgCount(String appId, String os, String channeId, String sign, String timestamp, String token);
    public Observable<List<Message>> noticeMessage(String appId, String os, String channeId, String sign, int pageIndex, int pageNum, int status, String timestamp, String token);
    //我的收藏
    Observable<List<CourseActivesBean>> favoriteList(String appId, String os, String channeId, String msgId, int flag, String sign, String timestamp);
}
