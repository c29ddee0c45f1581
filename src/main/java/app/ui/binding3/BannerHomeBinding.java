/*
 * Wraps an inflated restaurant_banner_home layout and exposes fourteen of its child views as final
 * fields typed to match the layout, one of them a nested FooterBinding. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing root to bind, and both paths
 * end in bind. bind looks each view up by id once and passes them all to the private constructor.
 * The first id not found stops the lookups and becomes the message of a NullPointerException, so a
 * partly filled binding is never returned.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class BannerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the binding that FooterBinding.bind builds from the view with id footer, not that view
   * itself.
   */
  @NonNull
  public final FooterBinding footerBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final DefaultToolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is assigned once here and never changes.
   */
  private BannerHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleLabel,
      @NonNull Banner banner, @NonNull Button actionButton, @NonNull TextView summary,
      @NonNull TextView caption, @NonNull LinearLayout extraContainer, @NonNull TextView countLabel,
      @NonNull TextView dateLabel, @NonNull TextView priceLabel, @NonNull RecyclerView list,
      @NonNull FooterBinding footerBinding, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabs, @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.banner = banner;
    this.actionButton = actionButton;
    this.summary = summary;
    this.caption = caption;
    this.extraContainer = extraContainer;
    this.countLabel = countLabel;
    this.dateLabel = dateLabel;
    this.priceLabel = priceLabel;
    this.list = list;
    this.footerBinding = footerBinding;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it; a
   * null parent is allowed only with false.
   */
  @NonNull
  public static BannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. The parent is still passed so the root gets LayoutParams built for
    // it, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.restaurant_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.

    int id;
    // id always holds the id of the lookup in progress, so a break leaves the missing view's id in
    // it for the code after the block. For example, if title_label is found but banner is not, the
    // block exits with id set to R.id.banner and the remaining twelve lookups never run.
    missingId: {
      id = R.id.title_label;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.extra_container;
      LinearLayout extraContainer = rootView.findViewById(id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = rootView.findViewById(id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.footer;
      View footerBinding = rootView.findViewById(id);
      if (footerBinding == null) {
        break missingId;
      }
      // The footer's binding is created as soon as its view is found, before refresh_layout, tabs
      // and toolbar are checked.
      FooterBinding binding_footerBinding = FooterBinding.bind(footerBinding);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout, or a ClassCastException is thrown.
      return new BannerHomeBinding((LinearLayout) rootView, titleLabel, banner, actionButton,
          summary, caption, extraContainer, countLabel, dateLabel, priceLabel, list,
          binding_footerBinding, refreshLayout, tabs, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
