/*
 * Binds the views of a NewMallFragment layout to the fragment's fields and sends clicks on five
 * views to its onViewClicked(View), following ButterKnife's Unbinder contract. The constructor
 * looks up each view by resource id inside the given root view, casts it to the field's type and
 * stores it on the target. unbind undoes both steps. The constructor runs once after the layout
 * exists, and unbind may run at most once after it, because a second call finds target null and
 * throws.
 */
package com.xx.thy.module.newmall;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xx.thy.R;
import com.youth.banner.Banner;

public class NewMallFragment_ViewBinding<T extends NewMallFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Views that carry a click listener are kept here so unbind can detach each listener, including
   * the two views that have no field on the target.
   */
  private View ivShopView;

  private View linearHeadlineItemView;

  private View linearHeadlineView;

  private View tvSearchView;

  private View linearPopularityView;

  public NewMallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    View view;
    // findRequiredView fails with this description string if the id is not in the layout, so every
    // id used here must resolve in the fragment's inflated view.
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'mIvShop' and method 'onViewClicked'");
    target.mIvShop = Utils.castView(view, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    ivShopView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'mTvShopCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewPopularity = Utils.findRequiredViewAsType(source, R.id.recycler_popularity, "field 'mRecyclerViewPopularity'", RecyclerView.class);
    target.mIvHeadline = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvHeadline'", ImageView.class);
    target.mTvContentHeadline = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContentHeadline'", TextView.class);
    target.mTvSubTitleHeadline = Utils.findRequiredViewAsType(source, R.id.tv_sub_title_headline, "field 'mTvSubTitleHeadline'", TextView.class);
    target.mLinearProductCategory = Utils.findRequiredViewAsType(source, R.id.linear_product_category, "field 'mLinearProductCategory'", LinearLayout.class);
    target.mIvImmShop = Utils.findRequiredViewAsType(source, R.id.iv_imm_shop, "field 'mIvImmShop'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_headline_item, "field 'mLinearHeadLineItem' and method 'onViewClicked'");
    target.mLinearHeadLineItem = Utils.castView(view, R.id.linear_headline_item, "field 'mLinearHeadLineItem'", LinearLayout.class);
    linearHeadlineItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_headline, "field 'mLinearHeadLine' and method 'onViewClicked'");
    target.mLinearHeadLine = Utils.castView(view, R.id.linear_headline, "field 'mLinearHeadLine'", LinearLayout.class);
    linearHeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_popularity_title, "field 'mTvPopTitle'", TextView.class);
    target.mTvHeadlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_headline_title, "field 'mTvHeadlineTitle'", TextView.class);
    // The search view and the popularity row only get a click listener and no field on the target,
    // which is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_popularity, "method 'onViewClicked'");
    linearPopularityView = view;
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
    // Guard against a second unbind: target is cleared at the end, so calling again throws instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the fragment no longer references these views after unbinding.
    target.mBanner = null;
    target.mIvShop = null;
    target.mTvShopCount = null;
    target.mRecyclerView = null;
    target.mRecyclerViewPopularity = null;
    target.mIvHeadline = null;
    target.mTvContentHeadline = null;
    target.mTvSubTitleHeadline = null;
    target.mLinearProductCategory = null;
    target.mIvImmShop = null;
    target.mSmartRefreshLayout = null;
    target.mLinearHeadLineItem = null;
    target.mLinearHeadLine = null;
    target.mTvPopTitle = null;
    target.mTvHeadlineTitle = null;

    // Each stored view has its listener removed before the reference is dropped, so no listener
    // that holds target can fire onViewClicked after unbinding.
    ivShopView.setOnClickListener(null);
    ivShopView = null;
    linearHeadlineItemView.setOnClickListener(null);
    linearHeadlineItemView = null;
    linearHeadlineView.setOnClickListener(null);
    linearHeadlineView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    linearPopularityView.setOnClickListener(null);
    linearPopularityView = null;

    // Cleared last, which marks the binding as finished for the guard above.
    this.target = null;
  }
}
