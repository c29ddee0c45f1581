/*
 * Binds the community_topic layout, a ConstraintLayout root, to a toolbar, three text views and
 * two nested bindings built from child views. Unlike the other bindings, it resolves ids through R
 * rather than R2. bind checks each id in order and throws a NullPointerException naming the first
 * missing one. The header view is wrapped by ItemEditorBinding.bind right after its lookup, while
 * the content view is wrapped by RepairFormBinding.bind only once every lookup has passed.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.community.R;
import com.xx.common.widget.DefaultToolbar;

public final class CommunityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding produced from the layout_header child, so its views are reached
   * through it.
   */
  @NonNull
  public final ItemEditorBinding headerBinding;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RepairFormBinding content;

  private CommunityTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEditorBinding headerBinding, @NonNull DefaultToolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvMore,
      @NonNull RepairFormBinding content) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMore = tvMore;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      View headerBinding = rootView.findViewById(id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs before the toolbar check, so anything ItemEditorBinding.bind throws surfaces ahead of
      // a missing-id error for the later views.
      ItemEditorBinding binding_headerBinding = ItemEditorBinding.bind(headerBinding);

      id = R.id.toolbar;
      DefaultToolbar toolbar = (DefaultToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.content;
      // Left as a plain View here and converted by RepairFormBinding.bind in the constructor call
      // below, after all other ids are confirmed.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new CommunityTopicBinding((ConstraintLayout) rootView, binding_headerBinding, toolbar,
          tvTitle, tvSubtitle, tvMore, RepairFormBinding.bind(content));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
