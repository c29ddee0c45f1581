/*
 * Binds privilege_poi_child_item, whose LinearLayout root holds a single name text view. The
 * binding is built by inflating the layout or by binding an existing root. bind throws if the name
 * view is absent.
 */
package app.module.privilege.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding of privilege_poi_child_item: a place inside a place found.
 */
public final class PoiChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  private PoiChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.privilege_poi_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view. If it is absent, id is left holding its value for the error below.
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PoiChildItemBinding((LinearLayout) rootView, nameText);
    }
    // Converts the failing id to its resource name, so the exception reads like "Missing required
    // view with ID: <package>:id/name_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
