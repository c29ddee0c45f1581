/*
 * View binding for the welcome layout that finds its logo frame, welcome image and jump text once
 * and holds them as final fields. It follows the same path as the other view binding: inflate
 * never attaches during inflation. bind fails with a NullPointerException that names the first
 * view it cannot find.
 */
package app.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

public final class AppActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLogo;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final TextView tvJump;

  private AppActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLogo,
      @NonNull ImageView ivWelcome, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.frameLogo = frameLogo;
    this.ivWelcome = ivWelcome;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order frame_logo, iv_welcome, tv_jump, and id holds the one being
      // checked.
      id = R.id.frame_logo;
      FrameLayout frameLogo = rootView.findViewById(R.id.frame_logo);
      if (frameLogo == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = rootView.findViewById(R.id.iv_welcome);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(R.id.tv_jump);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new AppActivityWelcomeBinding((FrameLayout) rootView, frameLogo, ivWelcome, tvJump);
    }
    // getResourceName gives the full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
