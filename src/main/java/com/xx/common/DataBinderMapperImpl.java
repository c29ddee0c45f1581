/*
 * Maps this module's three coupon list layouts to their binding classes for the data binding
 * framework. A layout id is first translated through layoutIdMap to a local constant.
 * getDataBinder then requires the root view's tag to equal the matching layout tag string before
 * it constructs the binding, and returns null for layouts not in the map. getLayoutId does the
 * reverse lookup from tag to layout id. collectDependencies returns two further mappers.
 */
package com.xx.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppResources;
import app.ui.binding.AlertAppBindingImpl;
import app.ui.binding.AppListItemBinding;
import app.ui.binding.ListItemConstraintBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COUPON = 1;

  private static final int LAYOUT_INFOCOUPONITEM = 2;

  private static final int LAYOUT_ORDERCOUPONITEM = 3;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys, which
   * getDataBinder reads as a layout not handled here.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(AppResources.LayoutResources.layout_recycler_coupon, LAYOUT_COUPON);
    layoutIdMap.put(AppResources.LayoutResources.layout_recycler_info_coupon_item, LAYOUT_INFOCOUPONITEM);
    layoutIdMap.put(AppResources.LayoutResources.layout_recycler_order_coupon_item, LAYOUT_ORDERCOUPONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xx.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Example: passing layout_recycler_info_coupon_item yields 2. The view's tag must then be
    // "layout/layout_recycler_info_coupon_item_0", or an IllegalArgumentException reports the tag
    // it received.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUPON: {
          if("layout/layout_recycler_coupon_0".equals(tag)) {
            return new AlertAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOCOUPONITEM: {
          if("layout/layout_recycler_info_coupon_item_0".equals(tag)) {
            return new ListItemConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_info_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCOUPONITEM: {
          if("layout/layout_recycler_order_coupon_item_0".equals(tag)) {
            return new AppListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_order_coupon_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup. Otherwise only the first view's tag
    // is checked, and only for presence.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both map to 0, the value meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.idByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null, as SparseArray.get does for absent keys.
    String tmpVal = BindingKeys.keyNames.get(localId);
    return tmpVal;
  }

  public static class BindingKeys {
    private BindingKeys() {}
    /**
     * BR ids 0 and 1 resolve to "_all" and "data"; convertBrIdToString reads this table.
     */
    public static final SparseArray<String> keyNames = new SparseArray<String>(2);
    static {
      keyNames.put(0, "_all");
      keyNames.put(1, "data");
    }
  }

  public static class LayoutTagLookup {
    private LayoutTagLookup() {}
    /**
     * Keep this table in step with layoutIdMap and the tag strings checked in getDataBinder,
     * because getLayoutId's results are used as layout ids.
     */
    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(3);
    static {
      idByTag.put("layout/layout_recycler_coupon_0", AppResources.LayoutResources.layout_recycler_coupon);
      idByTag.put("layout/layout_recycler_info_coupon_item_0", AppResources.LayoutResources.layout_recycler_info_coupon_item);
      idByTag.put("layout/layout_recycler_order_coupon_item_0", AppResources.LayoutResources.layout_recycler_order_coupon_item);
    }
  }
}
