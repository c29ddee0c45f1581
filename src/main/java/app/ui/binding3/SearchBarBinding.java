/*
 * Wraps an address-bar view that is already inflated, looks up five children and refuses to build
 * the holder unless every one is found. bind checks the views one at a time inside a labeled
 * block; a missing view breaks out to a single throw that reports which ID failed.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.community.R;

/**
 * Holds the views of restaurant_address_bar, the address and add-food header that SearchPanelBinding
 * and DetailPageBinding2 include.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout deliveryGroup;

  @NonNull
  public final TextView preorderGroup;

  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull LinearLayout deliveryGroup,
      @NonNull TextView preorderGroup) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.deliveryGroup = deliveryGroup;
    this.preorderGroup = preorderGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // addressText is found under R.id.modify_address and preorderGroup under R.id.add_food, so
      // these field names do not match their layout IDs.
      id = R.id.modify_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.delivery_group;
      LinearLayout deliveryGroup = rootView.findViewById(id);
      if (deliveryGroup == null) {
        break missingId;
      }

      id = R.id.add_food;
      TextView preorderGroup = rootView.findViewById(id);
      if (preorderGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the bound root is a
      // LinearLayout.
      return new SearchBarBinding((LinearLayout) rootView, addressText, nameText, phoneText,
          deliveryGroup, preorderGroup);
    }
    // Example: if name_text is absent, id equals R.id.name_text at the break and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
