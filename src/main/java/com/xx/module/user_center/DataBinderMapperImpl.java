/*
 * Resolves data-binding requests for this module's layouts. A layout resource id is first
 * translated to a local id from 1 to 25, then the view's tag is checked against the one tag that
 * layout allows and the matching binding class is constructed. getLayoutId works in the other
 * direction, from tag to resource id, through LayoutTagIds, and convertBrIdToString turns a
 * variable id into its name through VariableNames. Ids this module does not know produce null or
 * 0, and collectDependencies names two further mappers for layouts and variables defined
 * elsewhere.
 */
package com.xx.module.user_center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.usercenter.config.AppResources;
import app.ui.binding5.AccountEditBindingImpl;
import app.ui.binding5.AddressFormBindingImpl;
import app.ui.binding5.AddressItemBindingImpl;
import app.lib.module.user.databinding.AddressListBindingImpl;
import app.ui.binding5.AppListItemBindingBaseImpl;
import app.ui.binding5.AppListItemBindingImpl;
import app.ui.binding5.AppListItemBindingImpl2;
import app.ui.binding5.CourseToolbarBindingImpl;
import app.ui.binding5.FavoriteAppItemBinding;
import app.ui.binding5.FavoriteItemBindingImpl;
import app.lib.module.user.databinding.FavoriteListBindingImpl;
import app.lib.module.user.databinding.FeedbackBindingImpl;
import app.ui.binding5.InputFormBinding;
import app.ui.binding5.MessageItemBindingImpl;
import app.lib.module.user.databinding.OrderAllListBindingImpl;
import app.lib.module.user.databinding.OrderListFragmentBindingImpl;
import app.ui.binding5.OverflowItemBinding;
import app.ui.binding5.RefreshListBindingImpl;
import app.ui.binding5.UserFragmentFavoriteListBindingImpl;
import app.ui.binding5.SettingsFormBinding;
import app.ui.binding5.TabPagerBindingImpl;
import app.ui.binding5.ToolbarBindingImpl;
import app.ui.binding5.ToolbarTextBinding;
import app.ui.binding5.UserProfileBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper; each method answers only for this module and signals an
 * unknown layout with null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 25; 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITY_ABOUT = 1;

  private static final int LAYOUT_ACTIVITY_ACCOUNT_CANCELLATION = 2;

  private static final int LAYOUT_ACTIVITY_ACCOUNT_INFO = 3;

  private static final int LAYOUT_ACTIVITY_ACCOUNT_SAFE = 4;

  private static final int LAYOUT_ACTIVITY_ADDRESS_INFO = 5;

  private static final int LAYOUT_ACTIVITY_ADDRESS_LIST = 6;

  private static final int LAYOUT_ACTIVITY_FAVORITE_LIST = 7;

  private static final int LAYOUT_ACTIVITY_FEEDBACK = 8;

  private static final int LAYOUT_ACTIVITY_INFO_EDIT = 9;

  private static final int LAYOUT_ACTIVITY_INVOICE_INFO = 10;

  private static final int LAYOUT_ACTIVITY_INVOICE_LIST = 11;

  private static final int LAYOUT_ACTIVITY_ORDER_ALL_LIST = 12;

  private static final int LAYOUT_ACTIVITY_ORDER_LIST = 13;

  private static final int LAYOUT_ACTIVITY_SETTING = 14;

  private static final int LAYOUT_FRAGMENT_FAVORITE_LIST = 15;

  private static final int LAYOUT_FRAGMENT_ORDER_LIST = 16;

  /**
   * Ids 1 to 14 are activity layouts, 15 and 16 fragment layouts and 17 to 24 recycler item
   * layouts; the grouping is by name only and has no effect on lookup.
   */
  private static final int LAYOUT_RECYCLER_ADDRESS_LIST_ITEM = 17;

  private static final int LAYOUT_RECYCLER_COUPON_RECEIVE = 18;

  private static final int LAYOUT_RECYCLER_COUPON_USABLE = 19;

  private static final int LAYOUT_RECYCLER_COUPON_USED = 20;

  private static final int LAYOUT_RECYCLER_FAVORITE_ACTIVE_ITEM = 21;

  private static final int LAYOUT_RECYCLER_FAVORITE_GOODS_ITEM = 22;

  private static final int LAYOUT_RECYCLER_FAVORITE_PRIVILEGE_ITEM = 23;

  private static final int LAYOUT_RECYCLER_MESSAGE_ITEM = 24;

  /**
   * The only layout whose tag lacks the user_ prefix; it is still handled by this mapper's table
   * and switch.
   */
  private static final int LAYOUT_APP_LIST_ITEM = 25;

  /**
   * The capacity of 25 equals the number of layouts. Adding a layout takes a new local id, a put
   * here, a case in getDataBinder and a tag in LayoutTagIds, all kept in step.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(25);

  static {
    // Keys are app resource ids and values are the local ids above. SparseIntArray.put replaces an
    // existing key, so two AppResources constants with the same value would leave only the later
    // mapping.
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ABOUT, LAYOUT_ACTIVITY_ABOUT);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ACCOUNT_CANCELLATION, LAYOUT_ACTIVITY_ACCOUNT_CANCELLATION);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ACCOUNT_INFO, LAYOUT_ACTIVITY_ACCOUNT_INFO);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ACCOUNT_SAFE, LAYOUT_ACTIVITY_ACCOUNT_SAFE);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ADDRESS_INFO, LAYOUT_ACTIVITY_ADDRESS_INFO);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ADDRESS_LIST, LAYOUT_ACTIVITY_ADDRESS_LIST);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_FAVORITE_LIST, LAYOUT_ACTIVITY_FAVORITE_LIST);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_FEEDBACK, LAYOUT_ACTIVITY_FEEDBACK);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_INFO_EDIT, LAYOUT_ACTIVITY_INFO_EDIT);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_INVOICE_INFO, LAYOUT_ACTIVITY_INVOICE_INFO);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_INVOICE_LIST, LAYOUT_ACTIVITY_INVOICE_LIST);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ORDER_ALL_LIST, LAYOUT_ACTIVITY_ORDER_ALL_LIST);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_ORDER_LIST, LAYOUT_ACTIVITY_ORDER_LIST);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_ACTIVITY_SETTING, LAYOUT_ACTIVITY_SETTING);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_FRAGMENT_FAVORITE_LIST, LAYOUT_FRAGMENT_FAVORITE_LIST);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_FRAGMENT_ORDER_LIST, LAYOUT_FRAGMENT_ORDER_LIST);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_ADDRESS_LIST_ITEM, LAYOUT_RECYCLER_ADDRESS_LIST_ITEM);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_COUPON_RECEIVE, LAYOUT_RECYCLER_COUPON_RECEIVE);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_COUPON_USABLE, LAYOUT_RECYCLER_COUPON_USABLE);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_COUPON_USED, LAYOUT_RECYCLER_COUPON_USED);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_FAVORITE_ACTIVE_ITEM, LAYOUT_RECYCLER_FAVORITE_ACTIVE_ITEM);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_FAVORITE_GOODS_ITEM, LAYOUT_RECYCLER_FAVORITE_GOODS_ITEM);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_FAVORITE_PRIVILEGE_ITEM, LAYOUT_RECYCLER_FAVORITE_PRIVILEGE_ITEM);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_RECYCLER_MESSAGE_ITEM, LAYOUT_RECYCLER_MESSAGE_ITEM);
    layoutIds.put(AppResources.LayoutIds.LAYOUT_APP_LIST_ITEM, LAYOUT_APP_LIST_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers below, the AndroidX base-adapters mapper and the common module's
    // mapper, so that layouts and variables defined there can be resolved alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xx.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in VariableNames; e.g. 2 gives data and 7 gives
    // null.
    return VariableNames.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id; e.g. AppResources.LayoutIds.LAYOUT_ACTIVITY_FEEDBACK gives 8,
    // while an id absent from layoutIds gives 0 and skips to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so views of other layouts never reach this
      // check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the layout cannot be confirmed, so an untagged view is a hard failure
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, layout/ plus the layout name plus _0, compared
        // with equals, and builds that layout's binding class; any other tag throws.
        case  LAYOUT_ACTIVITY_ABOUT: {
          if("layout/user_activity_about_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          // Reached when the id names user_activity_about but the view carries another tag, e.g.
          // layout/user_activity_setting_0; the message quotes the received tag.
          throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_CANCELLATION: {
          if("layout/user_activity_account_cancellation_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_cancellation is invalid. Received: " + tag);
        }
        // The tag string and the constructed class are both fixed per case, so renaming a layout
        // means changing its tag here, in LayoutTagIds and in the error message together.
        case  LAYOUT_ACTIVITY_ACCOUNT_INFO: {
          if("layout/user_activity_account_info_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ACCOUNT_SAFE: {
          if("layout/user_activity_account_safe_0".equals(tag)) {
            return new CourseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ADDRESS_INFO: {
          if("layout/user_activity_address_info_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_address_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ADDRESS_LIST: {
          if("layout/user_activity_address_list_0".equals(tag)) {
            return new AddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FAVORITE_LIST: {
          if("layout/user_activity_favorite_list_0".equals(tag)) {
            return new FavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FEEDBACK: {
          if("layout/user_activity_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
        }
        // As in every case, the tag check keeps a view inflated from another layout from being
        // handed to AccountEditBindingImpl.
        case  LAYOUT_ACTIVITY_INFO_EDIT: {
          if("layout/user_activity_info_edit_0".equals(tag)) {
            return new AccountEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INVOICE_INFO: {
          if("layout/user_activity_invoice_info_0".equals(tag)) {
            return new SettingsFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_invoice_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INVOICE_LIST: {
          if("layout/user_activity_invoice_list_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ORDER_ALL_LIST: {
          if("layout/user_activity_order_all_list_0".equals(tag)) {
            return new OrderAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_order_all_list is invalid. Received: " + tag);
        }
        // The order list screen uses TabPagerBindingImpl while its fragment, local id 16, uses
        // OrderListFragmentBindingImpl; each tag must belong to the matching layout.
        case  LAYOUT_ACTIVITY_ORDER_LIST: {
          if("layout/user_activity_order_list_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETTING: {
          if("layout/user_activity_setting_0".equals(tag)) {
            return new ToolbarTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        // The favorite list fragment uses UserFragmentFavoriteListBindingImpl, distinct from
        // FavoriteListBindingImpl used by the favorite list activity with local id 7.
        case  LAYOUT_FRAGMENT_FAVORITE_LIST: {
          if("layout/user_fragment_favorite_list_0".equals(tag)) {
            return new UserFragmentFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_ORDER_LIST: {
          if("layout/user_fragment_order_list_0".equals(tag)) {
            return new OrderListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_ADDRESS_LIST_ITEM: {
          if("layout/user_recycler_address_list_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_address_list_item is invalid. Received: " + tag);
        }
        // Builds AppListItemBindingImpl2, the same class as the app_list_item case, so a change to
        // that class must still fit both layouts.
        case  LAYOUT_RECYCLER_COUPON_RECEIVE: {
          if("layout/user_recycler_coupon_receive_0".equals(tag)) {
            return new AppListItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_coupon_receive is invalid. Received: " + tag);
        }
        // The three coupon layouts each map to a different class: receive to
        // AppListItemBindingImpl2, usable to AppListItemBindingBaseImpl and used to
        // AppListItemBindingImpl.
        case  LAYOUT_RECYCLER_COUPON_USABLE: {
          if("layout/user_recycler_coupon_usable_0".equals(tag)) {
            return new AppListItemBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_coupon_usable is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_COUPON_USED: {
          if("layout/user_recycler_coupon_used_0".equals(tag)) {
            return new AppListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_coupon_used is invalid. Received: " + tag);
        }
        // The three favorite item layouts map to FavoriteAppItemBinding, OverflowItemBinding and
        // FavoriteItemBindingImpl, in that order.
        case  LAYOUT_RECYCLER_FAVORITE_ACTIVE_ITEM: {
          if("layout/user_recycler_favorite_active_item_0".equals(tag)) {
            return new FavoriteAppItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_favorite_active_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_FAVORITE_GOODS_ITEM: {
          if("layout/user_recycler_favorite_goods_item_0".equals(tag)) {
            return new OverflowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_favorite_goods_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLER_FAVORITE_PRIVILEGE_ITEM: {
          if("layout/user_recycler_favorite_privilege_item_0".equals(tag)) {
            return new FavoriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_favorite_privilege_item is invalid. Received: " + tag);
        }
        // Checked like the others; the mismatch message names the layout without the layout/
        // prefix or the _0 suffix.
        case  LAYOUT_RECYCLER_MESSAGE_ITEM: {
          if("layout/user_recycler_message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recycler_message_item is invalid. Received: " + tag);
        }
        // With this last case all 25 local ids are covered, so a known id always returns or throws
        // inside the switch.
        case  LAYOUT_APP_LIST_ITEM: {
          if("layout/app_list_item_0".equals(tag)) {
            return new AppListItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id missing from layoutIds; null lets another mapper answer for
    // that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array yields null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows, so even a known, tagged layout returns null here; the only other outcome
    // is the missing-tag exception.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // Exact, case-sensitive string match; e.g. layout/app_list_item_0 gives
    // AppResources.LayoutIds.LAYOUT_APP_LIST_ITEM.
    Integer tmpVal = LayoutTagIds.idByTag.get(tag);
    // Checked for null before unboxing, which would otherwise throw NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps each layout tag back to its resource id, the reverse of the tag checks in getDataBinder.
   * It holds 25 entries, one per local layout id.
   */
  public static class LayoutTagIds {
    /**
     * Each key must match, character for character, the string the corresponding getDataBinder
     * case compares against, or getLayoutId and getDataBinder will disagree on that layout.
     */
    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(25);

    static {
      // Mirrors case LAYOUT_ACTIVITY_ABOUT: this tag resolves back to the same resource id that
      // layoutIds turns into local id 1.
      idByTag.put("layout/user_activity_about_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ABOUT);
      idByTag.put("layout/user_activity_account_cancellation_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ACCOUNT_CANCELLATION);
      idByTag.put("layout/user_activity_account_info_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ACCOUNT_INFO);
      idByTag.put("layout/user_activity_account_safe_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ACCOUNT_SAFE);
      idByTag.put("layout/user_activity_address_info_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ADDRESS_INFO);
      idByTag.put("layout/user_activity_address_list_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ADDRESS_LIST);
      idByTag.put("layout/user_activity_favorite_list_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_FAVORITE_LIST);
      idByTag.put("layout/user_activity_feedback_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_FEEDBACK);
      idByTag.put("layout/user_activity_info_edit_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_INFO_EDIT);
      idByTag.put("layout/user_activity_invoice_info_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_INVOICE_INFO);
      idByTag.put("layout/user_activity_invoice_list_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_INVOICE_LIST);
      idByTag.put("layout/user_activity_order_all_list_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ORDER_ALL_LIST);
      idByTag.put("layout/user_activity_order_list_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_ORDER_LIST);
      idByTag.put("layout/user_activity_setting_0", AppResources.LayoutIds.LAYOUT_ACTIVITY_SETTING);
      idByTag.put("layout/user_fragment_favorite_list_0", AppResources.LayoutIds.LAYOUT_FRAGMENT_FAVORITE_LIST);
      idByTag.put("layout/user_fragment_order_list_0", AppResources.LayoutIds.LAYOUT_FRAGMENT_ORDER_LIST);
      idByTag.put("layout/user_recycler_address_list_item_0", AppResources.LayoutIds.LAYOUT_RECYCLER_ADDRESS_LIST_ITEM);
      idByTag.put("layout/user_recycler_coupon_receive_0", AppResources.LayoutIds.LAYOUT_RECYCLER_COUPON_RECEIVE);
      idByTag.put("layout/user_recycler_coupon_usable_0", AppResources.LayoutIds.LAYOUT_RECYCLER_COUPON_USABLE);
      idByTag.put("layout/user_recycler_coupon_used_0", AppResources.LayoutIds.LAYOUT_RECYCLER_COUPON_USED);
      idByTag.put("layout/user_recycler_favorite_active_item_0", AppResources.LayoutIds.LAYOUT_RECYCLER_FAVORITE_ACTIVE_ITEM);
      idByTag.put("layout/user_recycler_favorite_goods_item_0", AppResources.LayoutIds.LAYOUT_RECYCLER_FAVORITE_GOODS_ITEM);
      idByTag.put("layout/user_recycler_favorite_privilege_item_0", AppResources.LayoutIds.LAYOUT_RECYCLER_FAVORITE_PRIVILEGE_ITEM);
      idByTag.put("layout/user_recycler_message_item_0", AppResources.LayoutIds.LAYOUT_RECYCLER_MESSAGE_ITEM);
      idByTag.put("layout/app_list_item_0", AppResources.LayoutIds.LAYOUT_APP_LIST_ITEM);
    }

    /**
     * Private so the holder is never instantiated; only its static map is used.
     */
    private LayoutTagIds() {}
  }

  /**
   * Names of the binding variables by id, read by convertBrIdToString; ids 0 to 4 are filled, with
   * the names in alphabetical order.
   */
  public static class VariableNames {
    /**
     * Capacity 5 equals the number of puts below.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(5);

    static {
      // Id 0 is the catch-all name; ids 1 to 4 are the individual variables.
      namesById.put(0, "_all");
      namesById.put(1, "bean");
      namesById.put(2, "data");
      namesById.put(3, "phone");
      namesById.put(4, "title");
    }

    /**
     * Private for the same reason as in LayoutTagIds: only the static array is read.
     */
    private VariableNames() {}
  }
}
