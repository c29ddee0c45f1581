/*
 * Connects the VIP home fragment's banner, tab indicator and pager to its fields by view id, and
 * clears them again. The ButterKnife lookup fails while binding if a view is missing or has the
 * wrong type. unbind nulls the three fields and drops the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.xx.thy.module.college.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewVipHomeFragment_ViewBinding<T extends NewVipHomeFragment> implements Unbinder {
    protected T target;

    public NewVipHomeFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", FragmentViewpager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.banner = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        this.target = null;
    }
}
