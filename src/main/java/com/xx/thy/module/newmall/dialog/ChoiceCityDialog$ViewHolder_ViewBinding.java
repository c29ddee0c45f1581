/*
 * Finds the header row and list of ChoiceCityDialog.ViewHolder in the inflated layout and sets
 * them to null again on unbind.
 */
package com.xx.thy.module.newmall.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ChoiceCityDialog$ViewHolder_ViewBinding<T extends ChoiceCityDialog.ViewHolder> implements Unbinder {
  protected T target;

  public ChoiceCityDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the quoted field in its message.
    target.mLinearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'mLinearTop'", LinearLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearTop = null;
    target.mListview = null;

    this.target = null;
  }
}
