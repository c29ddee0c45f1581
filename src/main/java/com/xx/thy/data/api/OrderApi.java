/*
 * Declares Retrofit endpoints to list, inspect, cancel, delete and pay for orders. Each sends
 * userId and token headers, a version and a platform path segment, and timestamp plus sign query
 * values. The three pay methods share one orderPay.json path and differ only in the parsed result
 * type and in whether the new-comer flag is sent, so the caller picks the method whose result type
 * fits the channel it passes.
 */
package com.xx.thy.data.api;

import com.lc.lib.data.protocol.BaseResp;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public abstract interface OrderApi
{
  /**
   * Pages orders with separate status filters for each order kind; Retrofit leaves null filters
   * out of the query.
   */
  @GET("api/order/{versionName}/{phoneType}/allOrders.json")
  public abstract Observable<BaseResp<List<Order>>> allOrders(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("orderType") String orderType, @Query("hotelStatus") String hotelStatus, @Query("freeStatus") String freeStatus, @Query("enrollPayStatus") String enrollPayStatus, @Query("reserveStatus") String reserveStatus, @Query("payStatus") String payStatus, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Cancel takes only orderId and returns a plain string result.
   */
  @GET("api/order/{versionName}/{phoneType}/orderCancel.json")
  public abstract Observable<BaseResp<String>> orderCancel(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("orderId") String orderId, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Delete mirrors cancel: orderId in, plain string result out.
   */
  @GET("api/order/{versionName}/{phoneType}/orderDelete.json")
  public abstract Observable<BaseResp<String>> orderDelete(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("orderId") String orderId, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Fetches one Order by orderId.
   */
  @GET("api/order/{versionName}/{phoneType}/orderDetail.json")
  public abstract Observable<BaseResp<Order>> orderDetail(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("orderId") String orderId, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Returns the payment data as a raw string; isFromNewComerH5 is always sent, as true or false.
   */
  @GET("api/pay/{versionName}/{phoneType}/orderPay.json")
  public abstract Observable<BaseResp<String>> orderPay(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("orderId") String orderId, @Query("channel") String channel, @Query("timestamp") String timestamp, @Query("sign") String sign, @Query("isFromNewComerH5") boolean isFromNewComerH5);

  /**
   * Same path and string result as orderPay, but without the isFromNewComerH5 query value.
   */
  @GET("api/pay/{versionName}/{phoneType}/orderPay.json")
  public abstract Observable<BaseResp<String>> orderPayUnion(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("orderId") String orderId, @Query("channel") String channel, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Same path as orderPay, but the response data is parsed into a WxPay object instead of a
   * string.
   */
  @GET("api/pay/{versionName}/{phoneType}/orderPay.json")
  public abstract Observable<BaseResp<WxPay>> orderWxPay(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("orderId") String orderId, @Query("channel") String channel, @Query("timestamp") String timestamp, @Query("sign") String sign, @Query("isFromNewComerH5") boolean isFromNewComerH5);
}
