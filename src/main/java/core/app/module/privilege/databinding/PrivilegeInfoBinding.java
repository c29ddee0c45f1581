/*
 * Holds direct references to the views of the privilege_info layout, found once by id so callers
 * need not look them up again. inflate creates the layout and passes it to bind. bind looks up
 * each required view in a fixed order and either returns a filled binding or throws, naming the
 * first id it could not find. The root must be a LinearLayout, because bind casts it.
 */
package core.app.module.privilege.databinding;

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

import com.xx.thy.R;

/**
 * View binding of privilege_info: a privilege's pictures, price, coupon and its like, favourite, comment and buy buttons.
 */
public final class PrivilegeInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private PrivilegeInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView banner, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull TextView tvPrice, @NonNull TextView
      tvOriginalPrice, @NonNull TextView tvCoupon, @NonNull TextView tvMore, @NonNull
      ImageView ivChat, @NonNull TextView tvLike, @NonNull TextView tvFavorite, @NonNull
      TextView tvComment, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvCoupon = tvCoupon;
    this.tvMore = tvMore;
    this.ivChat = ivChat;
    this.tvLike = tvLike;
    this.tvFavorite = tvFavorite;
    this.tvComment = tvComment;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. Layout params still
    // come from the parent when one is given.
    View root = inflater.inflate(R.layout.privilege_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A labelled block: any missing view breaks out to the throw below, and reaching the return
    // means all twelve views were found.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants; a view of the wrong type fails with
      // ClassCastException at the assignment rather than breaking.
      RecyclerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PrivilegeInfoBinding((LinearLayout) rootView, banner, ivBack, ivShare, tvPrice, tvOriginalPrice, tvCoupon, tvMore, ivChat, tvLike, tvFavorite, tvComment, tvBuy);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
