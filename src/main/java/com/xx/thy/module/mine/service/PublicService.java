/*
 * Declares four remote calls as RxJava 1 Observables. Each call takes the same client fields
 * (version, phone type, user id, token), then its own arguments, and ends with a timestamp and a
 * sign. PublicServiceImpl implements every call by forwarding it to PublicRepository.
 */
package com.xx.thy.module.mine.service;

import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.Version;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public interface PublicService {
    /**
     * Sends a map of request bodies keyed by string and emits a list of strings for the upload.
     */
    Observable<List<String>> uploadImage(String version,
                                         String phoneType,
                                         String userId,
                                         String token,
                                         Map<String, RequestBody> bodies,
                                         String timeStamp,
                                         String sign);
    /**
     * Emits the IndexSetList entries for the given type.
     */
    Observable<List<IndexSetList>> indexSetList(String version,
                                                String phoneType,
                                                String userId,
                                                String token,
                                                String type,
                                                String timeStamp,
                                                String sign);

    /**
     * Emits one Version object for the given type.
     */
    Observable<Version> version(String version,
                                String phoneType,
                                String userId,
                                String token,
                                String type,
                                String timeStamp,
                                String sign);
    /**
     * Emits VipProduct entries for the given type; pageNum is passed as a string like the other
     * arguments.
     */
    Observable<List<VipProduct>> productList(String version,
                                             String phoneType,
                                             String userId,
                                             String token,
                                             String type,
                                             String pageNum,
                                             String timeStamp,
                                             String sign);

}
