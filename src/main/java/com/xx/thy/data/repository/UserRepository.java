/*
 * Every method here builds a UserApi proxy from the shared RetrofitFactory and passes its
 * arguments straight through. It returns that call's Observable without changing it. Each request
 * carries the same version, phoneType, timestamp and sign arguments. Calls for a logged-in user
 * also carry userId and token. The caller computes sign over the request's parameters.
 */
package com.xx.thy.data.repository;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.xx.thy.data.api.UserApi;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.bean.IntegralHistory;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Wrapper over UserApi, like the other repositories: a service proxy per call, arguments
 * forwarded in order.
 */
public class UserRepository {

    @Inject
    public UserRepository() {
    }

    /**
     * Nearly every argument is a String, so a swapped pair would still compile. Each call's order
     * must match the matching UserApi method exactly.
     */
    public Observable<BaseResp<User>> userLogin(String version, String phoneType, String phone, String password, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .userLogin(version, phoneType, phone, password, timestamp, sign);
    }

    /**
     * type is forwarded as given. Its values are decided by the server.
     */
    public Observable<BaseResp<GetCode>> getCode(String version, String phoneType, String phone, String type, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .getCode(version, phoneType, phone, type, timestamp, sign);
    }

    /**
     * The answer is wrapped as a Boolean inside BaseResp.
     */
    public Observable<BaseResp<Boolean>> verifyCode(String version, String phoneType, String phone, String code, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .verifyCode(version, phoneType, phone, code, timestamp, sign);
    }

    /**
     * Takes the code from getCode and the registration details, ten arguments in all. It answers
     * with the new User.
     */
    public Observable<BaseResp<User>> userRegist(String version, String phoneType, String phone, String code, String password, String invitCode, String isThy, String interestTags, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .userRegist(version, phoneType, phone, code, password, invitCode, isThy, interestTags, timestamp, sign);
    }

    /**
     * Works without userId or token, since the user is identified by phone and code.
     */
    public Observable<BaseResp<String>> forgetPwd(String version, String phoneType, String phone, String code, String newPassword, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .forgetPwd(version, phoneType, phone, code, newPassword, timestamp, sign);
    }

    /**
     * Needs the userId and token of the logged-in user. The reply carries that user's details.
     */
    public Observable<BaseResp<User>> userDetail(String version, String phoneType, String userId, String token, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .userDetail(version, phoneType, userId, token, timestamp, sign);
    }

    /**
     * All profile fields, age included, are sent as Strings.
     */
    public Observable<BaseResp<String>> updateUserInfo(String version, String phoneType, String userId, String token, String headImage, String userName, String sex, String age, String email, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .updateUserInfo(version, phoneType, userId, token, headImage, userName, sex, age, email, timestamp, sign);
    }

    /**
     * Sends both the session (userId, token) and the phone, along with the old and new password.
     */
    public Observable<BaseResp<String>> updatePwd(String version, String phoneType, String userId, String token, String phone, String oldPassword, String newPassword, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .updatePwd(version, phoneType, userId, token, phone, oldPassword, newPassword, timestamp, sign);
    }

    /**
     * Returns one page of messages of noticeType. pageIndex and pageSize are passed as ints
     * unchanged.
     */
    public Observable<BaseResp<List<Message>>> noticeMessage(String version, String phoneType, String userId, String token, int noticeType, int pageIndex, int pageSize, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .noticeMessage(version, phoneType, userId, token, noticeType, pageIndex, pageSize, timestamp, sign);
    }

    /**
     * relationId names the message to mark as read.
     */
    public Observable<BaseResp<String>> setMsgRead(String version, String phoneType, String userId, String token, int relationId, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .setMsgRead(version, phoneType, userId, token, relationId, timestamp, sign);
    }

    /**
     * relationId names the message to delete.
     */
    public Observable<BaseResp<String>> msgDelete(String version, String phoneType, String userId, String token, int relationId, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .msgDelete(version, phoneType, userId, token, relationId, timestamp, sign);
    }

    /**
     * type is an int that selects which favourites are returned. The items come back as
     * CourseActivesBean.
     */
    public Observable<BaseResp<List<CourseActivesBean>>> favoriteList(String version, String phoneType, String userId, String token, int type, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .favoriteList(version, phoneType, userId, token, type, timestamp, sign);
    }

    /**
     * Takes only the session arguments, with no filter.
     */
    public Observable<BaseResp<FindUnreadMsgCount>> findUnreadMsgCount(String version, String phoneType, String userId, String token, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .findUnreadMsgCount(version, phoneType, userId, token, timestamp, sign);
    }

    /**
     * Paged the same way as noticeMessage, with type choosing the kind of record.
     */
    public Observable<BaseResp<List<IntegralHistory>>> integralHistory(String version, String phoneType, String userId, String token, int type, int pageIndex, int pageSize, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .integralHistory(version, phoneType, userId, token, type, pageIndex, pageSize, timestamp, sign);
    }

    /**
     * Sends the user's content and contact details together with the session.
     */
    public Observable<BaseResp<String>> feedback(String version, String phoneType, String userId, String token, String content, String contactWay, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(UserApi.class)
                .feedback(version, phoneType, userId, token, content, contactWay, timestamp, sign);
    }
}
