/*
 * Resolves the hotel module's six layouts to their generated binding classes for data binding.
 * layoutIdMap turns a layout resource id into a local code from 1 to 6, and getDataBinder uses
 * that code to check the root view's tag before building the binding. getLayoutId goes the other
 * way, from tag string to resource id, through HotelLayoutIds. convertBrIdToString reads names
 * from HotelBindingStrings, and collectDependencies names three other mappers. The tag strings in
 * getDataBinder and in HotelLayoutIds have to match for the two lookups to agree.
 */
package com.xx.hotel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.hotel.HotelR;
import app.hotel.binding.ActivityCancelOrderBinding;
import app.hotel.binding.HotelDetailBinding;
import app.hotel.binding.OrderActivityBindingImpl;
import app.hotel.binding.OrderInfoBindingImpl;
import app.hotel.binding.RefreshListBindingImpl;
import app.hotel.binding.RefundDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * reads 0 as a layout this mapper does not own.
     */
    private static final int layoutCancelOrder = 1;
    private static final int layoutDetails = 2;
    private static final int layoutHotelList = 3;
    private static final int layoutOrder = 4;
    private static final int layoutOrderInfo = 5;
    private static final int layoutRefundOrder = 6;
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(HotelR.HotelId.activity_cancel_order, layoutCancelOrder);
        layoutIdMap.put(HotelR.HotelId.activity_details, layoutDetails);
        layoutIdMap.put(HotelR.HotelId.activity_hotel_list, layoutHotelList);
        layoutIdMap.put(HotelR.HotelId.activity_order, layoutOrder);
        layoutIdMap.put(HotelR.HotelId.activity_order_info, layoutOrderInfo);
        layoutIdMap.put(HotelR.HotelId.activity_refund_order, layoutRefundOrder);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the base adapters, common and jetpackmvvm mappers to the list returned for this
        // module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.xx.common.DataBinderMapperImpl());
        result.add(new com.xx.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int layoutId) {
        // The argument is used as an index into bindingNames, so 2 gives "data", and any key
        // outside 0 to 5 gives null.
        return HotelBindingStrings.bindingNames.get(layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);//通过layoutId，拿到当前绑定的布局
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string ending in "_0". For example, an
            // activity_order id maps to code 4, and a view tagged "layout/activity_order_0" then
            // gets an OrderActivityBindingImpl, while any other tag throws
            // IllegalArgumentException.
            switch (localizedLayoutId) {
                case layoutCancelOrder:
                    if ("layout/activity_cancel_order_0".equals(tag)) {
                        return new ActivityCancelOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
                case layoutDetails:
                    if ("layout/activity_details_0".equals(tag)) {
                        return new HotelDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
                case layoutHotelList:
                    if ("layout/activity_hotel_list_0".equals(tag)) {
                        return new RefreshListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hotel_list is invalid. Received: " + tag);
                case layoutOrder:
                    if ("layout/activity_order_0".equals(tag)) {
                        return new OrderActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                case layoutOrderInfo:
                    if ("layout/activity_order_info_0".equals(tag)) {
                        return new OrderInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
                case layoutRefundOrder:
                    if ("layout/activity_refund_order_0".equals(tag)) {
                        return new RefundDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refund_order is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids missing from layoutIdMap.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // This variant never builds a binding: for a known id it only requires views[0] to have a
        // tag, and then returns null.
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
        // For example, "layout/activity_details_0" gives the activity_details id; an unknown or
        // null tag gives 0.
        Integer tmpVal = HotelLayoutIds.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class HotelLayoutIds {
        /**
         * Keys are the same tag strings that getDataBinder accepts, and values are the ids
         * registered in layoutIdMap.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(6);

        static {
            layoutIdByName.put("layout/activity_cancel_order_0", HotelR.HotelId.activity_cancel_order);
            layoutIdByName.put("layout/activity_details_0", HotelR.HotelId.activity_details);
            layoutIdByName.put("layout/activity_hotel_list_0", HotelR.HotelId.activity_hotel_list);
            layoutIdByName.put("layout/activity_order_0", HotelR.HotelId.activity_order);
            layoutIdByName.put("layout/activity_order_info_0", HotelR.HotelId.activity_order_info);
            layoutIdByName.put("layout/activity_refund_order_0", HotelR.HotelId.activity_refund_order);
        }

        private HotelLayoutIds() {}
    }

    public static class HotelBindingStrings {
        /**
         * Index 0 holds "_all", and indices 1 to 5 hold the variable names in alphabetical order.
         */
        public static final SparseArray<String> bindingNames = new SparseArray<String>(6);

        static {
            bindingNames.put(0, "_all");
            bindingNames.put(1, "click");
            bindingNames.put(2, "data");
            bindingNames.put(3, "onclick");
            bindingNames.put(4, "viewmodel");
            bindingNames.put(5, "vm");
        }

        private HotelBindingStrings() {}
    }
}
