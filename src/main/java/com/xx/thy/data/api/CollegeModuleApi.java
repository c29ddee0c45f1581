/*
 * Declares Retrofit endpoints for college activities, enrollment, favorites and article feeds,
 * each returning an RxJava 1 Observable of a wrapped response. Two request styles coexist. The
 * older calls put a version and a platform segment into the path, pass identity as userId/token
 * headers, end with timestamp and sign query values, and are wrapped in BaseResp. The article
 * calls post a caller-built JSON RequestBody or use path ids, and are wrapped in BaseRespNew. No
 * call keeps state between requests; the caller supplies every value, including the timestamp and
 * sign pair.
 */
package com.xx.thy.data.api;

import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.data.protocol.BaseRespNew;
import com.xx.thy.module.college.bean.ActiveEnroll;
import com.xx.thy.module.college.bean.ArtLikeBean;
import com.xx.thy.module.college.bean.CommentLikeBean;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.bean.HomeIndex;
import com.xx.thy.module.college.bean.HomeTopicDetailBean;
import com.xx.thy.module.college.bean.HomeTopicPageBean;
import com.xx.thy.module.college.bean.NoneBean;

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

public abstract interface CollegeModuleApi
{
  @GET("api/college/{versionName}/{phoneType}/activeEnroll.json")
  public abstract Observable<BaseResp<ActiveEnroll>> activeEnroll(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("courseId") String courseId, @Query("phone") String phone, @Query("nickName") String nickName, @Query("age") String age, @Query("sex") String sex, @Query("useIntegral") String useIntegral, @Query("note") String note, @Query("nickName2") String nickName2, @Query("phone2") String phone2, @Query("age2") String age2, @Query("sex2") String sex2, @Query("nickName3") String nickName3, @Query("phone3") String phone3, @Query("age3") String age3, @Query("sex3") String sex3, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Same enrollment as a POST: attendee details travel in the caller's JSON body instead of query
   * slots, while identity stays in the headers.
   */
  @Headers({"Content-Type: application/json"})
  @POST("api/college/{versionName}/{phoneType}/activeEnrollNew.json")
  public abstract Observable<BaseResp<ActiveEnroll>> activeEnrollNew(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Body RequestBody body);

  /**
   * Hits the same activeEnroll.json path as activeEnroll, but sends a single bookinfo value in
   * place of the numbered companion slots.
   */
  @GET("api/college/{versionName}/{phoneType}/activeEnroll.json")
  public abstract Observable<BaseResp<com.xx.thy.module.college.bean.ActiveEnroll>> activeEnrolltest(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("courseId") String courseId, @Query("phone") String phone, @Query("nickName") String nickName, @Query("age") String age, @Query("sex") String sex, @Query("useIntegral") String useIntegral, @Query("bookinfo") String bookinfo, @Query("note") String note, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Posts a comment on an article; the response is typed as BaseRespNew<NoneBean>, so no payload
   * is parsed from it.
   */
  @Headers({"Content-Type: application/json"})
  @POST("api/ta/article/post/add")
  public abstract Observable<BaseRespNew<NoneBean>> addComment(@Body RequestBody body);

  /**
   * Pages the activities of one category, optionally filtered by price; the int pageIndex and
   * pageSize are sent as decimal query values.
   */
  @GET("api/college/{versionName}/{phoneType}/categoryActive.json")
  public abstract Observable<BaseResp<HomeIndex>> categoryActive(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("categoryId") String categoryId, @Query("price") String price, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Like and unlike are separate endpoints: a like returns an ArtLikeBean, while an unlike returns
   * only a string result.
   */
  @Headers({"Content-Type: application/json"})
  @POST("api/ta/article/like")
  public abstract Observable<BaseRespNew<ArtLikeBean>> doArtLike(@Body RequestBody body);

  @Headers({"Content-Type: application/json"})
  @POST("api/ta/article/unlike")
  public abstract Observable<BaseRespNew<String>> doArtUnLike(@Body RequestBody body);

  /**
   * Comment-level counterpart of the article like/unlike pair, with the same split of a bean for
   * like and a string for unlike.
   */
  @Headers({"Content-Type: application/json"})
  @POST("api/ta/article/post/like")
  public abstract Observable<BaseRespNew<CommentLikeBean>> doCommentLike(@Body RequestBody body);

  @Headers({"Content-Type: application/json"})
  @POST("api/ta/article/post/unlike")
  public abstract Observable<BaseRespNew<String>> doCommentUnLike(@Body RequestBody body);

  /**
   * Although declared with the college calls, it targets the restaurant favorite path; pkIds, type
   * and favoriteType are all passed through as plain strings.
   */
  @GET("api/restaurant/{versionName}/{phoneType}/favorite.json")
  public abstract Observable<BaseResp<String>> favorite(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("pkIds") String pkIds, @Query("type") String type, @Query("favoriteType") String favoriteType, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Fetches a single course activity by courseId, with identity headers and the signed timestamp.
   */
  @GET("api/college/{versionName}/{phoneType}/activeDetail.json")
  public abstract Observable<BaseResp<CourseActivesBean>> activeDetail(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("courseId") String courseId, @Query("timestamp") String timestamp, @Query("sign") String sign);

  /**
   * Unlike the other article calls, uses GET with both ids as int path segments and sends no
   * headers, body or signature.
   */
  @GET("api/ta/article/{articleId}/{userId}")
  public abstract Observable<BaseRespNew<HomeTopicDetailBean>> getArticleById(@Path("articleId") int articleId, @Path("userId") int userId);

  /**
   * Pages the article list; paging and any filters live entirely in the caller-built JSON body.
   */
  @Headers({"Content-Type: application/json"})
  @POST("api/ta/article/list")
  public abstract Observable<BaseRespNew<HomeTopicPageBean>> getArticleList(@Body RequestBody body);

  /**
   * Loads the college home feed as a list of HomeIndex blocks, the same type categoryActive
   * returns singly.
   */
  @GET("api/college/{versionName}/{phoneType}/index.json")
  public abstract Observable<BaseResp<List<HomeIndex>>> index(@Path("versionName") String versionName, @Path("phoneType") String phoneType, @Header("userId") String userId, @Header("token") String token, @Query("timestamp") String timestamp, @Query("sign") String sign);
}
