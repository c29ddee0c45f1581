/*
 * Maps the shop module's six layout resources to their binding classes for the data binding
 * framework. A layout id is first turned into a small local constant through LAYOUT_ID_MAP. The
 * view's root tag must then equal the matching "layout/..._0" string before the binding is built,
 * and ids from other modules give null. LayoutIdLookup does the reverse lookup from tag to layout
 * id, and BindingNames turns variable ids into names. collectDependencies lists the mappers of the
 * base adapters library and the common module.
 */
package com.xx.module.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.config.Resource;
import app.ui.binding4.ExpandableListBindingImpl;
import app.ui.binding4.FrameBannerHomeBinding;
import app.ui.binding4.GoodsItemBindingImpl;
import app.ui.binding4.LinearRefreshBinding;
import app.ui.binding4.RecyclerPageBindingImpl;
import app.ui.binding4.ToolbarPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so in
	 * getDataBinder a 0 means "not a shop layout".
	 */
	private static final int LAYOUT_FAMILY_INFO = 1;
	private static final int LAYOUT_FAMILY_LIST = 2;
	private static final int LAYOUT_GOODS_INFO = 3;
	private static final int LAYOUT_SHOPPING_CAR = 4;
	private static final int LAYOUT_TOP_LIST = 5;
	private static final int LAYOUT_TOP_LIST_ITEM = 6;
	/**
	 * Keys are resource ids from Resource.LayoutResource and values are the local constants above;
	 * capacity 6 matches the six entries put in the static block.
	 */
	private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(6);

	static {
		LAYOUT_ID_MAP.put(Resource.LayoutResource.shop_activity_family_info, LAYOUT_FAMILY_INFO);
		LAYOUT_ID_MAP.put(Resource.LayoutResource.shop_activity_family_list, LAYOUT_FAMILY_LIST);
		LAYOUT_ID_MAP.put(Resource.LayoutResource.shop_activity_goods_info, LAYOUT_GOODS_INFO);
		LAYOUT_ID_MAP.put(Resource.LayoutResource.shop_activity_shopping_car, LAYOUT_SHOPPING_CAR);
		LAYOUT_ID_MAP.put(Resource.LayoutResource.shop_activity_top_list, LAYOUT_TOP_LIST);
		LAYOUT_ID_MAP.put(Resource.LayoutResource.shop_recycler_top_list_item, LAYOUT_TOP_LIST_ITEM);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 2 matches the two mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.xx.common.DataBinderMapperImpl());
		return result;
	}

	@Override
	public String convertBrIdToString(int id) {
		// Ids other than 0 and 1 are absent from BindingNames, so SparseArray.get returns null for
		// them.
		return BindingNames.bindingNames.get(id);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int id) {
		// Example: shop_activity_shopping_car maps to 4 and reaches the shopping car case, while a
		// layout id from another module maps to 0, skips the switch and falls through to return
		// null.
		int localizedLayoutId = LAYOUT_ID_MAP.get(id);
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			// A view with no tag cannot be matched to a layout variant, so this throws instead of
			// returning null.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Each case accepts only the "_0" tag of its layout and throws
			// IllegalArgumentException for any other tag, so only that variant of each layout is
			// recognised.
			switch(localizedLayoutId) {
				case LAYOUT_FAMILY_INFO: {
					if("layout/shop_activity_family_info_0".equals(tag)) {
						return new RecyclerPageBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for shop_activity_family_info is invalid. Received: " + tag);
				}
				case LAYOUT_FAMILY_LIST: {
					if("layout/shop_activity_family_list_0".equals(tag)) {
						return new LinearRefreshBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for shop_activity_family_list is invalid. Received: " + tag);
				}
				case LAYOUT_GOODS_INFO: {
					if("layout/shop_activity_goods_info_0".equals(tag)) {
						return new FrameBannerHomeBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for shop_activity_goods_info is invalid. Received: " + tag);
				}
				case LAYOUT_SHOPPING_CAR: {
					if("layout/shop_activity_shopping_car_0".equals(tag)) {
						return new ExpandableListBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for shop_activity_shopping_car is invalid. Received: " + tag);
				}
				case LAYOUT_TOP_LIST: {
					if("layout/shop_activity_top_list_0".equals(tag)) {
						return new ToolbarPagerBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for shop_activity_top_list is invalid. Received: " + tag);
				}
				case LAYOUT_TOP_LIST_ITEM: {
					if("layout/shop_recycler_top_list_item_0".equals(tag)) {
						return new GoodsItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for shop_recycler_top_list_item is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int id) {
		// A null or empty array yields null before any lookup, so views[0] below always exists.
		if(views == null || views.length == 0) {
			return null;
		}

		int localizedLayoutId = LAYOUT_ID_MAP.get(id);
		// Only the first view's tag is checked, and after this check the method returns null in
		// every case.
		if (localizedLayoutId > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}

		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag maps to 0, the same value as an unknown tag.
		if(tag == null) {
			return 0;
		}
		// A missing key gives null from the HashMap, which becomes 0 here instead of failing on
		// unboxing.
		Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	public static class LayoutIdLookup {
		/**
		 * Keys are the same "_0" tags that getDataBinder compares against, and values are the
		 * layout resource ids, so both tables have to change together when a layout is added.
		 */
		public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);
		static {
			layoutIds.put("layout/shop_activity_family_info_0", Resource.LayoutResource.shop_activity_family_info);
			layoutIds.put("layout/shop_activity_family_list_0", Resource.LayoutResource.shop_activity_family_list);
			layoutIds.put("layout/shop_activity_goods_info_0", Resource.LayoutResource.shop_activity_goods_info);
			layoutIds.put("layout/shop_activity_shopping_car_0", Resource.LayoutResource.shop_activity_shopping_car);
			layoutIds.put("layout/shop_activity_top_list_0", Resource.LayoutResource.shop_activity_top_list);
			layoutIds.put("layout/shop_recycler_top_list_item_0", Resource.LayoutResource.shop_recycler_top_list_item);
		}

		private LayoutIdLookup() {}
	}

	public static class BindingNames {
		/**
		 * Index 0 holds "_all" and index 1 holds "data", and these are the names
		 * convertBrIdToString returns.
		 */
		public static final SparseArray<String> bindingNames = new SparseArray<>(2);
		static {
			bindingNames.put(0, "_all");
			bindingNames.put(1, "data");
		}

		private BindingNames() {}
	}
}
