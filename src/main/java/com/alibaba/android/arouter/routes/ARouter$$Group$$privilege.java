/*
 * Registers the activity routes of the "privilege" group into a path-to-metadata map that the
 * caller supplies. loadInto is the only method, and each call puts fifteen entries. Each entry
 * pairs a mixed-case route path with a RouteMeta built from these parts: the route type, the
 * target activity class, a lowercase copy of the path, the group name, an optional map from extra
 * names to integer codes, and two trailing integers. The class keeps no state between calls, so
 * calling it again rewrites the same keys with fresh RouteMeta objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.user_privilege.airport.FlightInfoActivity;
import com.xx.module.user_privilege.hotel_info.HotelInfoActivity;
import com.xx.module.user_privilege.hotel_list.HotelListActivity;
import com.xx.module.user_privilege.hotel_order.HotelOrderActivity;
import com.xx.module.user_privilege.privilege_buy.PrivilegeBuyActivity;
import com.xx.module.user_privilege.privilege_info.PrivilegeInfoActivity;
import com.xx.module.user_privilege.restaurant_info.RestaurantInfoActivity;
import com.xx.module.user_privilege.restaurant_list.RestaurantListActivity;
import com.xx.module.user_privilege.travel.address.AddressActivity;
import com.xx.module.user_privilege.travel.car.CarActivity;
import com.xx.module.user_privilege.travel.city.CityListActivity;
import com.xx.module.user_privilege.travel.user.UserActivity;
import com.xx.module.user_privilege.vip_info.VipHallInfoActivity;
import com.xx.module.user_privilege.vip_order.InputOrderActivity;
import com.xx.module.user_privilege.vip_order_info.OrderInfoActivity;

import java.util.Map;

/**
 * Has no fields; it exists so that this group's table can be loaded through the IRouteGroup
 * interface.
 */
public class ARouter$$Group$$privilege implements IRouteGroup {
  /**
   * Fills atlas in place, so atlas must be non-null and writable. Map.put replaces an existing
   * value, so a path that is already present, from an earlier call or from another group, is
   * overwritten without notice.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's case while the third argument is the same path lowercased:
    // "/privilege/buy/PrivilegeBuyActivity" against "/privilege/buy/privilegebuyactivity". A get
    // on atlas must use the exact-case key. The inline HashMap is an anonymous subclass filled by
    // an instance initializer, so each route gets its own new map. The values -1 and -2147483648
    // (Integer.MIN_VALUE) are passed unchanged on every route here.
    atlas.put("/privilege/buy/PrivilegeBuyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeBuyActivity.class, "/privilege/buy/privilegebuyactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("info", 10); }}, -1, -2147483648));
    atlas.put("/privilege/flight/info/FlightInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FlightInfoActivity.class, "/privilege/flight/info/flightinfoactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("info", 10); }}, -1, -2147483648));
    // One route can declare several extras with different codes: here "id" maps to 3 and "entity"
    // to 9.
    atlas.put("/privilege/hotel/info/HotelInfoActivity", RouteMeta.build(RouteType.ACTIVITY, HotelInfoActivity.class, "/privilege/hotel/info/hotelinfoactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("id", 3); put("entity", 9); }}, -1, -2147483648));
    atlas.put("/privilege/hotel/list/HotelListActivity", RouteMeta.build(RouteType.ACTIVITY, HotelListActivity.class, "/privilege/hotel/list/hotellistactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("hotelEntity", 9); }}, -1, -2147483648));
    atlas.put("/privilege/hotel/order/HotelOrderActivity", RouteMeta.build(RouteType.ACTIVITY, HotelOrderActivity.class, "/privilege/hotel/order/hotelorderactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("entity", 9); put("info", 10); }}, -1, -2147483648));
    // Insertion order in these maps carries no meaning, because HashMap does not keep it. "tabId",
    // "index" and "id" are just three keys with their codes.
    atlas.put("/privilege/info/PrivilegeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PrivilegeInfoActivity.class, "/privilege/info/privilegeinfoactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("tabId", 8); put("index", 3); put("id", 3); }}, -1, -2147483648));
    atlas.put("/privilege/restaurant/info/RestaurantInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RestaurantInfoActivity.class, "/privilege/restaurant/info/restaurantinfoactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // A code of 0, as on "isRecommend", is a real entry and not an absent one. A route with no
    // extras passes null instead.
    atlas.put("/privilege/restaurant/list/RestaurantListActivity", RouteMeta.build(RouteType.ACTIVITY, RestaurantListActivity.class, "/privilege/restaurant/list/restaurantlistactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("isRecommend", 0); put("level", 8); put("cityId", 4); }}, -1, -2147483648));
    atlas.put("/privilege/travel/CarActivity", RouteMeta.build(RouteType.ACTIVITY, CarActivity.class, "/privilege/travel/caractivity", "privilege", new java.util.HashMap<String, Integer>(){{put("event", 10); }}, -1, -2147483648));
    // Passes null because this route declares no extras. Anything that reads the parameter map
    // from this RouteMeta must handle null, not an empty map.
    atlas.put("/privilege/travel/UserActivity", RouteMeta.build(RouteType.ACTIVITY, UserActivity.class, "/privilege/travel/useractivity", "privilege", null, -1, -2147483648));
    atlas.put("/privilege/travel/address/AddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/privilege/travel/address/addressactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("hint", 8); put("className", 8); put("title", 8); }}, -1, -2147483648));
    // "className" also appears on AddressActivity with the same code 8. The two maps are separate
    // objects, so changing one route leaves the other untouched.
    atlas.put("/privilege/travel/city/list/CityListActivity", RouteMeta.build(RouteType.ACTIVITY, CityListActivity.class, "/privilege/travel/city/list/citylistactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("mode", 3); put("className", 8); }}, -1, -2147483648));
    atlas.put("/privilege/vip/InputOrderActivity", RouteMeta.build(RouteType.ACTIVITY, InputOrderActivity.class, "/privilege/vip/inputorderactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("item", 10); }}, -1, -2147483648));
    // "id" on this route carries 3, as it does on RestaurantInfoActivity and HotelInfoActivity.
    atlas.put("/privilege/vip/OrderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderInfoActivity.class, "/privilege/vip/orderinfoactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // "item" carries 8 here but 10 on InputOrderActivity, which shows that a code belongs to the
    // route's own map and not to the extra name.
    atlas.put("/privilege/vip/VipHallInfoActivity", RouteMeta.build(RouteType.ACTIVITY, VipHallInfoActivity.class, "/privilege/vip/viphallinfoactivity", "privilege", new java.util.HashMap<String, Integer>(){{put("item", 8); }}, -1, -2147483648));
  }
}
