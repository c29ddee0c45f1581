/*
 * Binds one hotel list item: a LinearLayout root with an image and four text views for the name,
 * English name, price and welfare text. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one not found. Otherwise it
 * returns a holder with direct references, so callers skip repeated findViewById calls.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of item_hotel.xml
 */
public final class ItemHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelEnglishName;

  @NonNull
  public final TextView hotelPrice;

  @NonNull
  public final TextView hotelWelfare;

  private ItemHotelBinding(@NonNull LinearLayout rootView, @NonNull ImageView hotelImage, @NonNull TextView hotelName, @NonNull TextView hotelEnglishName, @NonNull TextView hotelPrice, @NonNull TextView hotelWelfare) {
    this.rootView = rootView;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
    this.hotelEnglishName = hotelEnglishName;
    this.hotelPrice = hotelPrice;
    this.hotelWelfare = hotelWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, since the parent only supplies layout params, and
    // the view is added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing id: if hotel_price is absent,
    // id is R.id.hotel_price and the lookup of hotel_welfare never runs.
    missingId: {
      id = R.id.hotel_image;
      ImageView hotelImage = rootView.findViewById(id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = rootView.findViewById(id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_english_name;
      TextView hotelEnglishName = rootView.findViewById(id);
      if (hotelEnglishName == null) {
        break missingId;
      }

      id = R.id.hotel_price;
      TextView hotelPrice = rootView.findViewById(id);
      if (hotelPrice == null) {
        break missingId;
      }

      id = R.id.hotel_welfare;
      TextView hotelWelfare = rootView.findViewById(id);
      if (hotelWelfare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHotelBinding((LinearLayout) rootView, hotelImage, hotelName, hotelEnglishName, hotelPrice, hotelWelfare);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
