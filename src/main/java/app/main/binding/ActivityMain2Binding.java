/*
 * View binding for activity_main2 that looks up the main screen's views once and keeps them as
 * fields. inflate never attaches during inflation and instead adds the view itself when asked.
 * bind resolves each required view by id in a fixed order and stops at the first missing one with
 * a NullPointerException that names its id.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.navigationEx.BottomNavigationViewEx;
import com.xx.thy.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final BottomNavigationViewEx navigation;

  private ActivityMain2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull FrameLayout frameContainer, @NonNull Guideline guideline,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCommunity,
      @NonNull BottomNavigationViewEx navigation) {
    this.rootView = rootView;
    this.content = content;
    this.frameContainer = frameContainer;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivCommunity = ivCommunity;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error.
    missingId: {
      // The root itself serves as content, so it needs no lookup and no null check.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameContainer = rootView.findViewById(R.id.frame_layout);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideline = rootView.findViewById(R.id.guide_line);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBackground = rootView.findViewById(R.id.iv_bg);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = rootView.findViewById(R.id.iv_community);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigationViewEx navigation = rootView.findViewById(R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityMain2Binding((ConstraintLayout) rootView, content, frameContainer,
          guideline, ivBackground, ivCommunity, navigation);
    }
    // Example: if iv_bg is missing, id still holds R.id.iv_bg and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
