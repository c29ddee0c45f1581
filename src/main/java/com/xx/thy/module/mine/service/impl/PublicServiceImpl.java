/*
 * Implements PublicService by delegating to an injected PublicRepository. Each method forwards
 * every argument unchanged and in the same order to the repository method of the same name. It
 * then flat-maps whatever the repository emits through a new BaseFunc, so subscribers receive
 * BaseFunc's output typed as the interface declares. The Observable is returned to the caller
 * without being subscribed here.
 */
package com.xx.thy.module.mine.service.impl;

import com.lc.lib.rx.BaseFunc;
import com.xx.thy.data.repository.PublicRepository;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.Version;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class PublicServiceImpl implements PublicService {

    /**
     * Set by PublicServiceImpl_MembersInjector after construction and null until then, so every
     * method needs the instance to have been injected first.
     */
    @Inject
    PublicRepository publicRepository;

    /**
     * Empty constructor that Dagger calls; the repository arrives afterwards through field
     * injection.
     */
    @Inject
    public PublicServiceImpl() {
    }


    @Override
    public Observable<List<String>> uploadImage(String version,
                                                String phoneType,
                                                String userId,
                                                String token,
                                                Map<String, RequestBody> bodies,
                                                String timeStamp,
                                                String sign) {
        // The repository result goes through flatMap with BaseFunc, so the caller's Observable
        // emits what BaseFunc produces rather than the repository's emission directly.
        return publicRepository.uploadImage(version,
                phoneType,
                userId,
                token,
                bodies,
                timeStamp,
                sign).flatMap(new BaseFunc<>());
    }

    @Override
    public Observable<List<IndexSetList>> indexSetList(String version, String phoneType, String userId, String token, String type, String timeStamp, String sign) {
        // Same pattern as uploadImage, with type in place of the request-body map.
        return publicRepository.indexSetList(version, phoneType, userId, token, type, timeStamp, sign).flatMap(new BaseFunc<>());
    }

    @Override
    public Observable<Version> version(String version, String phoneType, String userId, String token, String type, String timeStamp, String sign) {
        return publicRepository.version(version, phoneType, userId, token, type, timeStamp, sign).flatMap(new BaseFunc<>());
    }

    @Override
    public Observable<List<VipProduct>> productList(String version, String phoneType, String userId, String token, String type, String pageNum, String timeStamp, String sign) {
        // productList is the only call that also forwards pageNum, placed between type and
        // timeStamp.
        return publicRepository.productList(version, phoneType, userId, token, type, pageNum, timeStamp, sign).flatMap(new BaseFunc<>());
    }
}
