/*
 * Declares the data-binding class for a comment list item: six child views plus a bindable comment
 * value. The static inflate and bind methods pass the comment item layout id to ViewDataBinding,
 * which builds the concrete binding; callers then supply data through setComment. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.CommentAppDto;

import app.ui.R;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  @Bindable
  public CommentAppDto comment;

  /**
   * Public so a concrete subclass can call it; _localFieldCount is passed through to tell the base
   * class how many observable local fields it tracks.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, TextView timeText, TextView contentText,
      TextView likeCountText, TextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
  }

  /**
   * Abstract here, so setting data needs an instance produced by inflate or bind; the argument may
   * be null.
   */
  public abstract void setComment(@Nullable CommentAppDto comment);

  @Nullable
  public CommentAppDto getComment() {
    return comment;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with the same layout id, so
    // every inflate path produces the same binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.club_recycler_thy_info_comment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.club_recycler_thy_info_comment_item, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the comment item layout, since
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (CommentItemBinding)ViewDataBinding.bind(component, view, R.layout.club_recycler_thy_info_comment_item);
  }
}
