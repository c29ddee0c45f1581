/*
 * Binds the constraintCard layout: inflate builds the view tree and passes its root to bind, which
 * finds seven required views by id, among them a nested ConstraintLayout, and stores them with the
 * ConstraintLayout root in final fields. Either inflate overload ends in bind, so a layout missing
 * any of these ids fails with a NullPointerException that names the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.config.AppResource;

public final class ConstraintCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ConstraintLayout layoutInner;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private ConstraintCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull RecyclerView recyclerView,
      @NonNull TextView textFirst, @NonNull ConstraintLayout layoutInner,
      @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.root = root;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.layoutInner = layoutInner;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true the root is added to
    // parent by hand, which then requires a non-null parent.
    View root = inflater.inflate(AppResource.Layout.constraintCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go from imageFirst to textThird and stop at the first miss; if imageSecond and
      // textFirst were both absent, the error would name imageSecond only.
      id = AppResource.Id.imageFirst;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }

      id = AppResource.Id.imageSecond;
      ImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }

      id = AppResource.Id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResource.Id.textFirst;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = AppResource.Id.layoutInner;
      // layoutInner is found through findViewById, which searches the whole tree under rootView,
      // so it may sit at any depth below the root.
      ConstraintLayout layoutInner = rootView.findViewById(id);
      if (layoutInner == null) {
        break missingId;
      }

      id = AppResource.Id.textSecond;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = AppResource.Id.textThird;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once every view is found, so a wrong root type
      // surfaces as ClassCastException after the lookups.
      return new ConstraintCardBinding((ConstraintLayout) rootView, imageFirst, imageSecond,
          recyclerView, textFirst, layoutInner, textSecond, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
