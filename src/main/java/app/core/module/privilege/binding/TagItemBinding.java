/*
 * Binds a tag item whose whole layout is a single TextView, so the root and the tag view are one
 * object.
 */
package app.core.module.privilege.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding of privilege_tag_item: one tag of a car class.
 */
public final class TagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, so setting text here changes the root.
   */
  @NonNull
  public final TextView tvTag;

  private TagItemBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand.
    View root = inflater.inflate(R.layout.privilege_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // This explicit check throws an NPE with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is done; any root that is not a TextView fails here with ClassCastException.
    TextView tvTag = (TextView) rootView;
    return new TagItemBinding(tvTag, tvTag);
  }
}
