/*
 * Holds typed references to six views of the scroll_detail layout, whose root is a
 * NestedScrollView: an image, two LinearLayouts and three TextViews. inflate builds the tree and
 * bind looks up the ids in order, throwing with the resource name of the first one missing.
 * getRoot hands back the scroll container itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout firstList;

  @NonNull
  public final LinearLayout secondList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ScrollDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView icon,
      @NonNull LinearLayout firstList, @NonNull LinearLayout secondList,
      @NonNull TextView footerText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it is left to the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scroll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // icon comes from header_image, the same id RegisterFormBinding reads into its avatar.
      id = R.id.header_image;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.first_list;
      LinearLayout firstList = rootView.findViewById(id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      LinearLayout secondList = rootView.findViewById(id);
      if (secondList == null) {
        break missingId;
      }

      // The title and subtitle come from generic ids: titleText from content_text and subtitleText
      // from hint_text. Other layouts in this package also use these ids.
      id = R.id.content_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the bound root to be the NestedScrollView itself, not a view inside it.
      // The two LinearLayouts and three TextViews share types, so their order here matters.
      return new ScrollDetailBinding((NestedScrollView) rootView, icon, firstList, secondList,
          footerText, subtitleText, titleText);
    }
    // id names the first id not found, for example footer_text when all five earlier ids resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
