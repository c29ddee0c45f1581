/*
 * Binds the image_list layout: two images, two dividers, a recycler view, a toolbar and four text
 * views, each kept in a final, non-null field. inflate builds the layout without attaching it and
 * hands its root to bind. bind looks up each id in turn and either returns a complete binding or
 * throws naming the first absent view. getRoot exposes the ConstraintLayout at the top of the
 * layout.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.DefaultToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  private ImageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull RecyclerView recyclerView, @NonNull DefaultToolbar toolbar,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth) {
    this.rootLayout = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root itself, which bind casts to
    // ConstraintLayout; attaching at this point would return the parent instead.
    View root = inflater.inflate(R.layout.image_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Lookups stop at the first view that is absent, and id is always written before findViewById,
    // so after a break it names the view that could not be found.
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = rootView.findViewById(id);
      if (imageFirst == null) {
        break missingId;
      }
      id = R.id.image_second;
      ImageView imageSecond = rootView.findViewById(id);
      if (imageSecond == null) {
        break missingId;
      }
      // The dividers are found under image_divider_first and image_divider_second, but the fields
      // are named dividerFirst and dividerSecond, so a rename in the layout must change these ids
      // and not the field names.
      id = R.id.image_divider_first;
      View dividerFirst = rootView.findViewById(id);
      if (dividerFirst == null) {
        break missingId;
      }
      id = R.id.image_divider_second;
      View dividerSecond = rootView.findViewById(id);
      if (dividerSecond == null) {
        break missingId;
      }
      // recycler_view and toolbar are the same ids that CardListBinding and RefreshListBinding6
      // look up, so each binding finds its own instance under its own root.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toolbar;
      DefaultToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.text_first;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }
      id = R.id.text_second;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }
      id = R.id.text_third;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }
      id = R.id.text_fourth;
      TextView textFourth = rootView.findViewById(id);
      if (textFourth == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all ids have been found.
      return new ImageListBinding((ConstraintLayout) rootView, imageFirst, imageSecond, dividerFirst,
          dividerSecond, recyclerView, toolbar, textFirst, textSecond, textThird, textFourth);
    }
    // For example, with text_third absent the loop breaks there, id equals R.id.text_third, and
    // its resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
