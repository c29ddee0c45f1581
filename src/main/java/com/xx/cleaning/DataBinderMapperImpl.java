/*
 * Maps data-binding layout resource ids and root view tags to binding objects for this module, and
 * handles only the activity_image layout. getDataBinder turns the resource id into a local index
 * through layoutIds, checks the root view's tag, and builds a BigPhotoBindingImpl. getLayoutId
 * does the reverse lookup from tag to resource id, and convertBrIdToString names binding variable
 * ids. collectDependencies lists the base adapters mapper and the common module's mapper that this
 * one depends on.
 */
package com.xx.cleaning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.modules.cleaning.R;
import app.databinding.BigPhotoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay above zero, because SparseIntArray.get returns 0 for an unknown key and
     * getDataBinder reads 0 as a layout this mapper does not own.
     */
    private static final int ACTIVITY_IMAGE_LAYOUT_ID = 1;

    /**
     * The initial capacity of 1 matches the single layout put in the static block below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_image, ACTIVITY_IMAGE_LAYOUT_ID);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.xx.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a resource id never put in layoutIds yields 0, so the block is skipped and the
        // method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case ACTIVITY_IMAGE_LAYOUT_ID: {
                    // Only the "_0" tag is accepted, and any other tag for this layout throws.
                    if ("layout/activity_image_0".equals(tag)) {
                        return new BigPhotoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only views[0] is checked, and a missing tag throws; otherwise control falls through to
        // null.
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
        // A null tag and an unknown tag both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids 0 and 1 give "_all" and "data"; any other id gives null from SparseArray.get.
        String tmpVal = ViewNameHolder.idToName.get(id);
        return tmpVal;
    }

    public static class ViewNameHolder {
        public static final SparseArray<String> idToName = new SparseArray<String>(2);

        static {
            idToName.put(0, "_all");
            idToName.put(1, "data");
        }

        private ViewNameHolder() {}
    }

    /**
     * A nested holder, so the map is built on the first call to getLayoutId rather than when the
     * mapper loads.
     */
    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

        static {
            // Uses the same tag string that getDataBinder accepts, so the two must be changed
            // together.
            tagToLayoutId.put("layout/activity_image_0", R.layout.activity_image);
        }

        private LayoutIdHolder() {}
    }
}
