/*
 * Fills a path-keyed map with route metadata for each screen under the "user" group, so the router
 * can resolve a path such as "/user/setting/SettingActivity" to an activity class. The single
 * method adds one RouteMeta per path. Each entry records the destination class, a lowercase copy
 * of the path, the group name "user", an optional map from extra names to integer type codes, and
 * two fixed integers. ARouter$$Root$$user_center maps the group name "user" to this class, which
 * is how the two files are linked.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.user_center.about.AboutActivity;
import com.xx.module.user_center.account_info.AccountInfoActivity;
import com.xx.module.user_center.account_safe.AccountActivity;
import com.xx.module.user_center.account_safe.AccountSafeActivity;
import com.xx.module.user_center.account_safe.cancellation.CancellationActivity;
import com.xx.module.user_center.address_info.AddressInfoActivity;
import com.xx.module.user_center.address_list.AddressListActivity;
import com.xx.module.user_center.card.consume.ConsumeListActivity;
import com.xx.module.user_center.card.list.CardListActivity;
import com.xx.module.user_center.coupon2.list.MyCouponListActivity;
import com.xx.module.user_center.coupon2.receive.CouponReceiveActivity;
import com.xx.module.user_center.coupon_list.CouponListActivity;
import com.xx.module.user_center.delivery.DeliveryActivity;
import com.xx.module.user_center.favorite.FavoriteListActivity;
import com.xx.module.user_center.feedback.FeedbackActivity;
import com.xx.module.user_center.gift.exchange.ExchangeGiftActivity;
import com.xx.module.user_center.gift.mine.MyGiftActivity;
import com.xx.module.user_center.gift.order.OrderGiftActivity;
import com.xx.module.user_center.gift.recharge.RechargeGiftActivity;
import com.xx.module.user_center.invoice.InvoiceActivity;
import com.xx.module.user_center.invoice.history.InvoiceHistoryActivity;
import com.xx.module.user_center.invoice.info.InvoiceInfoActivity;
import com.xx.module.user_center.message.MessageActivity;
import com.xx.module.user_center.order_active_info.OrderActiveInfoActivity;
import com.xx.module.user_center.order_airport_info.OrderAirportInfoActivity;
import com.xx.module.user_center.order_all_list.OrderAllListActivity;
import com.xx.module.user_center.order_club.field.OrderFieldInfoActivity;
import com.xx.module.user_center.order_club.food.OrderFoodInfoActivity;
import com.xx.module.user_center.order_club.room.OrderRoomInfoActivity;
import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;
import com.xx.module.user_center.order_goods_return.info.OrderGoodsReturnInfoActivity;
import com.xx.module.user_center.order_goods_return.submit.OrderGoodsReturnSubmitActivity;
import com.xx.module.user_center.order_goods_return.submit.OrderGoodsReturnTypeActivity;
import com.xx.module.user_center.order_hotel_info.OrderHotelInfoActivity;
import com.xx.module.user_center.order_list.OrderListActivity;
import com.xx.module.user_center.order_privilege_info.OrderPrivilegeInfoActivity;
import com.xx.module.user_center.order_restaurant_info.OrderRestaurantInfoActivity;
import com.xx.module.user_center.order_travel_info.OrderTravelInfoActivity;
import com.xx.module.user_center.password.EditPasswdActivity;
import com.xx.module.user_center.pay_password.PayPassWordActivity;
import com.xx.module.user_center.setting.SettingActivity;

import java.util.Map;

/**
 * Holds no fields or state; everything it contributes happens inside loadInto when the router
 * hands it a map to fill.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Writes exactly 42 entries into the caller's map and never clears it, so entries from other
   * groups stay in place. A key that is already present is replaced by the entry put here, by the
   * usual Map contract. Keys are put in sorted path order, but that order only matters if the
   * caller's map keeps insertion order.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lowercased: "/user/about/AboutActivity" becomes
    // "/user/about/aboutactivity". The key keeps its mixed case, so the map key and the path
    // inside RouteMeta are different strings. The params map gives "about" type code 8. The
    // trailing -1 and -2147483648 (Integer.MIN_VALUE, the lowest int) are the priority and extra
    // arguments, and every entry in this method repeats them unchanged.
    atlas.put("/user/about/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/about/aboutactivity", "user", new java.util.HashMap<String, Integer>(){{put("about", 8); }}, -1, -2147483648));
    // Here "type" gets code 3, while "type" on the order list route gets code 8. The same extra
    // name can therefore carry a different code on each screen, and an edit must match the target
    // activity, not other routes.
    atlas.put("/user/account/edit/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/user/account/edit/accountactivity", "user", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    // A null params map marks a route with no typed extras; every entry that declares no
    // parameters passes null the same way.
    atlas.put("/user/account/info/AccountInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AccountInfoActivity.class, "/user/account/info/accountinfoactivity", "user", null, -1, -2147483648));
    atlas.put("/user/account/safe/AccountSafeActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/user/account/safe/accountsafeactivity", "user", null, -1, -2147483648));
    // Each double-brace initializer creates a new anonymous HashMap subclass instance, so every
    // route owns its own params map and changing one entry's map leaves the others untouched.
    atlas.put("/user/address/info/AddressInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddressInfoActivity.class, "/user/address/info/addressinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    // "back" carries code 0, the same code used for "submit" and "signed" further down.
    atlas.put("/user/address/list/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/user/address/list/addresslistactivity", "user", new java.util.HashMap<String, Integer>(){{put("back", 0); }}, -1, -2147483648));
    // This path sits directly under "/user/cancellation/" although the class comes from the
    // account_safe package; lookups match the path string, not the package.
    atlas.put("/user/cancellation/CancellationActivity", RouteMeta.build(RouteType.ACTIVITY, CancellationActivity.class, "/user/cancellation/cancellationactivity", "user", null, -1, -2147483648));
    // Uses code 10 for "info", the same code as "data" on the address info and gift order routes.
    atlas.put("/user/card/consume/ConsumeListActivity", RouteMeta.build(RouteType.ACTIVITY, ConsumeListActivity.class, "/user/card/consume/consumelistactivity", "user", new java.util.HashMap<String, Integer>(){{put("info", 10); }}, -1, -2147483648));
    atlas.put("/user/card/list/CardListActivity", RouteMeta.build(RouteType.ACTIVITY, CardListActivity.class, "/user/card/list/cardlistactivity", "user", null, -1, -2147483648));
    atlas.put("/user/coupon/list/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/user/coupon/list/couponlistactivity", "user", null, -1, -2147483648));
    atlas.put("/user/coupon/receive/CouponReceiveActivity", RouteMeta.build(RouteType.ACTIVITY, CouponReceiveActivity.class, "/user/coupon/receive/couponreceiveactivity", "user", null, -1, -2147483648));
    atlas.put("/user/edit/password/EditPasswdActivity", RouteMeta.build(RouteType.ACTIVITY, EditPasswdActivity.class, "/user/edit/password/editpasswdactivity", "user", null, -1, -2147483648));
    atlas.put("/user/favorite/list/FavoriteListActivity", RouteMeta.build(RouteType.ACTIVITY, FavoriteListActivity.class, "/user/favorite/list/favoritelistactivity", "user", null, -1, -2147483648));
    atlas.put("/user/feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/feedback/feedbackactivity", "user", null, -1, -2147483648));
    atlas.put("/user/gift/exchange/ExchangeGiftActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeGiftActivity.class, "/user/gift/exchange/exchangegiftactivity", "user", null, -1, -2147483648));
    atlas.put("/user/gift/mine/MyGiftActivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftActivity.class, "/user/gift/mine/mygiftactivity", "user", null, -1, -2147483648));
    // Same single "data" parameter with code 10 as the address info route.
    atlas.put("/user/gift/order/OrderGiftActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGiftActivity.class, "/user/gift/order/ordergiftactivity", "user", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    atlas.put("/user/gift/recharge/RechargeGiftActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeGiftActivity.class, "/user/gift/recharge/rechargegiftactivity", "user", null, -1, -2147483648));
    atlas.put("/user/invoice/history/list/InvoiceHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceHistoryActivity.class, "/user/invoice/history/list/invoicehistoryactivity", "user", null, -1, -2147483648));
    // Declares two extras, "submit" with code 0 and "id" with code 3. The order of the put calls
    // does not matter because the values sit in a HashMap.
    atlas.put("/user/invoice/info/InvoiceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceInfoActivity.class, "/user/invoice/info/invoiceinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("submit", 0); put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/invoice/list/InvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceActivity.class, "/user/invoice/list/invoiceactivity", "user", null, -1, -2147483648));
    atlas.put("/user/message/list/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/user/message/list/messageactivity", "user", null, -1, -2147483648));
    // The last path segment reads "MineCouponListActivity" while the class is MyCouponListActivity
    // from the coupon2 package, so navigation must use the path exactly as written here.
    atlas.put("/user/mine/coupon/list/MineCouponListActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponListActivity.class, "/user/mine/coupon/list/minecouponlistactivity", "user", null, -1, -2147483648));
    // This and most order detail routes below declare the one parameter "id" with code 3.
    atlas.put("/user/order/active/info/OrderActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActiveInfoActivity.class, "/user/order/active/info/orderactiveinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/order/airport/info/OrderAirportInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAirportInfoActivity.class, "/user/order/airport/info/orderairportinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/order/all/list/OrderAllListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderAllListActivity.class, "/user/order/all/list/orderalllistactivity", "user", null, -1, -2147483648));
    // The class is written fully qualified because OrderActiveInfoActivity from order_active_info
    // is already imported under that simple name. This entry targets the order_club variant, and
    // its path adds the "club" segment so the two keys stay distinct.
    atlas.put("/user/order/club/active/info/OrderActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.user_center.order_club.activity.OrderActiveInfoActivity.class, "/user/order/club/active/info/orderactiveinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/order/club/field/info/OrderFieldInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFieldInfoActivity.class, "/user/order/club/field/info/orderfieldinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/order/club/food/info/OrderFoodInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderFoodInfoActivity.class, "/user/order/club/food/info/orderfoodinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/order/club/room/info/OrderRoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRoomInfoActivity.class, "/user/order/club/room/info/orderroominfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // Both "address" and "info" use code 8.
    atlas.put("/user/order/delivery/DeliveryActivity", RouteMeta.build(RouteType.ACTIVITY, DeliveryActivity.class, "/user/order/delivery/deliveryactivity", "user", new java.util.HashMap<String, Integer>(){{put("address", 8); put("info", 8); }}, -1, -2147483648));
    atlas.put("/user/order/goods/info/OrderGoodsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsInfoActivity.class, "/user/order/goods/info/ordergoodsinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // The key ends in OrderGoodsReturnActivity while the class is OrderGoodsReturnInfoActivity;
    // the lowercase stored path follows the key, not the class.
    atlas.put("/user/order/goods/return/info/OrderGoodsReturnActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsReturnInfoActivity.class, "/user/order/goods/return/info/ordergoodsreturnactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // This is the largest params map, with four extras: "price" 8, "signed" 0, "id" 3 and "list"
    // 9.
    atlas.put("/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsReturnSubmitActivity.class, "/user/order/goods/return/submit/ordergoodsreturnsubmitactivity", "user", new java.util.HashMap<String, Integer>(){{put("price", 8); put("signed", 0); put("id", 3); put("list", 9); }}, -1, -2147483648));
    // Declares the same extras as the submit route minus "signed"; both classes come from the same
    // submit package.
    atlas.put("/user/order/goods/return/type/OrderGoodsReturnTypeActivity", RouteMeta.build(RouteType.ACTIVITY, OrderGoodsReturnTypeActivity.class, "/user/order/goods/return/type/ordergoodsreturntypeactivity", "user", new java.util.HashMap<String, Integer>(){{put("price", 8); put("id", 3); put("list", 9); }}, -1, -2147483648));
    atlas.put("/user/order/hotel/info/OrderHotelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderHotelInfoActivity.class, "/user/order/hotel/info/orderhotelinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // Declares three extras: "tabs" 9, "title" 8 and "type" 8.
    atlas.put("/user/order/list/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/user/order/list/orderlistactivity", "user", new java.util.HashMap<String, Integer>(){{put("tabs", 9); put("title", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/user/order/privilege/info/OrderPrivilegeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderPrivilegeInfoActivity.class, "/user/order/privilege/info/orderprivilegeinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // The key ends in OrderRestaurantActivity while the class is OrderRestaurantInfoActivity.
    atlas.put("/user/order/restaurant/info/OrderRestaurantActivity", RouteMeta.build(RouteType.ACTIVITY, OrderRestaurantInfoActivity.class, "/user/order/restaurant/info/orderrestaurantactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/order/travel/info/OrderTravelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTravelInfoActivity.class, "/user/order/travel/info/ordertravelinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/user/pay/password/PayPassWordActivity", RouteMeta.build(RouteType.ACTIVITY, PayPassWordActivity.class, "/user/pay/password/paypasswordactivity", "user", null, -1, -2147483648));
    // This is the last entry and repeats the "about" parameter with code 8, as on the about route
    // at the top.
    atlas.put("/user/setting/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting/settingactivity", "user", new java.util.HashMap<String, Integer>(){{put("about", 8); }}, -1, -2147483648));
  }
}
