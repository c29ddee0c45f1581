/*
 * Wraps an inflated card layout whose root is a CardView and holds direct references to twenty of
 * its child views, so callers can reach them without further lookups. The inflate overloads create
 * the view tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order and builds the instance only when every one was found. Otherwise it stops at the first gap
 * and raises an exception naming that id, so any binding a caller holds has all of its fields
 * filled.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.R;

public final class CardItemBinding4 implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a CardView rather than a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up without a cast, so a view of any type carrying this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView replyIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView tagText;

  /**
   * Private so that instances come only from bind, which passes each argument after checking it is
   * non-null; the final fields are never reassigned.
   */
  private CardItemBinding4(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView avatar, @NonNull ImageView likeIcon, @NonNull ImageView shareIcon,
      @NonNull ImageView replyIcon, @NonNull ImageView moreIcon,
      @NonNull FrameLayout imageContainer, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout actionLayout, @NonNull ProgressBar loadingBar,
      @NonNull ShapeableImageView coverImage, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull TextView authorText, @NonNull TextView timeText,
      @NonNull TextView likeCountText, @NonNull TextView replyCountText,
      @NonNull TextView shareText, @NonNull TextView moreText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.divider = divider;
    this.avatar = avatar;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.replyIcon = replyIcon;
    this.moreIcon = moreIcon;
    this.imageContainer = imageContainer;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.loadingBar = loadingBar;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.shareText = shareText;
    this.moreText = moreText;
    this.tagText = tagText;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CardView, so callers can use card
   * methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own root layout parameters are not resolved against
   * any container and the view is left detached.
   */
  @NonNull
  public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view itself rather than the parent, which
    // bind needs; a given parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from the card layout, whether it came from inflate or was
   * inflated elsewhere; every child must be present and of the expected type.
   */
  @NonNull
  public static CardItemBinding4 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at exactly
    // the view that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.divider;
      // findViewById searches the root and all of its descendants, so a child may sit at any depth
      // of the card.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The cast runs before the null test: a missing view yields null and passes the cast, but a
      // view of another type under this id throws ClassCastException instead of the missing-view
      // error.
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = (ImageView) rootView.findViewById(id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = (ImageView) rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.reply_icon;
      ImageView replyIcon = (ImageView) rootView.findViewById(id);
      if (replyIcon == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = (ImageView) rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = (LinearLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = (ProgressBar) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.cover_image;
      // Requires the Material ShapeableImageView class or a subclass; a plain ImageView under this
      // id fails the cast.
      ShapeableImageView coverImage = (ShapeableImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.author_text;
      TextView authorText = (TextView) rootView.findViewById(id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.like_count_text;
      TextView likeCountText = (TextView) rootView.findViewById(id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.reply_count_text;
      TextView replyCountText = (TextView) rootView.findViewById(id);
      if (replyCountText == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = (TextView) rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = (TextView) rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root itself must also be a CardView,
      // or this cast throws.
      return new CardItemBinding4((CardView) rootView, divider, avatar, likeIcon, shareIcon,
          replyIcon, moreIcon, imageContainer, infoLayout, actionLayout, loadingBar, coverImage,
          titleText, contentText, authorText, timeText, likeCountText, replyCountText, shareText,
          moreText, tagText);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a tree
    // lacking the avatar view leaves id at R.id.avatar and yields a name ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
