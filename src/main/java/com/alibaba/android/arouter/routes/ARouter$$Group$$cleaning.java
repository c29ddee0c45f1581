/*
 * Registers the seven "cleaning" routes into the shared atlas, each mapping a key path to an
 * activity class plus the extras it declares; HouseListActivity and purchaseActivity pass null
 * because they declare none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.cleaning.ui.big_photo.BigPhotoActivity;
import com.xx.cleaning.ui.confirm_order.ConfirmOrderActivity;
import com.xx.cleaning.ui.house.HouseListActivity;
import com.xx.cleaning.ui.info.OrderInfoActivity;
import com.xx.cleaning.ui.inspection.InspectionActivity;
import com.xx.cleaning.ui.photo.PhotoActivity;
import com.xx.cleaning.ui.purchase.PurchaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$cleaning implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cleaning/BigPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, BigPhotoActivity.class, "/cleaning/bigphotoactivity", "cleaning", new HashMap<String, Integer>() {{put("images", 8); put("position", 3); }}, -1, -2147483648));
    // ConfirmOrderActivity declares five extras, four with code 10 and "json" with code 8; HashMap
    // keeps no insertion order, so the order of these put calls has no effect.
    atlas.put("/cleaning/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/cleaning/confirmorderactivity", "cleaning", new HashMap<String, Integer>() {{put("month", 10); put("packAgeType", 10); put("areaType", 10); put("json", 8); put("room", 10); }}, -1, -2147483648));
    atlas.put("/cleaning/HouseListActivity", RouteMeta.build(RouteType.ACTIVITY, HouseListActivity.class, "/cleaning/houselistactivity", "cleaning", null, -1, -2147483648));
    atlas.put("/cleaning/InspectionActivity", RouteMeta.build(RouteType.ACTIVITY, InspectionActivity.class, "/cleaning/inspectionactivity", "cleaning", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/cleaning/OrderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderInfoActivity.class, "/cleaning/orderinfoactivity", "cleaning", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // PhotoActivity here is the cleaning package's class, distinct from the club group's class of
    // the same simple name; "time" carries code 4 while "id" carries 3.
    atlas.put("/cleaning/PhotoActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoActivity.class, "/cleaning/photoactivity", "cleaning", new HashMap<String, Integer>() {{put("id", 3); put("time", 4); }}, -1, -2147483648));
    // The key keeps a lower-case p, "/cleaning/purchaseActivity", so a lookup with
    // "/cleaning/PurchaseActivity" would not match this map key.
    atlas.put("/cleaning/purchaseActivity", RouteMeta.build(RouteType.ACTIVITY, PurchaseActivity.class, "/cleaning/purchaseactivity", "cleaning", null, -1, -2147483648));
  }
}
