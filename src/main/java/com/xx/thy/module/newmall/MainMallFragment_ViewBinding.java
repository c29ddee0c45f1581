/*
 * Binds MainMallFragment's five view fields from the layout and forwards clicks on iv_shop and
 * tv_edit to onViewClicked. unbind nulls those fields and detaches both listeners, and it throws
 * if it is called a second time.
 */
package com.xx.thy.module.newmall;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainMallFragment_ViewBinding<T extends MainMallFragment> implements Unbinder {
  protected T target;

  private View ivShopView;

  private View tvEditView;

  public MainMallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener: castView converts the already-found
    // view, and its description appears in any error.
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'mIvShop' and method 'onViewClicked'");
    target.mIvShop = Utils.castView(view, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    ivShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are bound as fields only and get no click listeners.
    target.mTvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'mTvShopCount'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvShop = null;
    target.mTvEdit = null;
    target.mTvShopCount = null;
    target.mViewpager = null;
    target.mMagicIndicator = null;

    // Each listener is removed before its field is nulled, since reversing the order would throw a
    // NullPointerException.
    ivShopView.setOnClickListener(null);
    ivShopView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;

    this.target = null;
  }
}
