/*
 * Wraps CollegeModuleApi. Each method gets a Retrofit instance from a factory singleton, creates
 * the API proxy and forwards its arguments unchanged, then returns the Observable without
 * subscribing. No state is kept between calls. Every method except getArticleList goes through
 * RetrofitFactory; getArticleList uses RetrofitFactory8083, so it follows that factory's own
 * configuration.
 */
package com.xx.thy.data.repository;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.net.RetrofitFactory8083;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.data.protocol.BaseRespNew;
import com.xx.thy.data.api.CollegeModuleApi;
import com.xx.thy.module.college.bean.ActiveEnroll;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.bean.HomeTopicPageBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class CollegeModuleRepository {
    /**
     * Dagger builds instances through this no-argument constructor, and
     * CollegeModuleRepository_Factory calls it directly. Adding constructor parameters means that
     * factory must supply them too.
     */
    @Inject
    public CollegeModuleRepository() {
    }

    public Observable<BaseResp<List<HomeIndex>>> index(String version, String phoneType, String userId, String token,
                                                       String timestamp, String sign) {
        // create runs on every call, so each request gets a new proxy. The arguments are passed by
        // position, and most are Strings, so swapping two of them still compiles but sends the
        // wrong values.
        return RetrofitFactory.getInstence().create(CollegeModuleApi.class)
                .index(version, phoneType, userId, token, timestamp, sign);
    }

    public Observable<BaseResp<HomeIndex>> categoryActive(String version, String phoneType, String userId,
                                                          String token, String categoryId, String channelId,
                                                          int pageIndex, int pageSize, String timestamp, String sign) {
        return RetrofitFactory.getInstence().create(CollegeModuleApi.class)
                .categoryActive(version, phoneType, userId, token, categoryId, channelId, pageIndex, pageSize,
                        timestamp, sign);
    }

    public Observable<BaseResp<CourseActivesBean>> activeDetail(String version, String phoneType, String userId,
                                                                String token, String activeId, String timestamp,
                                                                String sign) {
        return RetrofitFactory.getInstence().create(CollegeModuleApi.class)
                .activeDetail(version, phoneType, userId, token, activeId, timestamp, sign);

    }

    /**
     * 活动报名
     */
    public Observable<BaseResp<ActiveEnroll>> activeEnroll(String version, String phoneType, String userId,
                                                           String token, String activeId, String name, String phone,
                                                           String idCard, String sex, String age, String email,
                                                           String company, String position, String remark,
                                                           String city, String district, String address, String postCode,
                                                           String source, String timestamp, String sign) {
        // Twenty-one String arguments are forwarded in the exact order of
        // CollegeModuleApi.activeEnroll. Any reordering here or there silently moves values such
        // as idCard and email into each other's parameters.
        return RetrofitFactory.getInstence().create(CollegeModuleApi.class)
                .activeEnroll(version, phoneType, userId, token, activeId, name, phone, idCard, sex, age, email,
                        company, position, remark,city,district,address,postCode,source, timestamp, sign);
    }

    /**
     * 点赞/取消点赞
     */
    public Observable<BaseResp<String>> favorite(String version, String phoneType, String userId, String token,
                                                 String activeId, String type, String timestamp, String sign, String actualType) {
        // actualType comes after sign in both signatures and is forwarded last, which keeps the
        // positions aligned.
        return RetrofitFactory.getInstence().create(CollegeModuleApi.class)
                .favorite(version, phoneType, userId, token, activeId, type, timestamp, sign, actualType);
    }

    public Observable<BaseRespNew<HomeTopicPageBean>> getArticleList(RequestBody requestBody) {
        // Uses RetrofitFactory8083 instead of RetrofitFactory and sends a RequestBody instead of
        // the versioned path and signing arguments.
        return RetrofitFactory8083.getInstence().create(CollegeModuleApi.class)
                .getArticleList(requestBody);
    }
}
