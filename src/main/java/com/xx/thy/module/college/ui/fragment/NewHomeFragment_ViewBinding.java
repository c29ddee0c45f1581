/*
 * Binds NewHomeFragment's banner, magic indicator and view pager from the source view into the
 * target's fields, and clears them again on unbind. findRequiredViewAsType throws when a view is
 * missing or has the wrong type. After the first unbind the target reference is null, so a second
 * unbind throws IllegalStateException.
 */
package com.xx.thy.module.college.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
  protected T target;

  public NewHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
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
