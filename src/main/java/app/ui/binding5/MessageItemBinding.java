/*
 * Exposes the avatar and three text views of the message_item layout, together with the
 * MessageAppDto bound to them. inflate and bind both resolve to ViewDataBinding helpers keyed by
 * R.layout.message_item, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). setMessage is abstract, so a subclass controls how a
 * message updates the views, and getMessage simply returns mMessage.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.common.entity.MessageAppDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.R;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public MessageAppDto mMessage;

  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView titleText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setMessage(@Nullable MessageAppDto message);

  @Nullable
  public MessageAppDto getMessage() {
    return mMessage;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the new root gets no layout params, and the caller has
    // to add it to a hierarchy.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view came from message_item, because the layout id selects
    // which binding the base bind creates.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
