/*
 * Binds one comment row: inflate builds the row's view tree, bind finds the five child views by id
 * and wraps them with the root in an instance, and getRoot returns that root. Any missing child
 * makes bind throw instead of returning a partial binding.
 */
package app.privilege.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding of privilege_comment_item: one comment of a privilege with the author, rating and report button.
 */
public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView reportView;

  private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView userName,
      @NonNull RatingBar ratingBar, @NonNull TextView content, @NonNull TextView
      reportView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userName = userName;
    this.ratingBar = ratingBar;
    this.content = content;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.privilege_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the first
    // missing view's id for the error message.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.report_view;
      TextView reportView = rootView.findViewById(id);
      if (reportView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CommentItemBinding((LinearLayout) rootView, avatar, userName, ratingBar, content, reportView);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
