/*
 * Holds the share-board icon view and the label text of the share_item layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up the icon and
 * then the label, and throws for the first one missing, naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

import com.umeng.socialize.shareboard.SocializeImageView;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocializeImageView shareIcon;

  @NonNull
  public final TextView shareLabel;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull SocializeImageView shareIcon,
      @NonNull TextView shareLabel) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.shareLabel = shareLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes the inflater return the item root. Adding it by hand afterwards
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutResources.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being searched for, so the exception after the block reports the right
    // one; if both are missing, it reports share_icon.
    missingId: {
      id = AppResources.IdResources.share_icon;
      SocializeImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = AppResources.IdResources.share_label;
      TextView shareLabel = rootView.findViewById(id);
      if (shareLabel == null) {
        break missingId;
      }

      return new ShareItemBinding((LinearLayout) rootView, shareIcon, shareLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
