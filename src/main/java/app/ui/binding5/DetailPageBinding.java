/*
 * Wraps the detail-page layout as a ViewBinding whose root is a ConstraintLayout, giving typed
 * final fields for every child view the screen uses. Both inflate overloads end in bind, which
 * looks each child up by id in a fixed order and, on success, passes all of them to the private
 * constructor, so an existing instance always has every field filled. If a lookup finds nothing,
 * bind stops at that point and throws a NullPointerException naming the resource of the first
 * missing id. The views found include constraint-layout Groups, custom ItemViews, a
 * ShapeableImageView, a map MapView and an androidx Toolbar alongside many TextViews.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.AppResources;

import com.amap.api.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.xx.common.widget.ItemView;

/**
 * Holds references only; it sets no text, listeners or visibility, so filling the views is left to
 * whoever receives the binding.
 */
public final class DetailPageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * A constraint-layout Group is a helper that applies visibility and similar changes to all the
   * views it references, so toggling it shows or hides a whole section together.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ItemView itemOne;

  @NonNull
  public final ItemView itemTwo;

  @NonNull
  public final ItemView itemThree;

  @NonNull
  public final ItemView itemFour;

  @NonNull
  public final ItemView itemFive;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Only located and stored here; this class makes no calls on the map view itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView summaryText;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup returned a non-null view.
   */
  private DetailPageBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull Group headerGroup, @NonNull Group detailGroup, @NonNull Group contentGroup, @NonNull Group footerGroup,
      @NonNull Group emptyGroup, @NonNull ShapeableImageView avatarImage, @NonNull ItemView itemOne,
      @NonNull ItemView itemTwo, @NonNull ItemView itemThree, @NonNull ItemView itemFour, @NonNull ItemView itemFive,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull View topDivider,
      @NonNull View middleDivider, @NonNull View bottomDivider, @NonNull MapView mapView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView addressText, @NonNull TextView emailText,
      @NonNull TextView remarkText, @NonNull TextView statusText, @NonNull TextView amountText,
      @NonNull TextView dateText, @NonNull TextView codeText, @NonNull TextView priceText,
      @NonNull TextView countText, @NonNull TextView totalText, @NonNull TextView discountText,
      @NonNull TextView taxText, @NonNull TextView feeText, @NonNull TextView balanceText,
      @NonNull TextView limitText, @NonNull TextView rateText, @NonNull TextView periodText,
      @NonNull TextView noteText, @NonNull TextView tagText, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headerGroup = headerGroup;
    this.detailGroup = detailGroup;
    this.contentGroup = contentGroup;
    this.footerGroup = footerGroup;
    this.emptyGroup = emptyGroup;
    this.avatarImage = avatarImage;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.emailText = emailText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.countText = countText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.feeText = feeText;
    this.balanceText = balanceText;
    this.limitText = limitText;
    this.rateText = rateText;
    this.periodText = periodText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout, the top of the view tree that every other field lives
    // in.
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root view comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root itself
    // rather than the parent; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.detail_page, parent, false);
    // Attaching is done by hand after inflating; a null parent with attachToParent true throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as an externally supplied view, so a layout
    // missing any required id fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block is left with break as soon as one lookup returns null; only when all
    // lookups succeed does the return inside it run, otherwise control falls to the error code
    // after the block.
    missingId: {
      // The id is stored before each lookup, so at any break it still holds the id that was just
      // searched and not found.
      id = AppResources.ViewIds.divider_view;
      // findViewById searches this view and its descendants and returns the first match; its
      // generic return is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_group;
      // Groups are found by id like ordinary views; a Group that is missing from the layout is
      // treated as fatal just like any other child.
      Group headerGroup = rootView.findViewById(id);
      if (headerGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.detail_group;
      Group detailGroup = rootView.findViewById(id);
      if (detailGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.content_group;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.footer_group;
      Group footerGroup = rootView.findViewById(id);
      if (footerGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_group;
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.avatar_image;
      // Declared as ShapeableImageView, so an ordinary ImageView carrying this id would fail the
      // cast at assignment.
      ShapeableImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_one;
      // The five ItemView lookups run in order from one to five; if, for example, item_one is
      // absent while everything before it exists, id equals item_one at the break and the thrown
      // message names that resource.
      ItemView itemOne = rootView.findViewById(id);
      if (itemOne == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_two;
      ItemView itemTwo = rootView.findViewById(id);
      if (itemTwo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_three;
      ItemView itemThree = rootView.findViewById(id);
      if (itemThree == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_four;
      ItemView itemFour = rootView.findViewById(id);
      if (itemFour == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_five;
      ItemView itemFive = rootView.findViewById(id);
      if (itemFive == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.middle_divider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.map_view;
      // Located like any other child view; the binding keeps the reference but does not start or
      // configure the map.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      // Typed as the androidx Toolbar, so a framework or other toolbar class placed under this id
      // would fail the cast here.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_text;
      // From here on every lookup is a TextView, and subclasses of TextView with the matching id
      // also satisfy the cast.
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.email_text;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remark_text;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.code_text;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.total_text;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.discount_text;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tax_text;
      TextView taxText = rootView.findViewById(id);
      if (taxText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fee_text;
      TextView feeText = rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balance_text;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.limit_text;
      TextView limitText = rootView.findViewById(id);
      if (limitText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rate_text;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.period_text;
      TextView periodText = rootView.findViewById(id);
      if (periodText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.note_text;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summary_text;
      TextView summaryText = rootView.findViewById(id);
      if (summaryText == null) {
        // Last required lookup; reaching the return below proves every one of the listed ids was
        // present.
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new DetailPageBinding((ConstraintLayout) rootView, dividerView, headerGroup,
          detailGroup, contentGroup, footerGroup, emptyGroup, avatarImage, itemOne, itemTwo,
          itemThree, itemFour, itemFive, leftIcon, rightIcon, topDivider, middleDivider,
          bottomDivider, mapView, toolbar, titleText, subtitleText, nameText, phoneText,
          addressText, emailText, remarkText, statusText, amountText, dateText, codeText,
          priceText, countText, totalText, discountText, taxText, feeText, balanceText, limitText,
          rateText, periodText, noteText, tagText, labelText, valueText, summaryText);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, so the error
    // names the missing view instead of an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the message prefix followed by that
    // resource name; nothing is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
