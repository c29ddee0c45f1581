/*
 * Inflates the headlines layout, or wraps an existing view, and checks that its two required views
 * exist. Both inflate calls end in bind, which throws naming the first id it cannot find.
 */
package com.app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * View binding of shop_headlines.xml
 */
public final class ShopHeadlinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entry;

  @NonNull
  public final Banner banner;

  private ShopHeadlinesBinding(@NonNull LinearLayout rootView, @NonNull TextView entry, @NonNull Banner banner) {
    this.rootView = rootView;
    this.entry = entry;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHeadlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so root is the layout's own view; it is added to parent by hand
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.shop_headlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHeadlinesBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of the block leaves it set to the view that was
    // not found.
    missingId: {
      id = R.id.headlines_entry;
      TextView entry = rootView.findViewById(id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.headlines_banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new ShopHeadlinesBinding((LinearLayout) rootView, entry, banner);
    }
    // The resource name makes the exception say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
