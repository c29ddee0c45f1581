/*
 * Holds typed references to the views of the item_card_view layout, whose root is a CardView. bind
 * looks up twelve required child views by id in a fixed order and stops at the first absent one,
 * throwing with that view's resource name. Only when all twelve are found does it call the private
 * constructor. The constructor also fills eleven extra fields by looking up ol_-prefixed ids from
 * a different R class under the same root, with no null check. inflate creates the layout detached
 * and, if asked, adds it to the parent before binding.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.R;

public final class ItemCardViewBinding implements ViewBinding {
    /** Order-list row view the adapter drives (id ol_btnCancel). */
    public final android.widget.TextView btnCancel;
    /** Order-list row view the adapter drives (id ol_btnPay). */
    public final android.widget.TextView btnPay;
    /** Order-list row view the adapter drives (id ol_layoutActions). */
    public final android.widget.LinearLayout layoutActions;
    /** Order-list row view the adapter drives (id ol_tvEndName). */
    public final android.widget.TextView tvEndName;
    /** Order-list row view the adapter drives (id ol_tvMoney). */
    public final android.widget.TextView tvMoney;
    /** Order-list row view the adapter drives (id ol_tvPrepay). */
    public final android.widget.TextView tvPrepay;
    /** Order-list row view the adapter drives (id ol_tvStartName). */
    public final android.widget.TextView tvStartName;
    /** Order-list row view the adapter drives (id ol_tvStatus). */
    public final android.widget.TextView tvStatus;
    /** Order-list row view the adapter drives (id ol_tvTime). */
    public final android.widget.TextView tvTime;
    /** Order-list row view the adapter drives (id ol_tvType). */
    public final android.widget.TextView tvType;
    /** Order-list row view the adapter drives (id ol_tvTypeText). */
    public final android.widget.TextView tvTypeText;
  /**
   * Returned by getRoot; this is the view bind was called with, cast to CardView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final View spacer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView rating;

  /**
   * Private, so instances come only from bind, after every required view has been confirmed
   * non-null.
   */
  private ItemCardViewBinding(@NonNull CardView rootView, @NonNull View spacer, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView price, @NonNull TextView date,
      @NonNull TextView author, @NonNull TextView category, @NonNull TextView status, @NonNull TextView count,
      @NonNull TextView duration, @NonNull TextView rating) {
    this.root = rootView;
    // These lookups search the whole card and are not checked, so a field stays null when the
    // inflated layout has no view with that id.
    this.btnCancel = rootView.findViewById(com.xx.thy.R.id.ol_btnCancel);
    this.btnPay = rootView.findViewById(com.xx.thy.R.id.ol_btnPay);
    this.layoutActions = rootView.findViewById(com.xx.thy.R.id.ol_layoutActions);
    this.tvEndName = rootView.findViewById(com.xx.thy.R.id.ol_tvEndName);
    this.tvMoney = rootView.findViewById(com.xx.thy.R.id.ol_tvMoney);
    this.tvPrepay = rootView.findViewById(com.xx.thy.R.id.ol_tvPrepay);
    this.tvStartName = rootView.findViewById(com.xx.thy.R.id.ol_tvStartName);
    this.tvStatus = rootView.findViewById(com.xx.thy.R.id.ol_tvStatus);
    this.tvTime = rootView.findViewById(com.xx.thy.R.id.ol_tvTime);
    this.tvType = rootView.findViewById(com.xx.thy.R.id.ol_tvType);
    this.tvTypeText = rootView.findViewById(com.xx.thy.R.id.ol_tvTypeText);
    this.spacer = spacer;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.date = date;
    this.author = author;
    this.category = category;
    this.status = status;
    this.count = count;
    this.duration = duration;
    this.rating = rating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is created detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes the returned view the card itself rather than the parent;
    // the card is then added by hand. With attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup returns null and the block is
      // left, id still names the missing view.
      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Example: if spacer through subtitle exist but price does not, the block is left here with
      // id equal to R.id.price, and the exception names price.
      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemCardViewBinding((CardView) rootView, spacer, divider, title, subtitle, price,
          date, author, category, status, count, duration, rating);
    }
    // getResourceName gives the full package:type/name form of the id, so the message points at
    // the exact layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
