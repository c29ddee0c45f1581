/*
 * Wraps an address block that is already inflated: bind casts the root, and the constructor
 * fetches the three text views by ID without checking them, so a missing ID leaves its field null
 * instead of throwing.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * Holds the views of include_address, the address block that RecyclerPageBinding includes.
 */
public final class IncludedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  private IncludedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.addressText = rootView.findViewById(R.id.tv_address);
    this.nameText = rootView.findViewById(R.id.tv_name);
    this.phoneText = rootView.findViewById(R.id.tv_phone);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new IncludedBinding((LinearLayout) rootView);
  }
}
