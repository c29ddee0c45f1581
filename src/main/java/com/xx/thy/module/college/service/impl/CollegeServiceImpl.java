/*
 * Implements CollegeService by forwarding each call, with its arguments unchanged and in the same
 * order, to one of three injected repositories. The repository's Observable is then flat-mapped
 * through a new BaseFunc, which yields the method's return type. Index, category, activity and
 * favorite calls go to CollegeModuleRepository, indexSetList goes to PublicRepository, and the
 * three payment calls go to OrderRepository.
 */
package com.xx.thy.module.college.service.impl;

import com.lc.lib.rx.BaseFunc;
import com.xx.thy.data.repository.CollegeModuleRepository;
import com.xx.thy.data.repository.OrderRepository;
import com.xx.thy.data.repository.PublicRepository;
import com.xx.thy.module.college.bean.ActiveEnroll;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CollegeServiceImpl implements CollegeService {

  /**
   * Serves index, categoryActive, activeDetail, activeEnroll and favorite.
   */
  @Inject
  CollegeModuleRepository repository;

  /**
   * Used only by indexSetList.
   */
  @Inject
  PublicRepository publicRepository;

  /**
   * Used only by orderPay, orderPayUnion and orderWxPay.
   */
  @Inject
  OrderRepository orderRepository;

  /**
   * The repository fields are assigned by CollegeServiceImpl_MembersInjector after this
   * constructor returns. An instance made with a plain new and never injected would hit a null
   * repository on its first call.
   */
  @Inject
  public CollegeServiceImpl() {

  }

  @Override
  public Observable<List<HomeIndex>> index(String appId, String calc, String devCode, String deviceType, String loginToken, String userId) {
    // A new BaseFunc is made on each call, and its type arguments are inferred from the
    // repository's Observable and the List<HomeIndex> return type.
    return repository.index(appId, calc, devCode, deviceType, loginToken, userId).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<HomeIndex> categoryActive(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, int pageIndex, int pageSize, String deviceId, String timeStamp) {
    return repository.categoryActive(appId, calc, devCode, deviceType, loginToken, userId, pageIndex, pageSize, deviceId, timeStamp).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<CourseActivesBean> activeDetail(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String activeCode) {
    return repository.activeDetail(appId, calc, devCode, deviceType, loginToken, userId, activeCode).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<ActiveEnroll> activeEnroll(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String activeCode, String remark, String entryWay, String deviceId, String timeStamp, String contactUserName, String contactMobilePhone, String departmentCode, String departmentName, String positionCode, String positionName, String powerName, String entryCode, String entryName, String orderType) {
    // Forwards all twenty-one arguments by position. A new parameter must be added in the same
    // slot in both the interface and the repository call.
    return repository.activeEnroll(appId, calc, devCode, deviceType, loginToken, userId, activeCode, remark, entryWay, deviceId, timeStamp, contactUserName, contactMobilePhone, departmentCode, departmentName, positionCode, positionName, powerName, entryCode, entryName, orderType).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<List<IndexSetList>> indexSetList(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String iosSet) {
    // The only method routed to PublicRepository; iosSet is passed through unchanged.
    return publicRepository.indexSetList(appId, calc, devCode, deviceType, loginToken, userId, iosSet).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<String> orderPay(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String orderNo, String deviceId, boolean isShow) {
    // isShow is passed to the repository as given; this layer does not inspect it.
    return orderRepository.orderPay(appId, calc, devCode, deviceType, loginToken, userId, orderNo, deviceId, isShow).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<String> orderPayUnion(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String orderNo, String deviceId) {
    // Unlike orderPay and orderWxPay, this call has no isShow argument to forward.
    return orderRepository.orderPayUnion(appId, calc, devCode, deviceType, loginToken, userId, orderNo, deviceId).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<WxPay> orderWxPay(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String orderNo, String deviceId, boolean isShow) {
    return orderRepository.orderWxPay(appId, calc, devCode, deviceType, loginToken, userId, orderNo, deviceId, isShow).flatMap(new BaseFunc<>());
  }

  @Override
  public Observable<String> favorite(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String aId, String type, String status) {
    return repository.favorite(appId, calc, devCode, deviceType, loginToken, userId, aId, type, status).flatMap(new BaseFunc<>());
  }

}
