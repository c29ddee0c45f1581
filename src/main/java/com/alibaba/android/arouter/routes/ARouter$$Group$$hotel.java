/*
 * Fills the route table for the "hotel" group. loadInto puts six entries, each keyed by a /hotel/
 * route and pointing to an activity class with its extra names and type codes. It keeps no state,
 * so repeated calls overwrite the same keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.hotel.ui.CancelOrderActivity;
import com.xx.hotel.ui.DetailsActivity;
import com.xx.hotel.ui.HotelListActivity;
import com.xx.hotel.ui.OrderActivity;
import com.xx.hotel.ui.OrderInfoActivity;
import com.xx.hotel.ui.RefundOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$hotel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "price" has code 8, while "id" and "hotelId" share code 3, so the two ids are declared with
    // one type and price with another.
    atlas.put("/hotel/CancelOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CancelOrderActivity.class, "/hotel/cancelorderactivity", "hotel", new HashMap<String, Integer>() {{put("price", 8); put("id", 3); put("hotelId", 3); }}, -1, -2147483648));
    atlas.put("/hotel/DetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DetailsActivity.class, "/hotel/detailsactivity", "hotel", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // This route declares no extras, and the stored path is the key in lower case.
    atlas.put("/hotel/HotelListActivity", RouteMeta.build(RouteType.ACTIVITY, HotelListActivity.class, "/hotel/hotellistactivity", "hotel", null, -1, -2147483648));
    // All four extras share code 8, so fitTimeSpan, item, start and end are declared with one
    // type.
    atlas.put("/hotel/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/hotel/orderactivity", "hotel", new HashMap<String, Integer>() {{put("fitTimeSpan", 8); put("item", 8); put("start", 8); put("end", 8); }}, -1, -2147483648));
    atlas.put("/hotel/OrderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderInfoActivity.class, "/hotel/orderinfoactivity", "hotel", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/hotel/RefundOrderActivity", RouteMeta.build(RouteType.ACTIVITY, RefundOrderActivity.class, "/hotel/refundorderactivity", "hotel", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
  }
}
