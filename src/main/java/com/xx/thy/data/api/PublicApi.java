/*
 * Declares shared Retrofit endpoints for home settings, the member product list, image upload and
 * the version check. Each is signed with timestamp and sign query values and returns a BaseResp
 * inside an RxJava 1 Observable.
 */
package com.xx.thy.data.api;

import com.lc.lib.data.protocol.BaseResp;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.Version;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public abstract interface PublicApi
{
  /**
   * Fetches the home setting entries for one type, with identity headers.
   */
  @GET("api/public/{versionName}/{phoneType}/indexSetList.json")
  public abstract Observable<BaseResp<List<IndexSetList>>> indexSetList(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("type") String type, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Paging values here are strings, not ints as in the other list calls; served from the college
   * path.
   */
  @GET("api/college/{versionName}/{phoneType}/productList.json")
  public abstract Observable<BaseResp<List<VipProduct>>> productList(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Multipart upload: each map entry becomes one part named by its key, and the response carries a
   * list of strings. Sends userId but no token, with type, timestamp and sign as query values.
   */
  @Multipart
  @POST("api/public/{versionName}/{phoneType}/uploadImage.json")
  public abstract Observable<BaseResp<List<String>>> uploadImage(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Query("type") String type, @PartMap Map<String, RequestBody> parts, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Sends versionCode as a string query value and parses the reply into a Version inside BaseResp.
   */
  @GET("api/version/{versionName}/{phoneType}/version.json")
  public abstract Observable<BaseResp<Version>> version(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("versionCode") String versionCode, @Query("timestamp") String timestamp, @Query("sign") String sign);
}
