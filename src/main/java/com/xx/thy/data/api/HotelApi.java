/*
 * Declares Retrofit endpoints for hotels, restaurants and member products. The list calls take
 * cityId and cuisineId values, the detail calls take one item id, and the reserve calls take that
 * id plus contact data and return an order or result bean. Every call puts a version and a
 * platform segment into the path, ends with timestamp and sign query values, and delivers its
 * result inside BaseResp through an RxJava 1 Observable. Identity handling varies: some calls send
 * userId and token as headers, some send userId as a query value, and the public lookups send no
 * identity at all.
 */
package com.xx.thy.data.api;

import com.lc.lib.data.protocol.BaseResp;
import com.xx.thy.module.privilege.bean.City;
import com.xx.thy.module.privilege.bean.Cuisine;
import com.xx.thy.module.privilege.bean.Hotel;
import com.xx.thy.module.privilege.bean.HotelOrder;
import com.xx.thy.module.privilege.bean.ProductOrder;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.bean.RetaurantResult;
import com.xx.thy.module.privilege.bean.VipProduct;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public abstract interface HotelApi
{
  /**
   * Passes userId as a query value rather than a header and sends no token; hotelType narrows the
   * list, and paging uses int values.
   */
  @GET("api/hotel/{versionName}/{phoneType}/cCityHotelList.json")
  public abstract Observable<BaseResp<List<Hotel>>> cityHotelList(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("userId") String userId, @Query("hotelType") String hotelType, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Hotel cities come back grouped in a map, with each string key holding a list of City. The
   * restaurant variant below returns a flat list instead.
   */
  @GET("api/hotel/{versionName}/{phoneType}/cityList.json")
  public abstract Observable<BaseResp<Map<String, List<City>>>> cityList(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("type") String type, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Same city lookup on the restaurant path, returning a flat List<City> with no grouping.
   */
  @GET("api/restaurant/{versionName}/{phoneType}/cityList.json")
  public abstract Observable<BaseResp<List<City>>> cityListRestaurant(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("type") String type, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Returns credit card type names as plain strings; hotelReserve takes such a value in its
   * creditCardType parameter. Sends userId as a query value.
   */
  @GET("api/hotel/{versionName}/{phoneType}/creditCardType.json")
  public abstract Observable<BaseResp<List<String>>> creditCardType(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("userId") String userId, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Unlike the city lookups, the cuisine list sends userId and token headers.
   */
  @GET("api/restaurant/{versionName}/{phoneType}/cuisineList.json")
  public abstract Observable<BaseResp<List<Cuisine>>> cuisineList(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Detail for one hotel over a stay window; starTime and endTime are forwarded as raw strings, so
   * their format is fixed only between caller and server.
   */
  @GET("api/hotel/{versionName}/{phoneType}/hotelDetail.json")
  public abstract Observable<BaseResp<Hotel>> hotelDetail(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("hotelId") String hotelId, @Query("starTime") String starTime, @Query("endTime") String endTime, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Searches hotels by city and keyword within a date window, with int paging; Retrofit leaves any
   * null filter out of the query.
   */
  @GET("api/hotel/{versionName}/{phoneType}/hotelList.json")
  public abstract Observable<BaseResp<List<Hotel>>> hotelList(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("cityId") String cityId, @Query("key") String key, @Query("starTime") String starTime, @Query("endTime") String endTime, @Query("hotelType") String hotelType, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Books rooms with contact, guest count, email and credit card data, all sent as query values in
   * the URL of a GET, and returns the created HotelOrder.
   */
  @GET("api/hotel/{versionName}/{phoneType}/hotelReserve.json")
  public abstract Observable<BaseResp<HotelOrder>> hotelReserve(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("hotelId") String hotelId, @Query("reserveStartTime") String reserveStartTime, @Query("reserveEndTime") String reserveEndTime, @Query("roomCount") String roomCount, @Query("contactName") String contactName, @Query("contactPhone") String contactPhone, @Query("creditCard") String creditCard, @Query("note") String note, @Query("email") String email, @Query("creditCardType") String creditCardType, @Query("creditCValidityTime") String creditCValidityTime, @Query("personCount") String personCount, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Declared here but served from the college path; fetches one member product by productId.
   */
  @GET("api/college/{versionName}/{phoneType}/productDetail.json")
  public abstract Observable<BaseResp<VipProduct>> productDetail(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("productId") String productId, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Sends userId as a header but no token, unlike productDetail; Retrofit writes the boolean
   * isFromNewComerH5 into the query as true or false.
   */
  @GET("api/college/{versionName}/{phoneType}/productReserve.json")
  public abstract Observable<BaseResp<ProductOrder>> productReserve(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Query("productId") String productId, @Query("phone") String phone, @Query("nickName") String nickName, @Query("age") String age, @Query("sex") String sex, @Query("reserveNote") String reserveNote, @Query("timestamp") String timestamp, @Query("sign") String sign, @Query("isFromNewComerH5") boolean isFromNewComerH5);

  /**
   * Restaurant detail by restauId sends no identity, only the signed timestamp.
   */
  @GET("api/restaurant/{versionName}/{phoneType}/restaurantDetail.json")
  public abstract Observable<BaseResp<Retaurant>> restaurantDetail(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("restauId") String restauId, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Filters restaurants by city, level, cuisine name or id, and an average-price range from sAvg
   * to eAvg; no paging parameters are sent.
   */
  @GET("api/restaurant/{versionName}/{phoneType}/restaurantList.json")
  public abstract Observable<BaseResp<List<Retaurant>>> restaurantList(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Query("cityId") String cityId, @Query("level") String level, @Query("cuisine") String cuisine, @Query("cuisineId") String cuisineId, @Query("sAvg") String sAvg, @Query("eAvg") String eAvg, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Books a table with a time window, party size, contact and passport name, dinner type and mail
   * address, and returns a RetaurantResult.
   */
  @GET("api/restaurant/{versionName}/{phoneType}/restaurantReserve.json")
  public abstract Observable<BaseResp<RetaurantResult>> restaurantReserve(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("restauId") String restauId, @Query("reserveTime") String reserveTime, @Query("endTime") String endTime, @Query("personCount") String personCount, @Query("contactName") String contactName, @Query("contactPhone") String contactPhone, @Query("passportName") String passportName, @Query("dinnerType") String dinnerType, @Query("restaMail") String restaMail, @Query("timestamp") String timestamp, @Query("sign") String sign);
}
