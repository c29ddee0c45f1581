/*
 * Binds the passenger form layout: inflate builds it without a parent, and bind looks up six
 * required views by id, failing on the first one absent. The views and the root are wrapped in one
 * object whose public fields the screen uses directly.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * Binding for activity_travel_user: the passenger form of the car booking.
 */
public final class ActivityTravelUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView accountPhone;

  @NonNull
  public final View contactButton;

  @NonNull
  public final View saveButton;

  private ActivityTravelUserBinding(@NonNull LinearLayout rootView, @NonNull DefaultToolbar toolbar,
      @NonNull EditText nameEdit, @NonNull EditText phoneEdit, @NonNull TextView accountPhone,
      @NonNull View contactButton, @NonNull View saveButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.accountPhone = accountPhone;
    this.contactButton = contactButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    View root = inflater.inflate(R.layout.activity_travel_user, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityTravelUserBinding bind(@NonNull View rootView) {
    // The order of these ids fixes the slot each view lands in; the constructor call below reads
    // slots 0 to 5 by position, so nameTv becomes contactButton and button becomes saveButton.
    int[] ids = {R.id.toolbar, R.id.nameEdit, R.id.phoneEdit, R.id.accountPhone, R.id.nameTv, R.id.button};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Each cast must match the view's real class in the layout, or a ClassCastException is thrown
    // here; the root must also be a LinearLayout.
    return new ActivityTravelUserBinding((LinearLayout) rootView, (DefaultToolbar) views[0],
        (EditText) views[1], (EditText) views[2], (TextView) views[3], views[4], views[5]);
  }
}
