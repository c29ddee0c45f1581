/*
 * A data binding mapper that owns no layouts and depends only on the base adapters mapper.
 * layoutIdMap and JetpackLayoutIds are both empty, so getDataBinder returns null for every layout
 * id and getLayoutId returns 0 for every tag. The only binding name is "_all" at index 0.
 */
package com.xx.jetpackmvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Empty, so get returns 0 for any id, and the tag checks below never run.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int languageKey) {
        return JetpackBindingStrings.bindingNames.get(languageKey);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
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
        if (tag == null) {
            return 0;
        }
        // The map is empty, so any non-null tag also falls through to 0.
        Integer tmpVal = JetpackLayoutIds.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class JetpackLayoutIds {

        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(0);

        private JetpackLayoutIds() {}
    }

    public static class JetpackBindingStrings {
        public static final SparseArray<String> bindingNames = new SparseArray<String>(1);

        static {
            bindingNames.put(0, "_all");
        }

        private JetpackBindingStrings() {}
    }
}
