/*
 * Holds typed references to the eight named views of the community_home layout under its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order inside a labeled block. The first failed lookup breaks out of the block. The id variable
 * is updated before every lookup, so it still names the failed view when the error message is
 * built.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R2;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

public final class CommunityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvMore;

  private CommunityHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull RecyclerView recyclerView,
      @NonNull DefaultToolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view manually keeps one path for both cases.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R2.layout.community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of whichever lookup failed can still be read after
    // break.
    int id;
    missingId: {
      id = R2.id.banner_view;
      // findViewById searches rootView and its descendants. A view of another class under this id
      // fails the cast with ClassCastException rather than taking the missing-view path.
      Banner bannerView = (Banner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R2.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R2.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R2.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R2.id.home_toolbar;
      DefaultToolbar toolbar = (DefaultToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R2.id.tv_home_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R2.id.tv_home_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R2.id.tv_home_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // LinearLayout.
      return new CommunityHomeBinding((LinearLayout) rootView, bannerView, ivAvatar, ivCover,
          recyclerView, toolbar, tvTitle, tvSubtitle, tvMore);
    }
    // Reached only through break. For example, if banner_view and iv_avatar resolve but iv_cover
    // does not, id holds iv_cover and the message names it, while later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
