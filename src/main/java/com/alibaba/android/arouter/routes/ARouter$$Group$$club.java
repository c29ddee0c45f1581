/*
 * Registers the thirty routes of the "club" group into the caller's atlas in one pass, each entry
 * pairing a key path with the activity to open and the typed extras it declares. The group string
 * passed to RouteMeta.build is "club" on every entry, even where the later segments of the key
 * vary, such as "/club/300/..." and "/club/renribex/...". Routes that take no extras pass null
 * instead of an empty map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.club365.active_info.ActiveInfoActivity;
import com.xx.module.club365.active_order.ActiveOrderActivity;
import com.xx.module.club365.check_in.CheckInActivity;
import com.xx.module.club365.check_in2.CheckInActivity2;
import com.xx.module.club365.clock_in.ClockInActivity;
import com.xx.module.club365.club.ClubInfoActivity;
import com.xx.module.club365.dream.all.DreamListActivity;
import com.xx.module.club365.dream.like.DreamLikeActivity;
import com.xx.module.club365.dream.mine.DreamMineActivity;
import com.xx.module.club365.dream.publish.DreamPublishActivity;
import com.xx.module.club365.integral.active.IntegralActiveListActivity;
import com.xx.module.club365.integral.exchange.IntegralExchangeActivity;
import com.xx.module.club365.integral.goods.IntegralGoodsListActivity;
import com.xx.module.club365.integral.history.IntegralHistoryActivity;
import com.xx.module.club365.integral.home.IntegralHomeActivity;
import com.xx.module.club365.integral.info.IntegralCouponInfoActivity;
import com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity;
import com.xx.module.club365.integral.info.exchange_result.ExchangeResultActivity;
import com.xx.module.club365.integral.privilege.IntegralPrivilegeListActivity;
import com.xx.module.club365.news.NewsListActivity;
import com.xx.module.club365.photo.PhotoActivity;
import com.xx.module.club365.privilege_list.activity.PrivilegeListActivity;
import com.xx.module.club365.privilege_list.coupon.CouponPrivilegeListActivity;
import com.xx.module.club365.review.ReviewListActivity;
import com.xx.module.club365.review_info.ReviewInfoActivity;
import com.xx.module.club365.service_list.activity.ServiceListActivity;
import com.xx.module.club365.service_list.coupon.CouponActiveListActivity;
import com.xx.module.club365.share_info.ShareInfoActivity;
import com.xx.module.club365.thy_info.THYInfoActivity;
import com.xx.module.club365.thy_list.activity.ThyListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$club implements IRouteGroup {
  /**
   * Every entry is added with Map.put, so repeating a key inside this method or in another group
   * would keep only the later RouteMeta; the thirty keys here are all distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PrivilegeListActivity and ServiceListActivity declare the same pair of extras, "topId" and
    // "typeId", both with code 3; a caller opening either route supplies the two under exactly
    // these names.
    atlas.put("/club/300/privilege/list/PrivilegeListActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeListActivity.class, "/club/300/privilege/list/privilegelistactivity", "club", new HashMap<String, Integer>() {{put("topId", 3); put("typeId", 3); }}, -1, -2147483648));
    atlas.put("/club/300/service/list/ServiceListActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceListActivity.class, "/club/300/service/list/servicelistactivity", "club", new HashMap<String, Integer>() {{put("topId", 3); put("typeId", 3); }}, -1, -2147483648));
    // The key keeps mixed case while the third RouteMeta argument is the lower-cased path, e.g.
    // "/club/300/thy/list/ThyListActivity" becomes "/club/300/thy/list/thylistactivity"; the map
    // key, not that copy, is what lookups compare.
    atlas.put("/club/300/thy/list/ThyListActivity", RouteMeta.build(RouteType.ACTIVITY, ThyListActivity.class, "/club/300/thy/list/thylistactivity", "club", null, -1, -2147483648));
    // Three extras on one route with two codes: "tabId" is declared with 4 while "index" and "id"
    // use 3.
    atlas.put("/club/active_course/info/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveInfoActivity.class, "/club/active_course/info/activeinfoactivity", "club", new HashMap<String, Integer>() {{put("tabId", 4); put("index", 3); put("id", 3); }}, -1, -2147483648));
    // A single extra, "data", declared with code 9, whereas the "app" group's
    // QuestionnaireActivity declares its "data" with 10; codes belong to each route, not to the
    // extra name.
    atlas.put("/club/active_course/order/ActiveOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveOrderActivity.class, "/club/active_course/order/activeorderactivity", "club", new HashMap<String, Integer>() {{put("data", 9); }}, -1, -2147483648));
    // CheckInActivity takes a "mode" extra with code 3 while CheckInActivity2 below takes none, so
    // the two check-in routes are reached by different keys and carry different declarations.
    atlas.put("/club/check/in/CheckInActivity", RouteMeta.build(RouteType.ACTIVITY, CheckInActivity.class, "/club/check/in/checkinactivity", "club", new HashMap<String, Integer>() {{put("mode", 3); }}, -1, -2147483648));
    atlas.put("/club/check/in/CheckInActivity2", RouteMeta.build(RouteType.ACTIVITY, CheckInActivity2.class, "/club/check/in/checkinactivity2", "club", null, -1, -2147483648));
    atlas.put("/club/clock/in/ClockInActivity", RouteMeta.build(RouteType.ACTIVITY, ClockInActivity.class, "/club/clock/in/clockinactivity", "club", null, -1, -2147483648));
    // The two coupon list routes each declare only an "id" extra with code 3.
    atlas.put("/club/coupon/active/CouponActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActiveListActivity.class, "/club/coupon/active/couponactivelistactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/club/coupon/privilege/CouponPrivilegeListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponPrivilegeListActivity.class, "/club/coupon/privilege/couponprivilegelistactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The four dream routes share the "/club/dream/" prefix; only DreamListActivity declares an
    // extra, "wishName" with code 8, and the like, mine and publish routes pass null.
    atlas.put("/club/dream/all/DreamListActivity", RouteMeta.build(RouteType.ACTIVITY, DreamListActivity.class, "/club/dream/all/dreamlistactivity", "club", new HashMap<String, Integer>() {{put("wishName", 8); }}, -1, -2147483648));
    atlas.put("/club/dream/like/DreamLikeActivity", RouteMeta.build(RouteType.ACTIVITY, DreamLikeActivity.class, "/club/dream/like/dreamlikeactivity", "club", null, -1, -2147483648));
    atlas.put("/club/dream/mine/DreamMineActivity", RouteMeta.build(RouteType.ACTIVITY, DreamMineActivity.class, "/club/dream/mine/dreammineactivity", "club", null, -1, -2147483648));
    atlas.put("/club/dream/publish/DreamPublishActivity", RouteMeta.build(RouteType.ACTIVITY, DreamPublishActivity.class, "/club/dream/publish/dreampublishactivity", "club", null, -1, -2147483648));
    atlas.put("/club/info/ClubInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ClubInfoActivity.class, "/club/info/clubinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The active, goods and privilege integral list routes each declare "time" and "id", both with
    // code 3, in contrast to the "time" extra declared with code 4 in the cleaning group's
    // PhotoActivity.
    atlas.put("/club/integral/active/list/IntegralActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActiveListActivity.class, "/club/integral/active/list/integralactivelistactivity", "club", new HashMap<String, Integer>() {{put("time", 3); put("id", 3); }}, -1, -2147483648));
    // IntegralCouponInfoActivity takes "id" and "value"; IntegralHistoryActivity further down
    // takes "value" alone, both with code 3.
    atlas.put("/club/integral/coupon/info/IntegralCouponInfoActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralCouponInfoActivity.class, "/club/integral/coupon/info/integralcouponinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); put("value", 3); }}, -1, -2147483648));
    atlas.put("/club/integral/exchange/IntegralExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralExchangeActivity.class, "/club/integral/exchange/integralexchangeactivity", "club", null, -1, -2147483648));
    // ExchangeGoodsActivity declares one extra, "info", with code 10, while the result route next
    // to it, which shares the "/club/integral/exchange/" prefix, declares none.
    atlas.put("/club/integral/exchange/goods/ExchangeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeGoodsActivity.class, "/club/integral/exchange/goods/exchangegoodsactivity", "club", new HashMap<String, Integer>() {{put("info", 10); }}, -1, -2147483648));
    atlas.put("/club/integral/exchange/result/ExchangeResultActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeResultActivity.class, "/club/integral/exchange/result/exchangeresultactivity", "club", null, -1, -2147483648));
    atlas.put("/club/integral/goods/list/IntegralGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralGoodsListActivity.class, "/club/integral/goods/list/integralgoodslistactivity", "club", new HashMap<String, Integer>() {{put("time", 3); put("id", 3); }}, -1, -2147483648));
    atlas.put("/club/integral/history/IntegralHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralHistoryActivity.class, "/club/integral/history/integralhistoryactivity", "club", new HashMap<String, Integer>() {{put("value", 3); }}, -1, -2147483648));
    atlas.put("/club/integral/home/IntegralHomeActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralHomeActivity.class, "/club/integral/home/integralhomeactivity", "club", null, -1, -2147483648));
    atlas.put("/club/integral/privilege/list/IntegralPrivilegeListActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralPrivilegeListActivity.class, "/club/integral/privilege/list/integralprivilegelistactivity", "club", new HashMap<String, Integer>() {{put("time", 3); put("id", 3); }}, -1, -2147483648));
    atlas.put("/club/news/list/NewsListActivity", RouteMeta.build(RouteType.ACTIVITY, NewsListActivity.class, "/club/news/list/newslistactivity", "club", null, -1, -2147483648));
    atlas.put("/club/review/info/ReviewInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewInfoActivity.class, "/club/review/info/reviewinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/club/review/list/ReviewListActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewListActivity.class, "/club/review/list/reviewlistactivity", "club", null, -1, -2147483648));
    // This PhotoActivity is imported from the club package, not the cleaning one; its "images"
    // extra has code 9, whereas the cleaning group's BigPhotoActivity declares "images" with 8.
    atlas.put("/club/review/photo/PhotoActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoActivity.class, "/club/review/photo/photoactivity", "club", new HashMap<String, Integer>() {{put("images", 9); }}, -1, -2147483648));
    atlas.put("/club/share/info/ShareInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ShareInfoActivity.class, "/club/share/info/shareinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The last entry sits under "/club/renribex/info/" yet still belongs to group "club";
    // THYInfoActivity expects "id" and "position", both with code 3.
    atlas.put("/club/renribex/info/THYInfoActivity", RouteMeta.build(RouteType.ACTIVITY, THYInfoActivity.class, "/club/renribex/info/thyinfoactivity", "club", new HashMap<String, Integer>() {{put("id", 3); put("position", 3); }}, -1, -2147483648));
  }
}
