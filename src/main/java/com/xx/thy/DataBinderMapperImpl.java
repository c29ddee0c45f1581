/*
 * Maps layout resource IDs and layout tags to data-binding classes for this module, and collects
 * the mappers of its library modules so their layouts resolve as well. Only activity_alert_alarm
 * is bound here. Its resource ID maps to internal ID 1, and getDataBinder builds
 * ActivityAlertAlarmBindingImpl when the root view carries the matching tag. Two static tables
 * give the reverse lookups, from tag to layout ID and from binding field ID to name.
 */
package com.xx.thy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.main.binding.ActivityAlertAlarmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYALERTALARM = 1;

  /**
   * SparseIntArray.get returns 0 for unknown keys, which is why internal IDs start at 1 and any
   * layout not listed here falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.xx.thy.R.layout.activity_alert_alarm, LAYOUT_ACTIVITYALERTALARM);
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mappers left as comments join when their parts' bindings compile.
    result.add(new com.xx.cleaning.DataBinderMapperImpl());
    result.add(new com.xx.common.DataBinderMapperImpl());
    result.add(new com.xx.hotel.DataBinderMapperImpl());
    result.add(new com.xx.jetpackmvvm.DataBinderMapperImpl());
    result.add(new com.xx.module.base_server.DataBinderMapperImpl());
    result.add(new com.xx.module.club365.DataBinderMapperImpl());
    result.add(new com.xx.module.community.DataBinderMapperImpl());
    result.add(new com.xx.module.shop.DataBinderMapperImpl());
    result.add(new com.xx.module.user_center.DataBinderMapperImpl());
    result.add(new com.xx.module.user_privilege.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag picks the binding class, so a view without a tag raises an error
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALERTALARM: {
          // Only the exact tag "layout/activity_alert_alarm_0" is accepted; any other non-null tag
          // throws IllegalArgumentException.
          if ("layout/activity_alert_alarm_0".equals(tag)) {
            return new ActivityAlertAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_alarm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An ID missing from the table returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * ID 0, "_all", stands for every bindable field; the remaining IDs follow the alphabetical
     * order of the field names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "onclick");
      sKeys.put(5, "phone");
      sKeys.put(6, "title");
      sKeys.put(7, "viewmodel");
      sKeys.put(8, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_alert_alarm_0", com.xx.thy.R.layout.activity_alert_alarm);
    }

    private InnerLayoutIdLookup() {}
  }
}
