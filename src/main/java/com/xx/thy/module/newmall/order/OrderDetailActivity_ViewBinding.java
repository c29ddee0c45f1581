/*
 * Binds the order-detail screen's layout views onto fields of an OrderDetailActivity and routes
 * clicks on eight of them to the activity's click handlers. The constructor looks up each view by
 * resource id under the given root and assigns it to the target's field. For each clickable view
 * it also keeps the view in a private field and attaches a debouncing listener. unbind reverses
 * this: it nulls every target field, detaches the eight listeners and drops the target. It can
 * succeed only once per binding, and a second call throws.
 */
package com.xx.thy.module.newmall.order;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * The type parameter lets a subclass of OrderDetailActivity be bound with the same code. target
 * becomes null once unbind has run, which is how a repeated unbind is detected.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds a view that received a click listener. The target's fields
   * cannot serve for this: the back icon has no target field, and unbind nulls the target's fields
   * before it removes listeners.
   */
  private View tvWaitPrePayView;

  private View relaAddressChoiceView;

  private View tvOnlineCustomerView;

  private View tvOnlineCustomerPhoneView;

  private View tvCancelOrderView;

  private View tvGoPayView;

  private View tvOrderNumCopyView;

  private View ivBackView;

  /**
   * target is captured by every listener below, so each click calls back into this exact activity
   * instance.
   */
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, when the id is missing under
    // source or the view is not of the requested class. A layout that lacks any of these ids
    // therefore fails here rather than later through a null field.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvOrderDescripe = Utils.findRequiredViewAsType(source, R.id.tv_order_descripe, "field 'mTvOrderDescripe'", TextView.class);
    // Clickable views are fetched untyped first and cast afterwards because the same View object
    // is needed three times: for the typed target field, for the private field used by unbind, and
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_wait_pre_pay, "field 'mTvWaitPrePay' and method 'onViewClicked'");
    target.mTvWaitPrePay = Utils.castView(view, R.id.tv_wait_pre_pay, "field 'mTvWaitPrePay'", TextView.class);
    tvWaitPrePayView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // it re-enables itself on the main thread. A fast double tap therefore reaches onViewClicked
    // only once. Seven of these listeners pass the clicked view to the same onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.linear_order_wait_pay, "field 'mLinearOrderWaitPay'", LinearLayout.class);
    target.mTvAddressNickname = Utils.findRequiredViewAsType(source, R.id.tv_address_nickname, "field 'mTvAddressNickname'", TextView.class);
    target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_address_choice, "field 'mRelaAddressChoice' and method 'onViewClicked'");
    target.mRelaAddressChoice = Utils.castView(view, R.id.rela_address_choice, "field 'mRelaAddressChoice'", RelativeLayout.class);
    relaAddressChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'mTvOrderTotalPrice'", TextView.class);
    target.mTvOrderDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_title, "field 'mTvOrderDeliveryTitle'", TextView.class);
    target.mTvOrderDelivery = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery, "field 'mTvOrderDelivery'", TextView.class);
    target.mTvOrderPayDelivery = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_delivery, "field 'mTvOrderPayDelivery'", TextView.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_online_customer, "field 'mTvOnlineCustomer' and method 'onViewClicked'");
    target.mTvOnlineCustomer = Utils.castView(view, R.id.tv_online_customer, "field 'mTvOnlineCustomer'", TextView.class);
    tvOnlineCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_customer_phone, "field 'mTvOnlineCustomerPhone' and method 'onViewClicked'");
    target.mTvOnlineCustomerPhone = Utils.castView(view, R.id.tv_online_customer_phone, "field 'mTvOnlineCustomerPhone'", TextView.class);
    tvOnlineCustomerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTotalMoneyEnd = Utils.findRequiredViewAsType(source, R.id.tv_total_money_end, "field 'mTvTotalMoneyEnd'", TextView.class);
    // The view with id tv_cancel_order is stored in mTvBlackBtn. Its listener reference is kept in
    // tvCancelOrderView.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvBlackBtn' and method 'onViewClicked'");
    target.mTvBlackBtn = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvBlackBtn'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id tv_go_pay is stored in mTvOrangeBtn. Its listener reference is kept in
    // tvGoPayView.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'mTvOrangeBtn' and method 'onViewClicked'");
    target.mTvOrangeBtn = Utils.castView(view, R.id.tv_go_pay, "field 'mTvOrangeBtn'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCardviewAddress = Utils.findRequiredViewAsType(source, R.id.cardview_address, "field 'mCardviewAddress'", CardView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_num_copy, "field 'mTvOrderNumCopy' and method 'onViewClicked'");
    target.mTvOrderNumCopy = Utils.castView(view, R.id.tv_order_num_copy, "field 'mTvOrderNumCopy'", TextView.class);
    tvOrderNumCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The order-number copy view calls the no-argument onViewClicked overload, so its handler
        // does not receive the clicked view.
        target.onViewClicked();
      }
    });
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'mTvOrderPayType'", TextView.class);
    target.mTvPrePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pre_pay_title, "field 'mTvPrePayTitle'", TextView.class);
    target.mRelaPayInfo = Utils.findRequiredViewAsType(source, R.id.rela_pay_info, "field 'mRelaPayInfo'", RelativeLayout.class);
    target.mTvOrderDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_company, "field 'mTvOrderDeliveryCompany'", TextView.class);
    target.mTvOrderDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_time, "field 'mTvOrderDeliveryTime'", TextView.class);
    target.mRelaOrderOtherStatus = Utils.findRequiredViewAsType(source, R.id.rela_order_other_status, "field 'mRelaOrderOtherStatus'", RelativeLayout.class);
    target.mTvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'mTvOrderNumTitle'", TextView.class);
    target.mTvOrderTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_time_title, "field 'mTvOrderTimeTitle'", TextView.class);
    target.mTvOrderPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type_title, "field 'mTvOrderPayTypeTitle'", TextView.class);
    target.mTvOrderTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_top_status, "field 'mTvOrderTopStatus'", TextView.class);
    // The back icon gets no field; only its listener is bound. It is kept in ivBackView so
    // unbind can detach it.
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
    // Reads target into a local so the null check and all the clearing below use one reference.
    T target = this.target;
    // Bindings are one-shot: after a successful unbind, target is null, so another call fails here
    // instead of calling setOnClickListener on the nulled private fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these drops the activity's references to the views.
    target.mRlTitle = null;
    target.mTvOrderDescripe = null;
    target.mTvWaitPrePay = null;
    target.mLinearOrderWaitPay = null;
    target.mTvAddressNickname = null;
    target.mTvAddressPhone = null;
    target.mTvAddressDetail = null;
    target.mRelaAddressChoice = null;
    target.mRecyclerView = null;
    target.mTvOrderTotalPrice = null;
    target.mTvOrderDeliveryTitle = null;
    target.mTvOrderDelivery = null;
    target.mTvOrderPayDelivery = null;
    target.mTvServiceTime = null;
    target.mTvOnlineCustomer = null;
    target.mTvOnlineCustomerPhone = null;
    target.mTvTotalMoneyEnd = null;
    target.mTvBlackBtn = null;
    target.mTvOrangeBtn = null;
    target.mCardviewAddress = null;
    target.mTvOrderNum = null;
    target.mTvOrderNumCopy = null;
    target.mTvOrderTime = null;
    target.mTvOrderPayType = null;
    target.mTvPrePayTitle = null;
    target.mRelaPayInfo = null;
    target.mTvOrderDeliveryCompany = null;
    target.mTvOrderDeliveryTime = null;
    target.mRelaOrderOtherStatus = null;
    target.mTvOrderNumTitle = null;
    target.mTvOrderTimeTitle = null;
    target.mTvOrderPayTypeTitle = null;
    target.mTvOrderTopStatus = null;

    // Each listener captures target, so clearing the listeners removes the views' references back
    // to the activity. This step relies on the private fields, because the target's copies were
    // nulled above.
    tvWaitPrePayView.setOnClickListener(null);
    tvWaitPrePayView = null;
    relaAddressChoiceView.setOnClickListener(null);
    relaAddressChoiceView = null;
    tvOnlineCustomerView.setOnClickListener(null);
    tvOnlineCustomerView = null;
    tvOnlineCustomerPhoneView.setOnClickListener(null);
    tvOnlineCustomerPhoneView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvOrderNumCopyView.setOnClickListener(null);
    tvOrderNumCopyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
