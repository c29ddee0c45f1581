/*
 * Inflates the shop home layout, or wraps an existing view, and checks every required view in
 * order. The headlines bar is handed to ShopHeadlinesBinding, which checks its own two views. Any
 * missing view stops binding with a NullPointerException naming its id.
 */
package com.app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * View binding of shop_home.xml
 */
public final class ShopHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView categoryView;

  @NonNull
  public final ShopHeadlinesBinding headlines;

  @NonNull
  public final TextView topListEntry;

  @NonNull
  public final RecyclerView popularGoodsView;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final RecyclerView goodsView;

  /**
   * Only stores views that bind has already checked.
   */
  private ShopHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull Banner banner, @NonNull RecyclerView categoryView, @NonNull ShopHeadlinesBinding headlines, @NonNull TextView topListEntry, @NonNull RecyclerView popularGoodsView, @NonNull ImageView activityImage, @NonNull RecyclerView goodsView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.categoryView = categoryView;
    this.headlines = headlines;
    this.topListEntry = topListEntry;
    this.popularGoodsView = popularGoodsView;
    this.activityImage = activityImage;
    this.goodsView = goodsView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true, so parent must then be
    // non-null and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed; the order of
    // the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.shop_refresh_layout;
      // findViewById also matches the view it is called on, so if the root carries this id,
      // refreshLayout is the root itself.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shop_banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.category_view;
      RecyclerView categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.shop_headlines_bar;
      View headlinesView = rootView.findViewById(id);
      if (headlinesView == null) {
        break missingId;
      }
      // A headlines bar that is present but lacks its inner views makes ShopHeadlinesBinding.bind
      // throw, naming the inner id rather than one from this layout.
      ShopHeadlinesBinding headlines = ShopHeadlinesBinding.bind(headlinesView);

      id = R.id.top_list_entry;
      TextView topListEntry = rootView.findViewById(id);
      if (topListEntry == null) {
        break missingId;
      }

      id = R.id.popular_goods_view;
      RecyclerView popularGoodsView = rootView.findViewById(id);
      if (popularGoodsView == null) {
        break missingId;
      }

      id = R.id.activity_image;
      ImageView activityImage = rootView.findViewById(id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.goods_view;
      RecyclerView goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      // The cast requires the given root to be a SmartRefreshLayout.
      return new ShopHomeBinding((SmartRefreshLayout) rootView, refreshLayout, banner, categoryView, headlines, topListEntry, popularGoodsView, activityImage, goodsView);
    }
    // The resource name makes the exception say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
