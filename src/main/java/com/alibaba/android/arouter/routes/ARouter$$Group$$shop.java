/*
 * Registers the activity routes of the "shop" group in the same way. loadInto writes eleven
 * entries into the caller's map. Each is keyed by a mixed-case path and holds a RouteMeta with
 * these parts: the activity class, the lowercase path, group "shop", an optional map of extra
 * codes and the same two trailing integers. No state is kept, so repeated calls overwrite the same
 * keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.module.shop.car.ShoppingCarActivity;
import com.xx.module.shop.classify.ClassifyActivity;
import com.xx.module.shop.family_info.FamilyInfoActivity;
import com.xx.module.shop.family_list.FamilyListActivity;
import com.xx.module.shop.goods.coupon.CouponGoodsListActivity;
import com.xx.module.shop.goods_info.GoodsInfoActivity;
import com.xx.module.shop.order_car.OrderConfirmCarActivity;
import com.xx.module.shop.order_goods.OrderConfirmGoodsActivity;
import com.xx.module.shop.search.SearchActivity;
import com.xx.module.shop.search_info.SearchInfoActivity;
import com.xx.module.shop.toplist.TopListActivity;

import java.util.Map;

/**
 * Has no fields and is reached only through IRouteGroup.loadInto.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  /**
   * atlas must be non-null and writable. A path already in it, for example from another group, is
   * silently replaced by put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares three extras with codes 8, 3 and 10, each in a fresh map that belongs only to this
    // route.
    atlas.put("/shop/classify/ClassifyActivity", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/shop/classify/classifyactivity", "shop", new java.util.HashMap<String, Integer>(){{put("bannerType", 8); put("id", 3); put("base", 10); }}, -1, -2147483648));
    atlas.put("/shop/coupon/goods/CouponGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponGoodsListActivity.class, "/shop/coupon/goods/coupongoodslistactivity", "shop", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    atlas.put("/shop/family/headlines/info/FamilyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyInfoActivity.class, "/shop/family/headlines/info/familyinfoactivity", "shop", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // null marks a route without extras. Four routes here pass null (FamilyListActivity,
    // SearchActivity, ShoppingCarActivity and TopListActivity), so readers must handle a null map.
    atlas.put("/shop/family/headlines/list/FamilyListActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyListActivity.class, "/shop/family/headlines/list/familylistactivity", "shop", null, -1, -2147483648));
    atlas.put("/shop/goods/info/GoodsInfoActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsInfoActivity.class, "/shop/goods/info/goodsinfoactivity", "shop", new java.util.HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // Every entry pairs the "/shop" path prefix with the group string "shop".
    atlas.put("/shop/order/confirm/car/OrderConfirmCarActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmCarActivity.class, "/shop/order/confirm/car/orderconfirmcaractivity", "shop", new java.util.HashMap<String, Integer>(){{put("goodsList", 9); }}, -1, -2147483648));
    // Two extras may share a code: "sku" and "info" both carry 10.
    atlas.put("/shop/order/confirm/goods/OrderConfirmGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmGoodsActivity.class, "/shop/order/confirm/goods/orderconfirmgoodsactivity", "shop", new java.util.HashMap<String, Integer>(){{put("sku", 10); put("info", 10); }}, -1, -2147483648));
    atlas.put("/shop/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/shop/search/searchactivity", "shop", null, -1, -2147483648));
    // "keyWord" must match the extra name exactly, since these are case-sensitive HashMap keys.
    atlas.put("/shop/search/info/SearchInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SearchInfoActivity.class, "/shop/search/info/searchinfoactivity", "shop", new java.util.HashMap<String, Integer>(){{put("keyWord", 8); }}, -1, -2147483648));
    atlas.put("/shop/shopping/car/ShoppingCarActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCarActivity.class, "/shop/shopping/car/shoppingcaractivity", "shop", null, -1, -2147483648));
    // The key "/shop/top/list/TopListActivity" differs from the stored path
    // "/shop/top/list/toplistactivity" only in case.
    atlas.put("/shop/top/list/TopListActivity", RouteMeta.build(RouteType.ACTIVITY, TopListActivity.class, "/shop/top/list/toplistactivity", "shop", null, -1, -2147483648));
  }
}
