/*
 * Forwards image upload, home-settings list, version lookup and membership-product list requests
 * to PublicApi through the RetrofitFactory singleton. Each method creates the proxy per call and
 * returns the Observable unsubscribed.
 */
package com.xx.thy.data.repository;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.xx.thy.data.api.PublicApi;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.Version;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class PublicRepository {

    /**
     * Dagger builds this through PublicRepository_Factory.
     */
    @Inject
    public PublicRepository() {
    }

    /**
     * 上传图片
     */
    public Observable<BaseResp<List<String>>> uploadImage(String version, String phoneType,
                                                          String userId, String token,
                                                          Map<String, RequestBody> maps,
                                                          String type, String timestamp) {
        // maps holds the request parts keyed by String and is handed to PublicApi unchanged
        // together with type. This call sends a timestamp but no sign, and it yields a list of
        // Strings.
        return RetrofitFactory.getInstence().create(PublicApi.class)
                .uploadImage(version, phoneType, userId, token, maps, type, timestamp);
    }

    /**
     * 首页设置列表
     */
    public Observable<BaseResp<List<IndexSetList>>> indexSetList(String version, String phoneType,
                                                                 String userId, String token,
                                                                 String position,
                                                                 String timestamp, String sign) {
        // position is forwarded unchanged along with timestamp and sign.
        return RetrofitFactory.getInstence().create(PublicApi.class)
                .indexSetList(version, phoneType, userId, token, position, timestamp, sign);
    }

    public Observable<BaseResp<Version>> version(String version, String phoneType,
                                                 String userId, String token,
                                                 String platform,
                                                 String timestamp, String sign) {
        // platform is forwarded along with the usual version, phone type and credentials, and the
        // answer is a single Version object.
        return RetrofitFactory.getInstence().create(PublicApi.class)
                .version(version,phoneType,userId,token,platform,timestamp,sign);
    }

    /**
     * 会籍礼遇--会籍列表
     */
    public Observable<BaseResp<List<VipProduct>>> productList(String version, String phoneType,
                                                              String userId, String token,
                                                              String cityId, String categoryId,
                                                              String timestamp, String sign) {
        // cityId and categoryId are passed through unchanged, with timestamp and sign.
        return RetrofitFactory.getInstence().create(PublicApi.class)
                .productList(version, phoneType, userId, token, cityId, categoryId, timestamp, sign);
    }

}
