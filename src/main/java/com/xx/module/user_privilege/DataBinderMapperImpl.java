/*
 * Resolves Android data binding requests for this module's layouts. LAYOUT_ID_LOOKUP turns a
 * layout resource id into a local id from 1 to 8. getDataBinder switches on that local id, checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. LayoutTagIdMap maps the other way, from tag to resource id, for getLayoutId.
 * collectDependencies hands the data binding runtime the mappers of three library modules, and
 * BindingVariableNames turns variable ids into names. Both tables are filled in static
 * initializers, so they are complete before any method can read them.
 */
package com.xx.module.user_privilege;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.vip.ActivityVipHallInfoBinding;
import app.binding.vip.BannerItemBindingImpl;
import app.binding.vip.InputOrderActivityBindingImpl;
import app.binding.vip.PrivilegeActivityHotelInfoBinding;
import app.binding.vip.PrivilegeActivityHotelListBinding;
import app.binding.vip.PrivilegeActivityHotelOrderBinding;
import app.binding.vip.PrivilegeActivityPrivilegeBuyBinding;
import app.binding.vip.VipOrderInfoBinding;
import app.userprivilege.AppResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * The static block below stores the literal values 1 to 8 rather than these constants, so each
	 * constant must stay equal to the literal stored for its layout or its switch case will never
	 * match.
	 */
	private static final int ACTIVITY_INPUT_ORDER_LAYOUT_ID = 1;
	private static final int ACTIVITY_VIP_HALL_INFO_LAYOUT_ID = 2;
	private static final int ACTIVITY_VIP_ORDER_INFO_LAYOUT_ID = 3;
	private static final int HOTEL_INFO_LAYOUT_ID = 4;
	private static final int HOTEL_LIST_LAYOUT_ID = 5;
	private static final int HOTEL_ORDER_LAYOUT_ID = 6;
	private static final int PRIVILEGE_BUY_LAYOUT_ID = 7;
	private static final int VIP_HALL_LAYOUT_ID = 8;
	// Maps layout resource ids to the local ids handled in getDataBinder
	private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(8);
	
	static {
		// Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
		// getDataBinder reads 0 as "not one of this module's layouts".
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.activity_input_order,1);
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.activity_vip_hall_info,2);
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.activity_vip_order_info,3);
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.privilege_activity_hotel_info,4);
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.privilege_activity_hotel_list,5);
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.privilege_activity_hotel_order,6);
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.privilege_activity_privilege_buy,7);
		LAYOUT_ID_LOOKUP.put(AppResources.LayoutRes.privilege_activity_vip_hall,8);
	}
	
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The initial capacity of 3 matches the three mappers added below; the runtime uses them
		// for layouts this mapper does not know.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.xx.common.DataBinderMapperImpl());
		result.add(new com.xx.jetpackmvvm.DataBinderMapperImpl());
		return result;
	}
	
	@Override
	public String convertBrIdToString(int localId) {
		// SparseArray.get returns null for an id that is not in the table, so an id such as 5
		// yields null rather than an exception.
		return BindingVariableNames.VARIABLE_NAMES.get(localId);
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
														 int layoutId) {
		// Example: a layout id that is not in the table gives 0, the branch is skipped and the
		// method returns null, leaving the layout to another mapper.
		int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// A tag is required only for known layouts; an untagged root view of one of them fails
			// fast instead of returning null.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  ACTIVITY_INPUT_ORDER_LAYOUT_ID: {
					// The tag must name the same layout that the id selected, with the "_0"
					// suffix; a mismatch throws rather than falling through to another case.
					if("layout/activity_input_order_0".equals(tag)) {
						return new InputOrderActivityBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_input_order is invalid. Received: " + tag);
				}
				case  ACTIVITY_VIP_HALL_INFO_LAYOUT_ID: {
					if("layout/activity_vip_hall_info_0".equals(tag)) {
						return new ActivityVipHallInfoBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_vip_hall_info is invalid. Received: " + tag);
				}
				case  ACTIVITY_VIP_ORDER_INFO_LAYOUT_ID: {
					if("layout/activity_vip_order_info_0".equals(tag)) {
						return new VipOrderInfoBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_vip_order_info is invalid. Received: " + tag);
				}
				case  HOTEL_INFO_LAYOUT_ID: {
					if("layout/privilege_activity_hotel_info_0".equals(tag)) {
						return new PrivilegeActivityHotelInfoBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for privilege_activity_hotel_info is invalid. Received: " + tag);
				}
				case  HOTEL_LIST_LAYOUT_ID: {
					if("layout/privilege_activity_hotel_list_0".equals(tag)) {
						return new PrivilegeActivityHotelListBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for privilege_activity_hotel_list is invalid. Received: " + tag);
				}
				case  HOTEL_ORDER_LAYOUT_ID: {
					if("layout/privilege_activity_hotel_order_0".equals(tag)) {
						return new PrivilegeActivityHotelOrderBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for privilege_activity_hotel_order is invalid. Received: " + tag);
				}
				case  PRIVILEGE_BUY_LAYOUT_ID: {
					if("layout/privilege_activity_privilege_buy_0".equals(tag)) {
						return new PrivilegeActivityPrivilegeBuyBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for privilege_activity_privilege_buy is invalid. Received: " + tag);
				}
				case  VIP_HALL_LAYOUT_ID: {
					if("layout/privilege_activity_vip_hall_0".equals(tag)) {
						return new BannerItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for privilege_activity_vip_hall is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for layout ids that are absent from LAYOUT_ID_LOOKUP; every known id either
		// returns a binding or throws.
		return null;
	}
	
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
														 int layoutId) {
		// The multi-root variant returns null for a null or empty array. For a known layout it
		// only checks that the first view has a tag, then returns null as well, so no layout here
		// is bound from several root views.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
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
		// A null tag and an unknown tag both give 0, the same value that LAYOUT_ID_LOOKUP uses for
		// "not found".
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutTagIdMap.LAYOUT_ID_BY_TAG.get(tag);
		// The null check comes before unboxing, because unboxing a missing entry would throw a
		// NullPointerException.
		return tmpVal==null?0:tmpVal;
	}

	/**
	 * Its keys are the same tag strings that getDataBinder checks and its values are the same
	 * resource ids that LAYOUT_ID_LOOKUP uses, so a tag leads to a resource id and then to a local
	 * id.
	 */
	public static class LayoutTagIdMap {
		public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(8);
		static {
			LAYOUT_ID_BY_TAG.put("layout/activity_input_order_0", AppResources.LayoutRes.activity_input_order);
			LAYOUT_ID_BY_TAG.put("layout/activity_vip_hall_info_0", AppResources.LayoutRes.activity_vip_hall_info);
			LAYOUT_ID_BY_TAG.put("layout/activity_vip_order_info_0", AppResources.LayoutRes.activity_vip_order_info);
			LAYOUT_ID_BY_TAG.put("layout/privilege_activity_hotel_info_0", AppResources.LayoutRes.privilege_activity_hotel_info);
			LAYOUT_ID_BY_TAG.put("layout/privilege_activity_hotel_list_0", AppResources.LayoutRes.privilege_activity_hotel_list);
			LAYOUT_ID_BY_TAG.put("layout/privilege_activity_hotel_order_0", AppResources.LayoutRes.privilege_activity_hotel_order);
			LAYOUT_ID_BY_TAG.put("layout/privilege_activity_privilege_buy_0", AppResources.LayoutRes.privilege_activity_privilege_buy);
			LAYOUT_ID_BY_TAG.put("layout/privilege_activity_vip_hall_0", AppResources.LayoutRes.privilege_activity_vip_hall);
		}

		/**
		 * The private constructor prevents instances; only the static map is used.
		 */
		private LayoutTagIdMap() {}
	}
	public static class BindingVariableNames {
		public static final SparseArray<String> VARIABLE_NAMES = new SparseArray<String>(5);
		static {
			// The ids 0 to 4 form a dense table that convertBrIdToString reads by id.
			VARIABLE_NAMES.put(0, "_all");
			VARIABLE_NAMES.put(1, "click");
			VARIABLE_NAMES.put(2, "data");
			VARIABLE_NAMES.put(3, "onclick");
			VARIABLE_NAMES.put(4, "vm");
		}

		private BindingVariableNames() {}
	}
}
