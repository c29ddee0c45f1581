/*
 * Wraps the swipe_menu_item layout, whose root is a SwipeMenuLayout. bind finds a card, four image
 * views and eight text views by id in a fixed order and stops at the first one that is absent; on
 * success, all views go into one immutable holder. contentMenu is not looked up but is the root
 * itself, so contentMenu and getRoot return the same object.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.module.R;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class SwipeMenuItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView actionView;

  /**
   * The same object as the root view under a second name; bind assigns it from the cast root.
   */
  @NonNull
  public final SwipeMenuLayout contentMenu;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView countView;

  private SwipeMenuItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView avatarView, @NonNull ImageView thumbView, @NonNull ImageView badgeView,
      @NonNull ImageView actionView, @NonNull SwipeMenuLayout contentMenu,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView priceView,
      @NonNull TextView detailView, @NonNull TextView tagView, @NonNull TextView statusView,
      @NonNull TextView dateView, @NonNull TextView countView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatarView = avatarView;
    this.thumbView = thumbView;
    this.badgeView = badgeView;
    this.actionView = actionView;
    this.contentMenu = contentMenu;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.detailView = detailView;
    this.tagView = tagView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below attaches
    // the item, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.swipe_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeMenuItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and the lookups nest, so the first null ends the chain and
    // the exception below names exactly that id. For example, with the card, avatar and thumb
    // present but no R.id.badgeIcon, the message names badgeIcon.
    int id = R.id.cardView;
    CardView cardView = rootView.findViewById(id);
    if (cardView != null) {
      id = R.id.avatar;
      ImageView avatarView = rootView.findViewById(id);
      if (avatarView != null) {
        id = R.id.thumb;
        ImageView thumbView = rootView.findViewById(id);
        if (thumbView != null) {
          id = R.id.badgeIcon;
          ImageView badgeView = rootView.findViewById(id);
          if (badgeView != null) {
            id = R.id.action;
            ImageView actionView = rootView.findViewById(id);
            if (actionView != null) {
              // This cast sits in the middle of the chain, after the card and the four image
              // lookups. A root that is not a SwipeMenuLayout therefore throws ClassCastException
              // before any text view is checked.
              SwipeMenuLayout contentMenu = (SwipeMenuLayout) rootView;

              id = R.id.itemTitle;
              TextView titleView = rootView.findViewById(id);
              if (titleView != null) {
                id = R.id.itemSubtitle;
                TextView subtitleView = rootView.findViewById(id);
                if (subtitleView != null) {
                  id = R.id.price;
                  TextView priceView = rootView.findViewById(id);
                  if (priceView != null) {
                    id = R.id.detail;
                    TextView detailView = rootView.findViewById(id);
                    if (detailView != null) {
                      id = R.id.tag;
                      TextView tagView = rootView.findViewById(id);
                      if (tagView != null) {
                        id = R.id.status;
                        TextView statusView = rootView.findViewById(id);
                        if (statusView != null) {
                          id = R.id.date;
                          TextView dateView = rootView.findViewById(id);
                          if (dateView != null) {
                            // R.id.count is the last lookup. bind builds the holder only when this
                            // view and the twelve before it are all found.
                            id = R.id.count;
                            TextView countView = rootView.findViewById(id);
                            if (countView != null) {
                              return new SwipeMenuItemBinding((SwipeMenuLayout) rootView, cardView, avatarView, thumbView,
                                  badgeView, actionView, contentMenu, titleView, subtitleView, priceView, detailView, tagView,
                                  statusView, dateView, countView);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
