/*
 * Fills the caller's atlas with the thirteen routes of the "base" group; the router looks each one
 * up by its key and then starts the activity class in the matching RouteMeta. Map.put replaces any
 * entry already stored under the same key, so a key that also appears in another group's loadInto
 * would be overwritten by whichever group loads last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.base_server.airport_location.AirportLocationActivity;
import com.xx.module.base_server.auth.AuthActivity;
import com.xx.module.base_server.auth2.AuthActivity2;
import com.xx.module.base_server.date_select.HotelDateSelectActivity;
import com.xx.module.base_server.examine.ExamineActivity;
import com.xx.module.base_server.hotel_location.HotelLocationActivity;
import com.xx.module.base_server.login2.LoginActivity2;
import com.xx.module.base_server.map.MapActivity;
import com.xx.module.base_server.payment.OrderResultActivity;
import com.xx.module.base_server.payment.PaymentModeActivity;
import com.xx.module.base_server.preview.PreviewActivity;
import com.xx.module.base_server.vip_expire.VipExpireActivity;
import com.xx.module.base_server.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  /**
   * Only adds to atlas and never reads or clears it; every RouteMeta here passes priority -1 and
   * extra Integer.MIN_VALUE as its last two arguments.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled by an instance initializer; its
    // keys are extra names and its values integer type codes, e.g. "check" is declared with code
    // 8, the same code "url" gets below.
    atlas.put("/base/airport/location/AirportLocationActivity", RouteMeta.build(RouteType.ACTIVITY, AirportLocationActivity.class, "/base/airport/location/airportlocationactivity", "base", new HashMap<String, Integer>() {{put("check", 8); }}, -1, -2147483648));
    atlas.put("/base/auth/AuthActivity", RouteMeta.build(RouteType.ACTIVITY, AuthActivity.class, "/base/auth/authactivity", "base", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/base/auth/AuthActivity2", RouteMeta.build(RouteType.ACTIVITY, AuthActivity2.class, "/base/auth/authactivity2", "base", null, -1, -2147483648));
    // One route can declare several extras: ExamineActivity expects both "msg" and "status", each
    // with code 8.
    atlas.put("/base/examine/ExamineActivity", RouteMeta.build(RouteType.ACTIVITY, ExamineActivity.class, "/base/examine/examineactivity", "base", new HashMap<String, Integer>() {{put("msg", 8); put("status", 8); }}, -1, -2147483648));
    // Codes can differ between extras of one route: here "date" has 9 and "bg" has 3, so each is
    // handled according to its own code.
    atlas.put("/base/hotel/date/select/HotelDateSelectActivity", RouteMeta.build(RouteType.ACTIVITY, HotelDateSelectActivity.class, "/base/hotel/date/select/hoteldateselectactivity", "base", new HashMap<String, Integer>() {{put("date", 9); put("bg", 3); }}, -1, -2147483648));
    atlas.put("/base/hotel/restaurant/location/select/HotelLocationActivity", RouteMeta.build(RouteType.ACTIVITY, HotelLocationActivity.class, "/base/hotel/restaurant/location/select/hotellocationactivity", "base", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // The key and path say LoginActivity while the class opened is LoginActivity2; lookups must
    // use the key exactly as written, since the lower-cased copy inside the RouteMeta is not the
    // map key.
    atlas.put("/base/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity2.class, "/base/login/loginactivity", "base", null, -1, -2147483648));
    atlas.put("/base/map/MapActivity", RouteMeta.build(RouteType.ACTIVITY, MapActivity.class, "/base/map/mapactivity", "base", new HashMap<String, Integer>() {{put("entity", 10); }}, -1, -2147483648));
    atlas.put("/base/order/result/OrderResultActivity", RouteMeta.build(RouteType.ACTIVITY, OrderResultActivity.class, "/base/order/result/orderresultactivity", "base", new HashMap<String, Integer>() {{put("payment", 10); }}, -1, -2147483648));
    atlas.put("/base/payment/PaymentModeActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentModeActivity.class, "/base/payment/paymentmodeactivity", "base", new HashMap<String, Integer>() {{put("payment", 10); }}, -1, -2147483648));
    atlas.put("/base/preview/PreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/base/preview/previewactivity", "base", new HashMap<String, Integer>() {{put("images", 9); put("position", 3); }}, -1, -2147483648));
    atlas.put("/base/vip/expire/VipExpireActivity", RouteMeta.build(RouteType.ACTIVITY, VipExpireActivity.class, "/base/vip/expire/vipexpireactivity", "base", null, -1, -2147483648));
    atlas.put("/base/webview/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/webview/webviewactivity", "base", new HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
  }
}
