/*
 * Declares the Retrofit endpoints for login, registration, verification codes, password reset and
 * change, profile, messages, points history, likes, feedback, interest tags and club-activity
 * vouchers. Retrofit turns each abstract method into an HTTP call, and the result arrives through
 * an RxJava Observable, so nothing is sent until something subscribes. Most methods follow one
 * pattern. App version and phone type fill the path, signed requests add timestamp and sign query
 * parameters, and calls for a logged-in user carry userId and token as headers. The other methods
 * take a prebuilt RequestBody or a userId path segment, and they answer with BaseRespNew rather
 * than BaseResp.
 */
package com.xx.thy.data.api;

import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.data.protocol.BaseRespNew;
import com.xx.thy.module.college.bean.CheckClubCouponBean;
import com.xx.thy.module.college.bean.ClubCouponBean;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.NoneBean;
import com.xx.thy.module.mine.bean.FindUnreadMsgCount;
import com.xx.thy.module.mine.bean.IntegralHistory;
import com.xx.thy.module.mine.bean.Message;
import com.xx.thy.module.newmall.bean.NewUserInfoTag;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserApi {
    /**
     * 登录
     */
    @POST("api/login/{versionName}/{phoneType}/userLogin.json")
    Observable<BaseResp<User>> userLogin(@Path("versionName") String version,
                                         @Path("phoneType") String phoneType,
                                         @Query("phone") String phone,
                                         @Query("password") String password,
                                         @Query("timestamp") String timestamp,
                                         @Query("sign") String sign);

    @POST("api/user/add/interestTags")
    @Headers("Content-Type: application/json")
    Observable<BaseRespNew<NoneBean>>
    addTag(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @GET("api/login/{versionName}/{phoneType}/getVerifyCode.json")
    Observable<BaseResp<GetCode>> getCode(@Path("versionName") String version,
                                          @Path("phoneType") String phoneType,
                                          @Query("phone") String phone,
                                          @Query("type") String type,
                                          @Query("timestamp") String timestamp,
                                          @Query("sign") String sign);

    /**
     * 校验验证码
     */
    @GET("api/login/{versionName}/{phoneType}/verifyCode.json")
    Observable<BaseResp<Boolean>> verifyCode(@Path("versionName") String version,
                                             @Path("phoneType") String phoneType,
                                             @Query("phone") String phone,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("sign") String sign);
    /**
     * 注册
     */
    @POST("api/login/{versionName}/{phoneType}/userRegist.json")
    Observable<BaseResp<User>> userRegist(@Path("versionName") String version,
                                          @Path("phoneType") String phoneType,
                                          @Query("phone") String phone,
                                          @Query("code") String code,
                                          @Query("password") String password,
                                          @Query("invitCode") String invitCode,
                                          @Query("thyUser") String isThy,
                                          @Query("interestTags") String interestTags,
                                          @Query("timestamp") String timestamp,
                                          @Query("sign") String sign);

    /**
     * 忘记密码/找回密码
     */
    @POST("api/login/{versionName}/{phoneType}/forgetPwd.json")
    Observable<BaseResp<String>> forgetPwd(@Path("versionName") String version,
                                           @Path("phoneType") String phoneType,
                                           @Query("phone") String phone,
                                           @Query("code") String code,
                                           @Query("newPassword") String newPassword,
                                           @Query("timestamp") String timestamp,
                                           @Query("sign") String sign);

    /**
     * 用户详情
     */
    @GET("api/user/{versionName}/{phoneType}/userDetail.json")
    Observable<BaseResp<User>> userDetail(@Path("versionName") String version,
                                          @Path("phoneType") String phoneType,
                                          @Header("userId") String userId,
                                          @Header("token") String token,
                                          @Query("timestamp") String timestamp,
                                          @Query("sign") String sign);

    /**
     * 更新个人信息
     */
    @POST("api/user/{versionName}/{phoneType}/updateUserInfo.json")
    Observable<BaseResp<String>> updateUserInfo(@Path("versionName") String version,
                                                @Path("phoneType") String phoneType,
                                                @Header("userId") String userId,
                                                @Header("token") String token,
                                                @Query("headImage") String headImage,
                                                @Query("name") String userName,
                                                @Query("sex") String sex,
                                                @Query("age") String age,
                                                @Query("email") String email,
                                                @Query("timestamp") String timestamp,
                                                @Query("sign") String sign);

    /**
     * 修改密码
     */
    @POST("api/user/{versionName}/{phoneType}/updatePwd.json")
    Observable<BaseResp<String>> updatePwd(@Path("versionName") String version,
                                           @Path("phoneType") String phoneType,
                                           @Header("userId") String userId,
                                           @Header("token") String token,
                                           @Query("phone") String phone,
                                           @Query("oldPassword") String oldPassword,
                                           @Query("newPassword") String newPassword,
                                           @Query("timestamp") String timestamp,
                                           @Query("sign") String sign);

    /**
     * 通知消息
     */
    @GET("api/user/{versionName}/{phoneType}/noticeMessage.json")
    Observable<BaseResp<List<Message>>> noticeMessage(@Path("versionName") String version,
                                                      @Path("phoneType") String phoneType,
                                                      @Header("userId") String userId,
                                                      @Header("token") String token,
                                                      @Query("noticeType") int noticeType,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("timestamp") String timestamp,
                                                      @Query("sign") String sign);

    /**
     * 消息已读
     */
    @GET("api/user/{versionName}/{phoneType}/setMsgRead.json")
    Observable<BaseResp<String>> setMsgRead(@Path("versionName") String version,
                                            @Path("phoneType") String phoneType,
                                            @Header("userId") String userId,
                                            @Header("token") String token,
                                            @Query("relationId") int relationId,
                                            @Query("timestamp") String timestamp,
                                            @Query("sign") String sign);

    /**
     * 消息删除
     */
    @GET("api/user/{versionName}/{phoneType}/msgDelete.json")
    Observable<BaseResp<String>> msgDelete(@Path("versionName") String version,
                                           @Path("phoneType") String phoneType,
                                           @Header("userId") String userId,
                                           @Header("token") String token,
                                           @Query("relationId") int relationId,
                                           @Query("timestamp") String timestamp,
                                           @Query("sign") String sign);

    /**
     * 获取用户信息标签
     */
    @POST("api/user/info")
    Observable<BaseRespNew<NewUserInfoTag>> getUserInfoTagById(@Body RequestBody requestBody);

    /**
     * 点赞列表
     */
    @GET("api/restaurant/{versionName}/{phoneType}/favoriteList.json")
    Observable<BaseResp<List<CourseActivesBean>>> favoriteList(@Path("versionName") String version,
                                                               @Path("phoneType") String phoneType,
                                                               @Header("userId") String userId,
                                                               @Header("token") String token,
                                                               @Query("type") int type,
                                                               @Query("timestamp") String timestamp,
                                                               @Query("sign") String sign);

    /**
     * 查看未读消息数
     */
    @GET("api/user/{versionName}/{phoneType}/findUnreadMsgCount.json")
    Observable<BaseResp<FindUnreadMsgCount>> findUnreadMsgCount(@Path("versionName") String version,
                                                                @Path("phoneType") String phoneType,
                                                                @Header("userId") String userId,
                                                                @Header("token") String token,
                                                                @Query("timestamp") String timestamp,
                                                                @Query("sign") String sign);

    /**
     * 积分记录
     */
    @GET("api/user/{versionName}/{phoneType}/integralHistory.json")
    Observable<BaseResp<List<IntegralHistory>>> integralHistory(@Path("versionName") String version,
                                                                @Path("phoneType") String phoneType,
                                                                @Header("userId") String userId,
                                                                @Header("token") String token,
                                                                @Query("type") int type,
                                                                @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("timestamp") String timestamp,
                                                                @Query("sign") String sign);

    /**
     * 意见反馈
     */
    @GET("api/user/{versionName}/{phoneType}/feedback.json")
    Observable<BaseResp<String>> feedback(@Path("versionName") String version,
                                          @Path("phoneType") String phoneType,
                                          @Header("userId") String userId,
                                          @Header("token") String token,
                                          @Query("content") String content,
                                          @Query("contactWay") String contactWay,
                                          @Query("timestamp") String timestamp,
                                          @Query("sign") String sign);

    /**
     * 领取俱乐部活动代金券
     */
    @POST("api/club/activity/order/pick")
    Observable<BaseRespNew<ClubCouponBean>> receiveClubCoupon(@Body RequestBody requestBody);

    /**
     * 查看俱乐部活动代金券
     */
    @POST("api/club/activity/order/ticket/{userId}")
    Observable<BaseRespNew<ClubCouponBean>> getClubCouponList(@Path("userId") String userId);

    /**
     * 查询代金券领取信息
     */
    @POST("api/club/activity/order/showPick/{userId}")
    Observable<BaseRespNew<CheckClubCouponBean>> checkClubCouponInfo(@Path("userId") String userId);

    /**
     * 使用代金券
     */
    @POST("api/club/activity/order/use")
    Observable<BaseRespNew<NoneBean>> useClubCoupon(@Body RequestBody requestBody);
}
