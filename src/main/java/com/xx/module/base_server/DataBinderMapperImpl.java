/*
 * Maps three layouts of the base server module to their binding classes for data binding.
 * layoutIdMap turns R.layout.radio_group, city_item and city_detail into codes 1 to 3.
 * getDataBinder then requires the root view's tag to equal one fixed string per code before it
 * builds RadioGroupBindingImpl, CityItemBindingImpl or CityDetailBindingImpl. getLayoutId reverses
 * the tag-to-id lookup through BaseServerLayoutIds, convertBrIdToString reads
 * BaseServerBindingStrings, and collectDependencies adds the base adapters and common mappers.
 */
package com.xx.module.base_server;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import base.server.R;
import app.databinding2.CityDetailBindingImpl;
import app.databinding2.CityItemBindingImpl;
import app.databinding2.RadioGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because a missing key in layoutIdMap reads as 0, which getDataBinder treats
     * as a layout this mapper does not own.
     */
    private static final int layoutPaymentMode = 1;
    private static final int layoutAirportLocationItem = 2;
    private static final int layoutAirportLocationRightItem = 3;
    private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    static {
        layoutIdMap.put(R.layout.radio_group, layoutPaymentMode);
        layoutIdMap.put(R.layout.city_item, layoutAirportLocationItem);
        layoutIdMap.put(R.layout.city_detail, layoutAirportLocationRightItem);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.xx.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int layoutId) {
        // The argument is used as an index: 0 gives "_all", 1 gives "data", and any other key
        // gives null.
        return BaseServerBindingStrings.bindingNames.get(layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id not registered in layoutIdMap gives 0 here, so the method skips every check and
        // returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.city_item maps to code 2, so the view must be tagged
            // "layout/base_recycler_airport_location_item_0" to get a CityItemBindingImpl, and any
            // other tag throws IllegalArgumentException.
            switch (localizedLayoutId) {
                case layoutPaymentMode:
                    if ("layout/base_activity_payment_mode_0".equals(tag)) {
                        return new RadioGroupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_activity_payment_mode is invalid. Received: " + tag);
                case layoutAirportLocationItem:
                    if ("layout/base_recycler_airport_location_item_0".equals(tag)) {
                        return new CityItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_recycler_airport_location_item is invalid. Received: " + tag);
                case layoutAirportLocationRightItem:
                    if ("layout/base_recycler_airport_location_right_item_0".equals(tag)) {
                        return new CityDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for base_recycler_airport_location_right_item is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids outside layoutIdMap.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known id this variant only checks that views[0] has a tag, and then returns null
        // without building a binding.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/base_activity_payment_mode_0" gives R.layout.radio_group; a null or
        // unknown tag gives 0.
        Integer tmpVal = BaseServerLayoutIds.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class BaseServerLayoutIds {
        /**
         * Keys must match the tag strings checked in getDataBinder. Values must be the same R.layout
         * ids registered in layoutIdMap.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(3);

        static {
            layoutIdByName.put("layout/base_activity_payment_mode_0", R.layout.radio_group);
            layoutIdByName.put("layout/base_recycler_airport_location_item_0", R.layout.city_item);
            layoutIdByName.put("layout/base_recycler_airport_location_right_item_0", R.layout.city_detail);
        }

        private BaseServerLayoutIds() {}
    }

    public static class BaseServerBindingStrings {
        /**
         * Holds "_all" at 0 and "data" at 1, which are the only names convertBrIdToString can
         * return.
         */
        public static final SparseArray<String> bindingNames = new SparseArray<String>(2);

        static {
            bindingNames.put(0, "_all");
            bindingNames.put(1, "data");
        }

        private BaseServerBindingStrings() {}
    }
}
