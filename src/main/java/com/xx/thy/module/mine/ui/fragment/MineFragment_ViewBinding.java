/*
 * Binds MineFragment's view fields to views looked up by id in the inflated layout and sends
 * clicks on fourteen other views to the fragment's single onViewClicked method. The constructor
 * does all lookups and listener setup at once, and unbind undoes them. Between the two, this
 * object holds the fragment and each clickable view. unbind must follow the constructor exactly
 * once, because a second call finds target already null and throws.
 */
package com.xx.thy.module.mine.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * These click-only views are kept here rather than on the fragment so unbind can detach their
   * listeners; the fragment gets no field for them.
   */
  private View ivSettingView;

  private View ivMessageView;

  private View llMineView;

  private View rlMineAddressView;

  private View rlMineMyAddressView;

  private View rlMineInvoiceView;

  private View llMineCardView;

  private View rlMineOrderView;

  private View rlCallMeView;

  private View rlShareView;

  private View rl7mView;

  private View tvIntegralInfoView;

  private View rlMineCollectionView;

  private View rlMineTicketView;

  /**
   * Precondition: source must contain every id used below. ButterKnife's required lookups throw
   * when an id is absent, and the quoted description names the field or method in that error.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to the given class, so a layout view of a different type
    // fails here instead of at first use.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.mIvHeadVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'mIvHeadVip'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.refresh_mine = Utils.findRequiredViewAsType(source, R.id.refresh_mine, "field 'refresh_mine'", SwipeRefreshLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    // view_sys and view_msg are bound as plain View, so no cast is done and any view type with
    // that id is accepted.
    target.view_sys = Utils.findRequiredView(source, R.id.view_sys, "field 'view_sys'");
    target.tv_clubname = Utils.findRequiredViewAsType(source, R.id.tv_clubname, "field 'tv_clubname'", TextView.class);
    target.view_msg = Utils.findRequiredView(source, R.id.view_msg, "field 'view_msg'");
    target.mTvFavCount = Utils.findRequiredViewAsType(source, R.id.tv_fav_count, "field 'mTvFavCount'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    target.mTvTicketCount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'mTvTicketCount'", TextView.class);
    // The same local variable is reused for each clickable view; storing it in its own field first
    // is what lets unbind reach it later.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Every listener
    // here calls the same target method, which must tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target, so each view keeps the fragment
        // reachable until unbind replaces its listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'onViewClicked'");
    rlMineAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_address, "method 'onViewClicked'");
    rlMineMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_invoice, "method 'onViewClicked'");
    rlMineInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_card, "method 'onViewClicked'");
    llMineCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_order, "method 'onViewClicked'");
    rlMineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_me, "method 'onViewClicked'");
    rlCallMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_7m, "method 'onViewClicked'");
    rl7mView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_info, "method 'onViewClicked'");
    tvIntegralInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onViewClicked'");
    rlMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_ticket, "method 'onViewClicked'");
    rlMineTicketView = view;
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
    // Guards against a double unbind; the fields below would otherwise be dereferenced after being
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops it from holding views of a layout that is being
    // torn down.
    target.ivMineHead = null;
    target.ivVip = null;
    target.mIvHeadVip = null;
    target.tvIntegral = null;
    target.tvFinishTime = null;
    target.refresh_mine = null;
    target.tvCardName = null;
    target.view_sys = null;
    target.tv_clubname = null;
    target.view_msg = null;
    target.mTvFavCount = null;
    target.mTvOrderCount = null;
    target.mTvTicketCount = null;

    // Each listener must be removed before its field is nulled; reversing the pair would throw a
    // NullPointerException on the next line.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    rlMineAddressView.setOnClickListener(null);
    rlMineAddressView = null;
    rlMineMyAddressView.setOnClickListener(null);
    rlMineMyAddressView = null;
    rlMineInvoiceView.setOnClickListener(null);
    rlMineInvoiceView = null;
    llMineCardView.setOnClickListener(null);
    llMineCardView = null;
    rlMineOrderView.setOnClickListener(null);
    rlMineOrderView = null;
    rlCallMeView.setOnClickListener(null);
    rlCallMeView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rl7mView.setOnClickListener(null);
    rl7mView = null;
    tvIntegralInfoView.setOnClickListener(null);
    tvIntegralInfoView = null;
    rlMineCollectionView.setOnClickListener(null);
    rlMineCollectionView = null;
    rlMineTicketView.setOnClickListener(null);
    rlMineTicketView = null;

    // Cleared last so the check at the top makes any later unbind call throw.
    this.target = null;
  }
}
