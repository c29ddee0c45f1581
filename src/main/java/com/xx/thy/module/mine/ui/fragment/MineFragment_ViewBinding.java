package com.xx.thy.module.mine.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Binds MineFragment's views into its fields and sends clicks from fourteen views to the single
 * target.onViewClicked(View). Any view that is missing or of the wrong type makes construction
 * throw.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * These click-only views never reach the fragment's fields. They are kept here only so unbind()
   * can detach their listeners.
   */
  private View view2131296786;

  private View view2131296770;

  private View view2131296905;

  private View view2131297142;

  private View view2131297146;

  private View view2131297145;

  private View view2131296906;

  private View view2131297147;

  private View view2131297119;

  private View view2131297166;

  private View view2131297111;

  private View view2131297517;

  private View view2131297143;

  private View view2131297148;

  /**
   * The target is stored before any lookup because every click listener reads it. The fields must
   * stay set until unbind() clears them.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a different view class throws at once. The quoted text names the field in
    // that error.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.mIvHeadVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'mIvHeadVip'", ImageView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.refresh_mine = Utils.findRequiredViewAsType(source, R.id.refresh_mine, "field 'refresh_mine'", SwipeRefreshLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    // These two are bound as plain View, so any widget type satisfies them.
    target.view_sys = Utils.findRequiredView(source, R.id.view_sys, "field 'view_sys'");
    target.tv_clubname = Utils.findRequiredViewAsType(source, R.id.tv_clubname, "field 'tv_clubname'", TextView.class);
    target.view_msg = Utils.findRequiredView(source, R.id.view_msg, "field 'view_msg'");
    target.mTvFavCount = Utils.findRequiredViewAsType(source, R.id.tv_fav_count, "field 'mTvFavCount'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    target.mTvTicketCount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'mTvTicketCount'", TextView.class);
    // All clicks share one handler, so MineFragment.onViewClicked must tell the views apart by
    // v.getId(). A new clickable view needs its own case there as well as a block here.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view2131296786 = view;
    // Every view uses DebouncingOnClickListener, so a second tap that arrives before the first is
    // finished is dropped, even across different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'onViewClicked'");
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_address, "method 'onViewClicked'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_invoice, "method 'onViewClicked'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_card, "method 'onViewClicked'");
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_order, "method 'onViewClicked'");
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_me, "method 'onViewClicked'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_7m, "method 'onViewClicked'");
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_info, "method 'onViewClicked'");
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onViewClicked'");
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_ticket, "method 'onViewClicked'");
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Called when the fragment's view goes away. It may run only once per binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails fast. this.target is cleared only at the very end, so this guard is what
    // detects a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are nulled so it holds no views after its layout is gone. Code that
    // touches these fields after unbind meets null.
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

    // Listeners are removed because each anonymous listener captures target. A view that outlives
    // the binding would otherwise keep the fragment reachable.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;

    // This is cleared last because the lines above still read the target.
    this.target = null;
  }
}
