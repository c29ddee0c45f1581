/*
 * Inflates or wraps shopping_cart_item, whose root is a SlidingButtonView, and keeps typed
 * references to its content, image, included bar, rows, check box and three text views. inflate
 * creates the tree and passes it to bind; bind finds each child by ID in field order, wraps the
 * included bar in a LinearLabelBinding, and throws naming the first ID not found. Only after every
 * lookup succeeds does it call the private constructor, so each field of an instance is non-null.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R2;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.SlidingButtonView;

public final class ShoppingCartItemBinding implements ViewBinding {
  @NonNull
  private final SlidingButtonView root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLabelBinding includedBar;

  @NonNull
  public final RelativeLayout infoRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout checkRow;

  @NonNull
  public final CheckBox selectBox;

  /**
   * swipeView is not a child: bind fills it with the root itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final SlidingButtonView swipeView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView deleteText;

  /**
   * Argument order must follow the field list; most parameters share a type with a neighbour, so a
   * swapped pair still compiles.
   */
  private ShoppingCartItemBinding(@NonNull SlidingButtonView rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imageView,
      @NonNull LinearLabelBinding includedBar, @NonNull RelativeLayout infoRow,
      @NonNull LinearLayout actionRow, @NonNull TextView titleText, @NonNull RelativeLayout checkRow,
      @NonNull CheckBox selectBox, @NonNull SlidingButtonView swipeView, @NonNull TextView priceText,
      @NonNull TextView countText, @NonNull TextView deleteText) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.includedBar = includedBar;
    this.infoRow = infoRow;
    this.actionRow = actionRow;
    this.titleText = titleText;
    this.checkRow = checkRow;
    this.selectBox = selectBox;
    this.swipeView = swipeView;
    this.priceText = priceText;
    this.countText = countText;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public SlidingButtonView getRoot() {
    return root;
  }

  @NonNull
  public static ShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated without attaching and added by hand only when asked; passing parent
    // still lets it supply LayoutParams, and attachToParent true needs parent non-null.
    View root = inflater.inflate(R2.layout.shopping_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R2.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R2.id.item_image;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The included view is null-checked here before LinearLabelBinding.bind is given it; the
      // field keeps that binding, not the raw view.
      id = R2.id.included_bar;
      View includedBar = rootView.findViewById(id);
      if (includedBar == null) {
        break missingId;
      }
      LinearLabelBinding binding_includedBar = LinearLabelBinding.bind(includedBar);

      id = R2.id.info_row;
      RelativeLayout infoRow = (RelativeLayout) rootView.findViewById(id);
      if (infoRow == null) {
        break missingId;
      }

      id = R2.id.action_row;
      LinearLayout actionRow = (LinearLayout) rootView.findViewById(id);
      if (actionRow == null) {
        break missingId;
      }

      id = R2.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R2.id.check_row;
      RelativeLayout checkRow = (RelativeLayout) rootView.findViewById(id);
      if (checkRow == null) {
        break missingId;
      }

      id = R2.id.select_box;
      CheckBox selectBox = (CheckBox) rootView.findViewById(id);
      if (selectBox == null) {
        break missingId;
      }

      // The root is cast to SlidingButtonView without any ID lookup, so id is not updated and no
      // null check applies; a root of another class throws ClassCastException here, before
      // price_text is looked up.
      SlidingButtonView swipeView = (SlidingButtonView) rootView;

      id = R2.id.price_text;
      TextView priceText = (TextView) rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R2.id.count_text;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // deleteText is bound from tag_text, the ID that other bindings here read into badgeText,
      // label7 and fourthLabel.
      id = R2.id.tag_text;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      return new ShoppingCartItemBinding((SlidingButtonView) rootView, contentLayout, imageView,
          binding_includedBar, infoRow, actionRow, titleText, checkRow, selectBox, swipeView,
          priceText, countText, deleteText);
    }
    // Only a break reaches this line, so id names the first missing child and the message carries
    // its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
