/*
 * Contract for the college module's remote operations, each returning an RxJava Observable of its
 * result. Every method starts with the same six request parameters: appId, calc, devCode,
 * deviceType, loginToken and userId. Call-specific arguments follow them. Listing and detail calls
 * return beans. Favorite, orderPay and orderPayUnion return strings, and orderWxPay returns a
 * WxPay object.
 */
package com.xx.thy.module.college.service;

import com.xx.thy.module.college.bean.ActiveEnroll;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

import rx.Observable;

public interface CollegeService {

  Observable<List<HomeIndex>> index(String appId, String calc, String devCode, String deviceType, String loginToken, String userId);

  /**
   * pageIndex and pageSize select the page; deviceId and timeStamp come after the paging pair.
   */
  Observable<HomeIndex> categoryActive(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, int pageIndex, int pageSize, String deviceId, String timeStamp);

  Observable<CourseActivesBean> activeDetail(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String activeCode);

  /**
   * Takes twenty-one String parameters in a fixed order. Because all of them share a type,
   * swapping two arguments still compiles, so callers must follow this order exactly.
   */
  Observable<ActiveEnroll> activeEnroll(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String activeCode, String remark, String entryWay, String deviceId, String timeStamp, String contactUserName, String contactMobilePhone, String departmentCode, String departmentName, String positionCode, String positionName, String powerName, String entryCode, String entryName, String orderType);

  Observable<List<IndexSetList>> indexSetList(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String iosSet);

  /**
   * All three order methods take orderNo and deviceId. orderPay and orderWxPay also take an isShow
   * flag, but orderPayUnion does not.
   */
  Observable<String> orderPay(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String orderNo, String deviceId, boolean isShow);

  Observable<String> orderPayUnion(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String orderNo, String deviceId);

  Observable<WxPay> orderWxPay(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String orderNo, String deviceId, boolean isShow);

  Observable<String> favorite(String appId, String calc, String devCode, String deviceType, String loginToken, String userId, String aId, String type, String status);

}
