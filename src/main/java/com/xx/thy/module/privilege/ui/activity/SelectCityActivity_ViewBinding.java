/*
 * Connects SelectCityActivity's bound fields and click handler to its layout. The constructor
 * resolves twelve fields by id. It also gives three views a debouncing listener that forwards to
 * onViewClicked: the two tab labels and the back button, which has no field of its own. The three
 * clicked views are kept here so that unbind, which nulls all twelve fields and may run only once,
 * can still detach their listeners.
 */
package com.xx.thy.module.privilege.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;
import com.xx.common.widget.CitySideBar;
import com.xx.common.widget.SideBar;

/**
 * T lets the binding serve SelectCityActivity or a subclass of it.
 */
public class SelectCityActivity_ViewBinding<T extends SelectCityActivity> implements Unbinder {
  protected T target;

  private View tvDomesticView;

  private View tvOverseasView;

  private View ivBackView;

  public SelectCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an error naming the field if the id is missing from the layout
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_domestic, "field 'tvDomestic' and method 'onViewClicked'");
    target.tvDomestic = Utils.castView(view, R.id.tv_domestic, "field 'tvDomestic'", TextView.class);
    tvDomesticView = view;
    // The debouncing listener drops a click that comes before the previous click has been
    // released, so a quick double tap on a tab runs options once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overseas, "field 'tvOverseas' and method 'onViewClicked'");
    target.tvOverseas = Utils.castView(view, R.id.tv_overseas, "field 'tvOverseas'", TextView.class);
    tvOverseasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views need no click handling, so they are only looked up, cast and stored.
    target.recyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_city, "field 'recyclerCity'", RecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.fl1 = Utils.findRequiredViewAsType(source, R.id.fl_1, "field 'fl1'", FrameLayout.class);
    target.recyclerCity2 = Utils.findRequiredViewAsType(source, R.id.recycler_city2, "field 'recyclerCity2'", RecyclerView.class);
    target.fl2 = Utils.findRequiredViewAsType(source, R.id.fl_2, "field 'fl2'", FrameLayout.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.sidebar_class = Utils.findRequiredViewAsType(source, R.id.sidebar_class, "field 'sidebar_class'", CitySideBar.class);
    target.dialog_class = Utils.findRequiredViewAsType(source, R.id.dialog_class, "field 'dialog_class'", TextView.class);
    // iv_back is bound for clicks only, so ivBackView is the sole reference used to remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // A null target marks bindings already cleared, so a second call throws instead of failing on
    // the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDomestic = null;
    target.tvOverseas = null;
    target.recyclerCity = null;
    target.edit_search = null;
    target.fl1 = null;
    target.recyclerCity2 = null;
    target.fl2 = null;
    target.sidebar = null;
    target.dialog = null;
    target.ll_null = null;
    target.sidebar_class = null;
    target.dialog_class = null;

    // Listeners are detached through the kept views because the target's fields were cleared just
    // above.
    tvDomesticView.setOnClickListener(null);
    tvDomesticView = null;
    tvOverseasView.setOnClickListener(null);
    tvOverseasView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
