/*
 * Maps this module's data-binding layouts to binding classes for the DataBinding framework. A
 * layout resource id is first turned into a local number from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks that the root
 * view's tag names the same layout, and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString names the two binding
 * variables. A layout outside this module yields null or 0, and collectDependencies returns two
 * further mappers.
 */
package com.xx.module.club365;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.module.club.R;
import app.core.module.club.databinding.ClubActivityClubInfoBinding;
import app.core.module.club.databinding.ClubActivityListBinding;
import app.core.module.club.databinding.ClubFragmentIntegralExchangeBinding;
import app.ui.binding2.CommentItemBindingImpl;
import app.ui.binding2.CourseInfoBinding;
import app.ui.binding2.HomeFragmentBinding;
import app.ui.binding2.ImageTextItemBinding;
import app.ui.binding2.ToolbarTabsBindingImpl;
import app.ui.binding2.KeyValueItemBinding;
import app.ui.binding2.ListItemBindingImpl;
import app.ui.binding2.LotteryBindingImpl;
import app.ui.binding2.NoteItemBinding;
import app.ui.binding2.PointsGoodsInfoBindingImpl;
import app.ui.binding2.PointsGoodsItemBinding;
import app.ui.binding2.PointsGoodsUserBindingImpl;
import app.ui.binding2.PointsTaskItemBindingImpl;
import app.ui.binding2.PointsUserDetailBinding;
import app.ui.binding2.RecordListBinding;
import app.ui.binding2.SmartRefreshBinding;
import app.ui.binding2.ToolbarTabsPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean "not a layout of this module". Each number appears once in the lookup below and once as a
   * case label in getDataBinder.
   */
  private static final int LAYOUT_CLUBACTIVITYCLUBINFO = 1;

  private static final int LAYOUT_CLUBACTIVITYEXCHANGEGOODS = 2;

  private static final int LAYOUT_CLUBACTIVITYINTEGRALCOUPONINFO = 3;

  private static final int LAYOUT_CLUBACTIVITYINTEGRALEXCHANGE = 4;

  private static final int LAYOUT_CLUBACTIVITYINTEGRALHISTORY = 5;

  private static final int LAYOUT_CLUBACTIVITYINTEGRALHOME = 6;

  private static final int LAYOUT_CLUBACTIVITYLIST = 7;

  private static final int LAYOUT_CLUBDIALOGINTEGRALIMAGE = 8;

  private static final int LAYOUT_CLUBDIALOGPRIZEPOOL = 9;

  private static final int LAYOUT_CLUBFRAGMENTINTEGRALEXCHANGE = 10;

  private static final int LAYOUT_CLUBFRAGMENTINTEGRALHISTORY = 11;

  private static final int LAYOUT_CLUBRECYCLERACTIVEINFOHEADERITEM = 12;

  private static final int LAYOUT_CLUBRECYCLERINTEGRALEXCHANGELEFTITEM = 13;

  private static final int LAYOUT_CLUBRECYCLERINTEGRALEXCHANGERIGHTITEM = 14;

  private static final int LAYOUT_CLUBRECYCLERINTEGRALHISTORYITEM = 15;

  private static final int LAYOUT_CLUBRECYCLERINTEGRALITEM = 16;

  private static final int LAYOUT_CLUBRECYCLERINTEGRALTASKITEM = 17;

  private static final int LAYOUT_CLUBRECYCLERPRIZEPOOLITEM = 18;

  private static final int LAYOUT_CLUBRECYCLERTHYINFOCOMMENTITEM = 19;

  private static final int LAYOUT_CLUBRECYCLERTHYLISTITEM = 20;

  /**
   * The capacity of 20 matches the twenty layouts put in the static block; it is only an initial
   * size, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a resource id with its local number. A new layout needs an entry here, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup; without the entry here,
    // getDataBinder returns null for it and never reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_club_info, LAYOUT_CLUBACTIVITYCLUBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_exchange_goods, LAYOUT_CLUBACTIVITYEXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_integral_coupon_info, LAYOUT_CLUBACTIVITYINTEGRALCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_integral_exchange, LAYOUT_CLUBACTIVITYINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_integral_history, LAYOUT_CLUBACTIVITYINTEGRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_integral_home, LAYOUT_CLUBACTIVITYINTEGRALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_activity_list, LAYOUT_CLUBACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_dialog_integral_image, LAYOUT_CLUBDIALOGINTEGRALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_dialog_prize_pool, LAYOUT_CLUBDIALOGPRIZEPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_fragment_integral_exchange, LAYOUT_CLUBFRAGMENTINTEGRALEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_fragment_integral_history, LAYOUT_CLUBFRAGMENTINTEGRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_active_info_header_item, LAYOUT_CLUBRECYCLERACTIVEINFOHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_integral_exchange_left_item, LAYOUT_CLUBRECYCLERINTEGRALEXCHANGELEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_integral_exchange_right_item, LAYOUT_CLUBRECYCLERINTEGRALEXCHANGERIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_integral_history_item, LAYOUT_CLUBRECYCLERINTEGRALHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_integral_item, LAYOUT_CLUBRECYCLERINTEGRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_integral_task_item, LAYOUT_CLUBRECYCLERINTEGRALTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_prize_pool_item, LAYOUT_CLUBRECYCLERPRIZEPOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_thy_info_comment_item, LAYOUT_CLUBRECYCLERTHYINFOCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.club_recycler_thy_list_item, LAYOUT_CLUBRECYCLERTHYLISTITEM);
  }

  /**
   * Single-root binding lookup. It resolves the layout id to a local number, requires a tag on the
   * root view, and constructs a binding only when that tag names the same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, skips the switch and reaches the final return null. For example,
    // R.layout.club_activity_list maps to 7, and a root view tagged "layout/club_activity_list_0"
    // then yields a ClubActivityListBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, a missing tag is an error rather than a miss, so it throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<layout name>_0", compared case-sensitively with
      // equals. Any other tag throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_CLUBACTIVITYCLUBINFO: {
          if ("layout/club_activity_club_info_0".equals(tag)) {
            return new ClubActivityClubInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_club_info is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names; the switch alone decides which class
        // binds each layout. club_activity_exchange_goods, for instance, gets
        // PointsGoodsInfoBindingImpl.
        case  LAYOUT_CLUBACTIVITYEXCHANGEGOODS: {
          if ("layout/club_activity_exchange_goods_0".equals(tag)) {
            return new PointsGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_exchange_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYINTEGRALCOUPONINFO: {
          if ("layout/club_activity_integral_coupon_info_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_integral_coupon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYINTEGRALEXCHANGE: {
          if ("layout/club_activity_integral_exchange_0".equals(tag)) {
            return new ToolbarTabsPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_integral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYINTEGRALHISTORY: {
          if ("layout/club_activity_integral_history_0".equals(tag)) {
            return new ToolbarTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_integral_history is invalid. Received: " + tag);
        }
        // club_activity_integral_home is bound with LotteryBindingImpl. This case and its
        // neighbours show why a maintainer must edit the case, not guess from names, when a
        // binding class changes.
        case  LAYOUT_CLUBACTIVITYINTEGRALHOME: {
          if ("layout/club_activity_integral_home_0".equals(tag)) {
            return new LotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_integral_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBACTIVITYLIST: {
          if ("layout/club_activity_list_0".equals(tag)) {
            return new ClubActivityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_activity_list is invalid. Received: " + tag);
        }
        // The dialog layouts follow the same tag rule as the activity layouts:
        // club_dialog_integral_image uses ImageTextItemBinding and club_dialog_prize_pool uses
        // RecordListBinding.
        case  LAYOUT_CLUBDIALOGINTEGRALIMAGE: {
          if ("layout/club_dialog_integral_image_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_dialog_integral_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBDIALOGPRIZEPOOL: {
          if ("layout/club_dialog_prize_pool_0".equals(tag)) {
            return new RecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_dialog_prize_pool is invalid. Received: " + tag);
        }
        // The fragment layouts bind like any other. club_fragment_integral_history takes
        // SmartRefreshBinding, so a change to that class affects this layout.
        case  LAYOUT_CLUBFRAGMENTINTEGRALEXCHANGE: {
          if ("layout/club_fragment_integral_exchange_0".equals(tag)) {
            return new ClubFragmentIntegralExchangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_fragment_integral_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBFRAGMENTINTEGRALHISTORY: {
          if ("layout/club_fragment_integral_history_0".equals(tag)) {
            return new SmartRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_fragment_integral_history is invalid. Received: " + tag);
        }
        // Cases 12 to 20 cover the recycler item layouts. Each item's root view must carry its own
        // "_0" tag, or creating its binding throws.
        case  LAYOUT_CLUBRECYCLERACTIVEINFOHEADERITEM: {
          if ("layout/club_recycler_active_info_header_item_0".equals(tag)) {
            return new CourseInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_active_info_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBRECYCLERINTEGRALEXCHANGELEFTITEM: {
          if ("layout/club_recycler_integral_exchange_left_item_0".equals(tag)) {
            return new PointsGoodsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_integral_exchange_left_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBRECYCLERINTEGRALEXCHANGERIGHTITEM: {
          if ("layout/club_recycler_integral_exchange_right_item_0".equals(tag)) {
            return new PointsGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_integral_exchange_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBRECYCLERINTEGRALHISTORYITEM: {
          if ("layout/club_recycler_integral_history_item_0".equals(tag)) {
            return new PointsUserDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_integral_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBRECYCLERINTEGRALITEM: {
          if ("layout/club_recycler_integral_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_integral_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBRECYCLERINTEGRALTASKITEM: {
          if ("layout/club_recycler_integral_task_item_0".equals(tag)) {
            return new PointsTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_integral_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBRECYCLERPRIZEPOOLITEM: {
          if ("layout/club_recycler_prize_pool_item_0".equals(tag)) {
            return new KeyValueItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_prize_pool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLUBRECYCLERTHYINFOCOMMENTITEM: {
          if ("layout/club_recycler_thy_info_comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_thy_info_comment_item is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, yet each of the twenty numbers in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so a positive local number always returns a
        // binding or throws.
        case  LAYOUT_CLUBRECYCLERTHYLISTITEM: {
          if ("layout/club_recycler_thy_list_item_0".equals(tag)) {
            return new NoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for club_recycler_thy_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in this module's lookup.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. A null or empty array returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A layout of this module whose first view has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a tagged layout of this module still returns null here; none
      // of the twenty layouts is bound from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a tag such as "layout/club_activity_list_0" back to R.layout.club_activity_list. A null
    // tag, or one not in InnerLayoutIdLookup, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing makes an unknown tag return 0 rather than throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "data". Any other id returns null, because SparseArray.get
    // yields null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns two further mappers, one from the base adapters library and one from the common
    // module; the capacity of 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xx.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding-variable names by id: 0 is "_all" and 1 is "data", and the capacity of 2 matches the
     * two puts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }

    /**
     * The private constructor leaves this class as a holder of its static table only.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so each layout's tag and
     * resource id are paired in both directions.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // There are twenty entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, and every tag ends
      // in "_0". A tag missing here makes getLayoutId return 0 for that layout.
      sKeys.put("layout/club_activity_club_info_0", R.layout.club_activity_club_info);
      sKeys.put("layout/club_activity_exchange_goods_0", R.layout.club_activity_exchange_goods);
      sKeys.put("layout/club_activity_integral_coupon_info_0", R.layout.club_activity_integral_coupon_info);
      sKeys.put("layout/club_activity_integral_exchange_0", R.layout.club_activity_integral_exchange);
      sKeys.put("layout/club_activity_integral_history_0", R.layout.club_activity_integral_history);
      sKeys.put("layout/club_activity_integral_home_0", R.layout.club_activity_integral_home);
      sKeys.put("layout/club_activity_list_0", R.layout.club_activity_list);
      sKeys.put("layout/club_dialog_integral_image_0", R.layout.club_dialog_integral_image);
      sKeys.put("layout/club_dialog_prize_pool_0", R.layout.club_dialog_prize_pool);
      sKeys.put("layout/club_fragment_integral_exchange_0", R.layout.club_fragment_integral_exchange);
      sKeys.put("layout/club_fragment_integral_history_0", R.layout.club_fragment_integral_history);
      sKeys.put("layout/club_recycler_active_info_header_item_0", R.layout.club_recycler_active_info_header_item);
      sKeys.put("layout/club_recycler_integral_exchange_left_item_0", R.layout.club_recycler_integral_exchange_left_item);
      sKeys.put("layout/club_recycler_integral_exchange_right_item_0", R.layout.club_recycler_integral_exchange_right_item);
      sKeys.put("layout/club_recycler_integral_history_item_0", R.layout.club_recycler_integral_history_item);
      sKeys.put("layout/club_recycler_integral_item_0", R.layout.club_recycler_integral_item);
      sKeys.put("layout/club_recycler_integral_task_item_0", R.layout.club_recycler_integral_task_item);
      sKeys.put("layout/club_recycler_prize_pool_item_0", R.layout.club_recycler_prize_pool_item);
      sKeys.put("layout/club_recycler_thy_info_comment_item_0", R.layout.club_recycler_thy_info_comment_item);
      sKeys.put("layout/club_recycler_thy_list_item_0", R.layout.club_recycler_thy_list_item);
    }

    /**
     * The private constructor leaves this class as a holder of its static map only.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
