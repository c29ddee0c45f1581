/*
 * ButterKnife binding for the more privileges page. It finds the title and list views and sends
 * debounced back clicks to onViewClicked; unbind clears both fields and the listener.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds the views of a PrivilegeMoreActivity to its fields and sends the back click to
 * onViewClicked. unbind undoes both.
 */
public class PrivilegeMoreActivity_ViewBinding<T extends PrivilegeMoreActivity> implements Unbinder {
  protected T target;

  private View ivBack;

  public PrivilegeMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_privilege = Utils.findRequiredViewAsType(source, R.id.recycler_privilege, "field 'recycler_privilege'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recycler_privilege = null;

    // The listener is removed so that the view stops holding the activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
