/*
 * Connects FreeOrderActivity's annotated fields and back-button handler to the views of its
 * inflated layout, and undoes that on unbind. The constructor looks up each id in the source view,
 * failing if a view is missing or of the wrong type, and keeps the back button so its listener can
 * be removed later. unbind nulls every field it set, detaches the listener and clears the target,
 * so a second call is rejected.
 */
package com.xx.thy.module.order.ui.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class FreeOrderActivity_ViewBinding<T extends FreeOrderActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View ivBackView;

  @UiThread
  public FreeOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderUserPhopne = Utils.findRequiredViewAsType(source, R.id.tv_order_user_phopne, "field 'tvOrderUserPhopne'", TextView.class);
    target.tvOrderUserName = Utils.findRequiredViewAsType(source, R.id.tv_order_user_name, "field 'tvOrderUserName'", TextView.class);
    target.tvOrderUserAge = Utils.findRequiredViewAsType(source, R.id.tv_order_user_age, "field 'tvOrderUserAge'", TextView.class);
    target.tvOrderUserSex = Utils.findRequiredViewAsType(source, R.id.tv_order_user_sex, "field 'tvOrderUserSex'", TextView.class);
    target.tvOrderUserNote = Utils.findRequiredViewAsType(source, R.id.tv_order_user_note, "field 'tvOrderUserNote'", TextView.class);
    target.tvOrderFailNote = Utils.findRequiredViewAsType(source, R.id.tv_order_fail_note, "field 'tvOrderFailNote'", TextView.class);
    target.llOrderFailNote = Utils.findRequiredViewAsType(source, R.id.ll_order_fail_note, "field 'llOrderFailNote'", LinearLayout.class);
    View view;
    // The description string names the handler method, so a missing view produces a readable error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops a click that follows too closely after one already handled, so
    // a burst of taps does not call finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvOrderType = null;
    target.ivOrder = null;
    target.tvOrderName = null;
    target.tvOrderTime = null;
    target.tvOrderUserPhopne = null;
    target.tvOrderUserName = null;
    target.tvOrderUserAge = null;
    target.tvOrderUserSex = null;
    target.tvOrderUserNote = null;
    target.tvOrderFailNote = null;
    target.llOrderFailNote = null;

    // Removes the listener so the back button no longer reaches the target through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
