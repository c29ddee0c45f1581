/*
 * Wraps the community_avatar layout, whose root is a LinearLayout, so callers reach its single
 * ImageView through a typed field instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves the image view and throws a NullPointerException
 * naming the resource when it is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R2;

public final class CommunityAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  private CommunityAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching happens below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R2.layout.community_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAvatarBinding bind(@NonNull View rootView) {
    int id = R2.id.iv_icon;
    ImageView ivAvatar = (ImageView) rootView.findViewById(id);
    if (ivAvatar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommunityAvatarBinding((LinearLayout) rootView, ivAvatar);
  }
}
