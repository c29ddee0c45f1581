/*
 * Binds the content_header layout, a LinearLayout whose only bound child is the view with id
 * content, wrapped in a RelativeFlowBinding. The inflate overloads create the tree and call bind.
 * bind finds that one view, passes it to RelativeFlowBinding.bind and builds this binding. If
 * content is absent, it throws a NullPointerException naming the id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R;

public final class ContentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the content child; its views are reached through this object rather than
   * through fresh findViewById calls.
   */
  @NonNull
  public final RelativeFlowBinding contentBinding;

  private ContentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeFlowBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the header's own LinearLayout; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.

    int id;
    missingId: {
      id = R.id.content;
      View contentBinding = rootView.findViewById(id);
      if (contentBinding == null) {
        break missingId;
      }
      // The found child, not rootView, is handed on, so the nested binding is rooted at the
      // content view.
      RelativeFlowBinding binding_contentBinding = RelativeFlowBinding.bind(contentBinding);

      // The cast requires content_header's root to be a LinearLayout.
      return new ContentHeaderBinding((LinearLayout) rootView, binding_contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
