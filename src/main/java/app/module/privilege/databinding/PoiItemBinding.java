/*
 * Binds privilege_poi_item: a LinearLayout root with name and address text and a nested
 * RecyclerView. The binding comes from inflating the layout or from bind on an existing root. The
 * three ids are checked in order, and the first one absent is named in a NullPointerException.
 */
package app.module.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding of privilege_poi_item: a place found, its address and the places inside it.
 */
public final class PoiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  /**
   * Only located here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView childList;

  private PoiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView addressText,
      @NonNull RecyclerView childList) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.addressText = addressText;
    this.childList = childList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only if attachToParent is true, so parent is
    // required in that case.
    View root = inflater.inflate(R.layout.privilege_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order name, address, list. If both name_text and child_list are
      // missing, only name_text is reported.
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.child_list;
      RecyclerView childList = rootView.findViewById(id);
      if (childList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PoiItemBinding((LinearLayout) rootView, nameText, addressText, childList);
    }
    // The resource name of whichever id was last tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
