/*
 * Fills the route table for the "community" group. loadInto adds one entry per screen. Each entry
 * is keyed by a slash-separated route string and points to an activity class, along with the names
 * and type codes of the extras that screen reads. The method keeps no state of its own and writes
 * only into the map the caller passes. Calling it twice on the same map just overwrites the same
 * keys with equal entries. Routes fall under three prefixes, /community/g9, /community/standard
 * and /community/xsw. A route string need not follow its class's package, so callers must use each
 * key exactly as written here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.community.g9.active.info.ActiveInfoActivity;
import com.xx.module.community.g9.active.list.ActiveListActivity;
import com.xx.module.community.g9.active.submit.ActiveSubmitActivity;
import com.xx.module.community.g9.food.info.FoodInfoActivity;
import com.xx.module.community.g9.food.list.FoodListActivity;
import com.xx.module.community.g9.food.submit.FoodSubmitActivity;
import com.xx.module.community.g9.medical.state.MedicalStateActivity;
import com.xx.module.community.g9.medical.submit.MedicalSubmitActivity;
import com.xx.module.community.g9.room.info.RoomInfoActivity;
import com.xx.module.community.g9.room.list.RoomListActivity;
import com.xx.module.community.g9.room.submit.RoomSubmitActivity;
import com.xx.module.community.g9.space.info.SpaceInfoActivity;
import com.xx.module.community.g9.space.list.SpaceChildListActivity;
import com.xx.module.community.g9.space.list.SpaceListActivity;
import com.xx.module.community.g9.space.submit.SpaceSubmitActivity;
import com.xx.module.community.restaurant_supermarket.ModifyAddressActivity;
import com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity;
import com.xx.module.community.restaurant_supermarket.refund.RefundActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details.OrderDetails2Activity;
import com.xx.module.community.restaurant_supermarket.restaurant.reservation.RestaurantReservationActicity;
import com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders.TakeoutOrdersActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.order_details.OrderDetailsActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.order_save.OrderSaveActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.search.SupermarketSearchActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.ShoppingCartActivity;
import com.xx.module.community.standard.active.history.ActiveHistoryActivity;
import com.xx.module.community.standard.complain.ComplainActivity;
import com.xx.module.community.standard.complain.list.ComplainListActivity;
import com.xx.module.community.standard.pay.bill.BillActivity;
import com.xx.module.community.standard.pay.broadband.BroadbandActivity;
import com.xx.module.community.standard.pay.electric.ElectricActivity;
import com.xx.module.community.standard.pay.gas.GasActivity;
import com.xx.module.community.standard.pay.history.PayHistoryActivity;
import com.xx.module.community.standard.pay.living_payment.PayActivity;
import com.xx.module.community.standard.pay.property.PropertyActivity;
import com.xx.module.community.standard.pay.water.WaterActivity;
import com.xx.module.community.standard.repair.RepairSubmitActivity;
import com.xx.module.community.standard.repair.info.RepairInfoActivity;
import com.xx.module.community.standard.repair.list.RepairListActivity;
import com.xx.module.community.standard.repair.price.RepairPayListActivity;
import com.xx.module.community.standard.visitor.VisitorActivity;
import com.xx.module.community.standard.visitor.list.VisitorListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the router's per-group loading hook and declares no fields, so one instance can serve
 * any number of loadInto calls.
 */
public class ARouter$$Group$$community implements IRouteGroup {
  /**
   * Writes 47 entries with distinct keys into atlas. Map.put replaces any value already stored
   * under the same key, so entries from other groups survive unless a key collides. A null atlas
   * fails with NullPointerException at the first put, before anything is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes its arguments in this order: route type, target class, path, group
    // name, a map from extra name to type code, priority, and an int of extra flags. The stored
    // path is the key in lower case, so "/community/g9/active/info/ActiveInfoActivity" becomes
    // ".../activeinfoactivity", while the map key keeps its case. Every entry in this method
    // passes -1 and Integer.MIN_VALUE (-2147483648) as the last two arguments.
    atlas.put("/community/g9/active/info/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveInfoActivity.class, "/community/g9/active/info/activeinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The parameter map is an anonymous HashMap subclass filled in its instance initializer, with
    // a new one built on every call. Here "id" gets code 3 and "title" gets code 8, so the two
    // extras are declared with different types. The order of the puts inside the braces has no
    // effect.
    atlas.put("/community/g9/active/list/ActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveListActivity.class, "/community/g9/active/list/activelistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, -2147483648));
    // Code 10 on "info" is the same code given to "info" and "room" on other entries, so all of
    // them are declared with one type.
    atlas.put("/community/g9/active/submit/ActiveSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveSubmitActivity.class, "/community/g9/active/submit/activesubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, -2147483648));
    // All three extras share code 3, so total, id and position are declared with the same type as
    // the "id" extras elsewhere.
    atlas.put("/community/g9/food/info/FoodInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FoodInfoActivity.class, "/community/g9/food/info/foodinfoactivity", "community", new HashMap<String, Integer>() {{put("total", 3); put("id", 3); put("position", 3); }}, -1, -2147483648));
    atlas.put("/community/g9/food/list/FoodListActivity", RouteMeta.build(RouteType.ACTIVITY, FoodListActivity.class, "/community/g9/food/list/foodlistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, -2147483648));
    // "price" uses code 8 like the "title" extras, while "list" uses 9, a code no other entry in
    // this group uses.
    atlas.put("/community/g9/food/submit/FoodSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, FoodSubmitActivity.class, "/community/g9/food/submit/foodsubmitactivity", "community", new HashMap<String, Integer>() {{put("price", 8); put("list", 9); }}, -1, -2147483648));
    // A null parameter map means this route declares no extras, and the same holds for every other
    // entry that passes null.
    atlas.put("/community/g9/medical/state/MedicalStateActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalStateActivity.class, "/community/g9/medical/state/medicalstateactivity", "community", null, -1, -2147483648));
    atlas.put("/community/g9/medical/submit/MedicalSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalSubmitActivity.class, "/community/g9/medical/submit/medicalsubmitactivity", "community", null, -1, -2147483648));
    atlas.put("/community/g9/room/info/RoomInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RoomInfoActivity.class, "/community/g9/room/info/roominfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/community/g9/room/list/RoomListActivity", RouteMeta.build(RouteType.ACTIVITY, RoomListActivity.class, "/community/g9/room/list/roomlistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/community/g9/room/submit/RoomSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, RoomSubmitActivity.class, "/community/g9/room/submit/roomsubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, -2147483648));
    // The route segment space/child/list does not match the class's package, space.list. Lookups
    // go by this key, not by the package, so moving the class leaves the route unchanged.
    atlas.put("/community/g9/space/child/list/SpaceChildListActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceChildListActivity.class, "/community/g9/space/child/list/spacechildlistactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, -2147483648));
    atlas.put("/community/g9/space/info/SpaceInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceInfoActivity.class, "/community/g9/space/info/spaceinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // SpaceListActivity and SpaceChildListActivity share a package, but their routes differ in the
    // child segment, which keeps the two keys apart.
    atlas.put("/community/g9/space/list/SpaceListActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceListActivity.class, "/community/g9/space/list/spacelistactivity", "community", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/community/g9/space/submit/SpaceSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, SpaceSubmitActivity.class, "/community/g9/space/submit/spacesubmitactivity", "community", new HashMap<String, Integer>() {{put("info", 10); }}, -1, -2147483648));
    // The route adds a list segment that the class's package, active.history, does not have.
    atlas.put("/community/standard/active/history/list/ActiveHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveHistoryActivity.class, "/community/standard/active/history/list/activehistoryactivity", "community", null, -1, -2147483648));
    // The class name is written fully qualified because the g9 ActiveInfoActivity is imported
    // under the same simple name. The two routes differ only in the g9 versus standard segment. If
    // they ever became equal, the later put would silently replace the earlier entry.
    atlas.put("/community/standard/active/info/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.community.standard.active.info.ActiveInfoActivity.class, "/community/standard/active/info/activeinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // This is also fully qualified because of the imported g9 class of the same simple name.
    // Unlike the g9 list route, which declares id and title, this one declares no extras.
    atlas.put("/community/standard/active/list/ActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, com.xx.module.community.standard.active.list.ActiveListActivity.class, "/community/standard/active/list/activelistactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/complain/ComplainActivity", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/community/standard/complain/complainactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/complain/list/ComplainListActivity", RouteMeta.build(RouteType.ACTIVITY, ComplainListActivity.class, "/community/standard/complain/list/complainlistactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/pay/broadband/BroadbandActivity", RouteMeta.build(RouteType.ACTIVITY, BroadbandActivity.class, "/community/standard/pay/broadband/broadbandactivity", "community", null, -1, -2147483648));
    // The "room" extra uses code 10, the same code that PropertyActivity gives its own "room"
    // extra.
    atlas.put("/community/standard/pay/electric/ElectricActivity", RouteMeta.build(RouteType.ACTIVITY, ElectricActivity.class, "/community/standard/pay/electric/electricactivity", "community", new HashMap<String, Integer>() {{put("room", 10); }}, -1, -2147483648));
    atlas.put("/community/standard/pay/gas/GasActivity", RouteMeta.build(RouteType.ACTIVITY, GasActivity.class, "/community/standard/pay/gas/gasactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/pay/history/PayHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, PayHistoryActivity.class, "/community/standard/pay/history/payhistoryactivity", "community", null, -1, -2147483648));
    // The route places BillActivity under pay/property, although the class lives in the pay.bill
    // package. "images" is declared with code 8.
    atlas.put("/community/standard/pay/property/BillActivity", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/community/standard/pay/property/billactivity", "community", new HashMap<String, Integer>() {{put("images", 8); }}, -1, -2147483648));
    // Two extras with different codes are declared here: "type" with 3 and "room" with 10.
    atlas.put("/community/standard/pay/property/PropertyActivity", RouteMeta.build(RouteType.ACTIVITY, PropertyActivity.class, "/community/standard/pay/property/propertyactivity", "community", new HashMap<String, Integer>() {{put("type", 3); put("room", 10); }}, -1, -2147483648));
    // The route segment is pay/select, while the class sits in the living_payment package.
    atlas.put("/community/standard/pay/select/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/community/standard/pay/select/payactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/pay/water/WaterActivity", RouteMeta.build(RouteType.ACTIVITY, WaterActivity.class, "/community/standard/pay/water/wateractivity", "community", null, -1, -2147483648));
    // The repair info screen takes one code-3 "id", while the repair list, pay list and submit
    // routes below declare none.
    atlas.put("/community/standard/repair/info/RepairInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RepairInfoActivity.class, "/community/standard/repair/info/repairinfoactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/community/standard/repair/list/RepairListActivity", RouteMeta.build(RouteType.ACTIVITY, RepairListActivity.class, "/community/standard/repair/list/repairlistactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/repair/pay/list/RepairPayListActivity", RouteMeta.build(RouteType.ACTIVITY, RepairPayListActivity.class, "/community/standard/repair/pay/list/repairpaylistactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/repair/submit/RepairSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, RepairSubmitActivity.class, "/community/standard/repair/submit/repairsubmitactivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/visitor/VisitorActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/community/standard/visitor/visitoractivity", "community", null, -1, -2147483648));
    atlas.put("/community/standard/visitor/list/VisitorListActivity", RouteMeta.build(RouteType.ACTIVITY, VisitorListActivity.class, "/community/standard/visitor/list/visitorlistactivity", "community", null, -1, -2147483648));
    // Every route under /community/xsw maps to a class in the restaurant_supermarket packages. The
    // xsw segment is part of the key only.
    atlas.put("/community/xsw/ModifyAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyAddressActivity.class, "/community/xsw/modifyaddressactivity", "community", null, -1, -2147483648));
    atlas.put("/community/xsw/OrderInformationActivity", RouteMeta.build(RouteType.ACTIVITY, OrderInformationActivity.class, "/community/xsw/orderinformationactivity", "community", null, -1, -2147483648));
    // RefundActivity takes a single "id" with code 3.
    atlas.put("/community/xsw/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/community/xsw/refundactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/community/xsw/restaurant/MealDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MealDetailsActivity.class, "/community/xsw/restaurant/mealdetailsactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // "show" has code 0, which differs from the code 3 on "id". The only other code-0 extra in
    // this group is "back" on SupermarketSearchActivity.
    atlas.put("/community/xsw/restaurant/OrderDetails2Activity", RouteMeta.build(RouteType.ACTIVITY, OrderDetails2Activity.class, "/community/xsw/restaurant/orderdetails2activity", "community", new HashMap<String, Integer>() {{put("show", 0); put("id", 3); }}, -1, -2147483648));
    atlas.put("/community/xsw/restaurant/RestaurantActivity", RouteMeta.build(RouteType.ACTIVITY, RestaurantActivity.class, "/community/xsw/restaurant/restaurantactivity", "community", null, -1, -2147483648));
    // All five extras carry code 8, the same code the "title", "price" and "json" extras use. The
    // lowercased path is built from the key exactly as spelled, so the key and path must stay
    // spelled alike.
    atlas.put("/community/xsw/restaurant/RestaurantReservationActicity", RouteMeta.build(RouteType.ACTIVITY, RestaurantReservationActicity.class, "/community/xsw/restaurant/restaurantreservationacticity", "community", new HashMap<String, Integer>() {{put("peopleId", 8); put("time", 8); put("day", 8); put("value", 8); put("people", 8); }}, -1, -2147483648));
    // This "type" extra uses code 3, the same as the "type" extra on PropertyActivity.
    atlas.put("/community/xsw/restaurant/TakeoutOrdersActivity", RouteMeta.build(RouteType.ACTIVITY, TakeoutOrdersActivity.class, "/community/xsw/restaurant/takeoutordersactivity", "community", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // This is the supermarket order screen. Its route differs from the restaurant's
    // OrderDetails2Activity by both the segment and the class name.
    atlas.put("/community/xsw/supermarket/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/community/xsw/supermarket/orderdetailsactivity", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // A single "json" extra is declared with code 8.
    atlas.put("/community/xsw/supermarket/OrderSaveActivity", RouteMeta.build(RouteType.ACTIVITY, OrderSaveActivity.class, "/community/xsw/supermarket/ordersaveactivity", "community", new HashMap<String, Integer>() {{put("json", 8); }}, -1, -2147483648));
    atlas.put("/community/xsw/supermarket/ShoppingCartActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCartActivity.class, "/community/xsw/supermarket/shoppingcartactivity", "community", null, -1, -2147483648));
    // Like the restaurant home route, the supermarket home route declares no extras.
    atlas.put("/community/xsw/supermarket/SupermarketActivity", RouteMeta.build(RouteType.ACTIVITY, SupermarketActivity.class, "/community/xsw/supermarket/supermarketactivity", "community", null, -1, -2147483648));
    // This is the last entry. Its only extra, "back", uses code 0.
    atlas.put("/community/xsw/supermarket/SupermarketSearchActivity", RouteMeta.build(RouteType.ACTIVITY, SupermarketSearchActivity.class, "/community/xsw/supermarket/supermarketsearchactivity", "community", new HashMap<String, Integer>() {{put("back", 0); }}, -1, -2147483648));
  }
}
