/*
 * Binds the receive_sheet layout and fails fast when a view it needs is absent. inflate builds the
 * tree from the layout and hands it to bind. bind finds the list, the button and the progress bar
 * in that order, and only then builds the binding.
 */
package app.user.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding for receive_sheet: the coupons to claim, the button to the coupon centre and the
 * loading view shown while a claim runs.
 */
public final class ReceiveSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final ProgressBar loadingView;

  private ReceiveSheetBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView receiveButton, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.receiveButton = receiveButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receive_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveSheetBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a failed lookup it names the view that was missing.
    int id;
    // Each miss leaves this block early, and the return inside runs only when all three lookups
    // succeed. Example: if recycler_view is found but receive_button is not, id still holds
    // receive_button's id when the block exits.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.receive_button;
      TextView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ReceiveSheetBinding((FrameLayout) rootView, recyclerView, receiveButton, loadingView);
    }
    // Turns the missing id into its resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
