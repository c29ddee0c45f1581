/*
 * Turns one notification into at most one ARouter navigation: goType picks the destination family,
 * and go supplies a numeric id, a URL or a JSON object depending on the type. An empty go usually
 * opens the family's list or home screen, and a present go opens a detail screen with the parsed
 * id. Several home screens are reached by opening MainActivity with an action string instead of a
 * separate route. goType values not listed do nothing.
 */
package app.util;

import android.text.TextUtils;

import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.NotificationDto;
import com.xx.common.entity.OrderNotificationDto;

import app.net.client.ApiClient;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 通知路由
 */
public class NotificationRouter {

    public static void routeNotification(NotificationDto justMessageDto) {
        // A null dto is ignored, but getGoType must be non-null, because switching on a null
        // String throws NullPointerException.
        if (justMessageDto == null) {
            return;
        }
        switch (justMessageDto.getGoType()) {
            case "COMMUNITY_NEWS":
                if (!TextUtils.isEmpty(justMessageDto.getGo())) {
                    String url = justMessageDto.getGo();
                    // The base token from AppSettings is passed with the news URL to
                    // BannerNavigator.withToken, and that result becomes the url extra; an empty
                    // go opens nothing.
                    String token = AppSettings.getInstance().getBaseToken();
                    // 特殊处理通知的处理跳转
                    ARouter.getInstance().build("/base/webview/WebViewActivity")
                            .withString("url", BannerNavigator.withToken(url, token))
                            .navigation();
                }
                break;
            // In this case and the similar ones below, go must be digits when present:
            // Integer.parseInt turns "42" into id 42 but throws NumberFormatException for "abc" or
            // a value beyond int range.
            case "COMMUNITY_ACTIVITY":
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    // 活动首页
                    ARouter.getInstance().build("/community/standard/active/list/ActiveListActivity").navigation();
                } else {
                    // 活动详情
                    ARouter.getInstance().build("/community/standard/active/info/ActiveInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;
            case "PRIVILEGE":
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    // 特权列表页面
                    ARouter.getInstance().build("/club/300/privilege/list/PrivilegeListActivity").navigation();
                } else {
                    // 特权详情页面
                    ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;
            // With no id, MainActivity is opened with the action privilegeHome_restaurant instead
            // of a separate list route; HOTEL and FLY_TICKET below follow the same pattern with
            // their own action strings.
            case "RESTAURANT":
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    // 餐饮首页
                    ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_restaurant").navigation();
                } else {
                    ARouter.getInstance().build("/privilege/restaurant/info/RestaurantInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;
            case "HOTEL":
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    // 住宿首页
                    ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_hotel").navigation();
                } else {
                    ARouter.getInstance().build("/privilege/hotel/info/HotelInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;
            // FLY_TICKET ignores go and always opens the same home tab.
            case "FLY_TICKET":
                // 机票首页
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("privilegeHome_airport").navigation();
                break;
            case "GOODS_RETURN":
                // A return notification without an id navigates nowhere, unlike the id-based cases
                // that fall back to a list screen.
                if (!TextUtils.isEmpty(justMessageDto.getGo())) {
                    // 退货订单详情
                    ARouter.getInstance().build("/user/order/goods/return/info/OrderGoodsReturnActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;
            // GOODS_POPULARITY also ignores go.
            case "GOODS_POPULARITY":
                // 商城榜单页面
                ARouter.getInstance().build("/shop/top/list/TopListActivity").navigation();
                break;
            case "GOODS":
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    // 商城首页
                    ARouter.getInstance().build("/app/homepage/MainActivity").withAction("VProductHome").navigation();
                } else {
                    // 商城详情页面
                    ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();

                }
                break;
            case "GOODS_FHL":
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    // 商城亲子头条首页
                    ARouter.getInstance().build("/shop/family/headlines/list/FamilyListActivity").navigation();
                } else {
                    // 亲子头条商品详情页面
                    ARouter.getInstance().build("/shop/family/headlines/info/FamilyInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;
            // Three goTypes share one handler: go is used as-is as the web view URL, with no token
            // added as for COMMUNITY_NEWS.
            case "GOODS_ACTIVITY":
            case "LOTTERY":
            case "URL":
                // web链接，在 webView 中显示
                if (!TextUtils.isEmpty(justMessageDto.getGo())) {
                    ARouter.getInstance().build("/base/webview/WebViewActivity")
                            .withString("url", justMessageDto.getGo())
                            .navigation();
                }
                break;

            // Here go carries a serialized GoodsCategoryAppDto rather than an id.
            case "GOODS_TYPE":
                // 首页分类响应(必须携带商品分类对象 GoodsCategoryAppDto)
                String categoryStr = justMessageDto.getGo();
                // The brace check lets Gson parse only text shaped like a JSON object, so a string
                // such as "12" is skipped without navigation; malformed JSON between braces can
                // still make fromJson throw.
                if (!TextUtils.isEmpty(categoryStr) && categoryStr.startsWith("{")
                        && categoryStr.endsWith("}")) {
                    GoodsCategoryAppDto categoryAppDto = ApiClient.getInstance().getGson()
                            .fromJson(categoryStr, GoodsCategoryAppDto.class);
                    // A null parse result skips navigation; otherwise the category goes to
                    // ClassifyActivity as the Parcelable extra base.
                    if (categoryAppDto != null) {
                        ARouter.getInstance().build("/shop/classify/ClassifyActivity")
                                .withParcelable("base", categoryAppDto)
                                .navigation();
                    }
                }
                break;
            case "ORDER":
                // 订单消息
                String order = justMessageDto.getGo();
                if (!TextUtils.isEmpty(order) && order.startsWith("{")
                        && order.endsWith("}")) {
                    OrderNotificationDto orderNotificationDto = ApiClient.getInstance().getGson()
                            .fromJson(order, OrderNotificationDto.class);
                    // A null parse result ends routing, with no screen opened.
                    if (orderNotificationDto == null) {
                        return;
                    }
                    // 根据订单类型跳转
                    String routePath = null;
                    // The order's own type, not the notification's goType, selects the detail
                    // screen, and getType must be non-null for this switch. Example: a parsed
                    // order of type HOTEL with id 7 opens OrderHotelInfoActivity with id 7.
                    switch (orderNotificationDto.getType()) {
                        case "GOODS":
                            routePath = "/user/order/goods/info/OrderGoodsInfoActivity";
                            break;
                        case "GOODS_RETURN":
                            routePath = "/user/order/goods/return/info/OrderGoodsReturnActivity";
                            break;
                        case "ACTIVITY":
                            routePath = "/user/order/active/info/OrderActiveInfoActivity";
                            break;
                        case "CLUB_ACTIVITY":
                            routePath = "/user/order/club/active/info/OrderActiveInfoActivity";
                            break;
                        case "CLUB_FOOD":
                            routePath = "/user/order/club/food/info/OrderFoodInfoActivity";
                            break;
                        case "CLUB_FIELD":
                            routePath = "/user/order/club/field/info/OrderFieldInfoActivity";
                            break;
                        case "CLUB_ROOM":
                            routePath = "/user/order/club/room/info/OrderRoomInfoActivity";
                            break;
                        case "HOTEL":
                            routePath = "/user/order/hotel/info/OrderHotelInfoActivity";
                            break;
                        case "RESTAURANT":
                            routePath = "/user/order/restaurant/info/OrderRestaurantActivity";
                            break;
                        case "FLY_TICKET":
                            routePath = "/user/order/airport/info/OrderAirportInfoActivity";
                            break;
                        case "PRIVILEGE_SERVICE":
                            routePath = "/user/order/privilege/info/OrderPrivilegeInfoActivity";
                            break;
                        case "COMMUNITY_REPAIR":
                            routePath = "/community/standard/repair/info/RepairInfoActivity";
                            break;
                        case "PROPERTY_FEE":
                            routePath = "/community/standard/pay/property/PropertyActivity";
                            break;
                        case "STARRIDES":
                            routePath = "/user/order/travel/info/OrderTravelInfoActivity";
                            break;
                    }
                    // Types not listed leave routePath null, and TextUtils.isEmpty treats null as
                    // empty, so unmatched order types navigate nowhere.
                    if (!TextUtils.isEmpty(routePath)) {
                        ARouter.getInstance().build(routePath)
                                .withInt("id", orderNotificationDto.getId())
                                .navigation();
                    }
                }
                break;
            case "THY_NOTE":
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    ARouter.getInstance().build("/club/300/thy/list/ThyListActivity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/club/renribex/info/THYInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;
            case "COURSE":
            // COURSE and ACTIVITY share one list screen and one detail screen keyed by the same
            // numeric id.
            case "ACTIVITY":
                // 活动/课程
                if (TextUtils.isEmpty(justMessageDto.getGo())) {
                    ARouter.getInstance().build("/club/300/service/list/ServiceListActivity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity")
                            .withInt("id", Integer.parseInt(justMessageDto.getGo()))
                            .navigation();
                }
                break;

            // HOME ignores go and opens MainActivity with the activeHome action.
            case "HOME":
                // 跳转到首页的活动
                ARouter.getInstance().build("/app/homepage/MainActivity").withAction("activeHome").navigation();
                break;

        }
    }
}
