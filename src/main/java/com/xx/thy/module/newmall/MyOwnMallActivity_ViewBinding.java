/*
 * Connects MyOwnMallActivity to its layout. The constructor looks up each view by id in source and
 * casts it into the matching field of target. It also gives the back, shop and search views
 * debounced click listeners that forward to onViewClicked. unbind undoes this by nulling the
 * fields and detaching those listeners, which is why the clicked views are kept in private fields.
 */
package com.xx.thy.module.newmall;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;
import com.youth.banner.Banner;

public class MyOwnMallActivity_ViewBinding<T extends MyOwnMallActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View backButtonView;

  private View shopButtonView;

  private View searchView;

  public MyOwnMallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every view
    // listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back or shop does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'mIvShop' and method 'onViewClicked'");
    target.mIvShop = Utils.castView(view, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    shopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'mTvShopCount'", TextView.class);
    target.mTabMall = Utils.findRequiredViewAsType(source, R.id.tab_mall, "field 'mTabMall'", TabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The search view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mBanner = null;
    target.mIvShop = null;
    target.mTvShopCount = null;
    target.mTabMall = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their references to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    shopButtonView.setOnClickListener(null);
    shopButtonView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
