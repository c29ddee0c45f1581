/*
 * Assigns the fragment's TabLayout and ViewPager from the inflated view. unbind clears them and
 * throws IllegalStateException if called again.
 */
package com.xx.thy.module.newmall.order;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class MallOrderListFragment_ViewBinding<T extends MallOrderListFragment> implements Unbinder {
    protected T target;

    public MallOrderListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing or the view has another
        // type.
        target.mTabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'mTabMall'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTabMall = null;
        target.mViewpager = null;

        this.target = null;
    }
}
