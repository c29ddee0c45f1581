/*
 * Connects the return-detail activity's layout views to its fields and click handling, and later
 * detaches them. The constructor looks up every view by id in the given source view and writes it
 * into the target activity's fields. Four of those views (the confirm text, back button, online
 * customer entry and customer phone entry) also get a click listener that forwards to the single
 * target.onViewClicked, so that method must tell clicks apart by view id. The four clickable views
 * are kept in fields so unbind can remove their listeners before clearing every reference.
 */
package com.xx.thy.module.newmall.order.return_product;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

/**
 * Generic over the activity type so subclasses of ReturnApplyDetailActivity can reuse the same
 * binding.
 */
public class ReturnApplyDetailActivity_ViewBinding<T extends ReturnApplyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewTvSure;

  private View viewIvBack;

  private View viewTvOnlineCustomer;

  private View viewTvOnlineCustomerPhone;

  public ReturnApplyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mTvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'mTvReturnStatus'", TextView.class);
    target.mTvReturnDescripe = Utils.findRequiredViewAsType(source, R.id.tv_return_descripe, "field 'mTvReturnDescripe'", TextView.class);
    target.mRelaOrderOtherStatus = Utils.findRequiredViewAsType(source, R.id.rela_order_other_status, "field 'mRelaOrderOtherStatus'", LinearLayout.class);
    target.mRelaAddressChoice = Utils.findRequiredViewAsType(source, R.id.rela_address_choice, "field 'mRelaAddressChoice'", RelativeLayout.class);
    target.mCardviewAddress = Utils.findRequiredViewAsType(source, R.id.cardview_address, "field 'mCardviewAddress'", CardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_return_reason, "field 'mTvReturnReason'", TextView.class);
    target.mTvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'mTvReturnMoney'", TextView.class);
    // Looked up without a cast, so this field only needs to be a plain View.
    target.mViewLinePayType = Utils.findRequiredView(source, R.id.view_line_pay_type, "field 'mViewLinePayType'");
    target.mTvReturnPayType = Utils.findRequiredViewAsType(source, R.id.tv_return_pay_type, "field 'mTvReturnPayType'", TextView.class);
    target.mTvReturnPayNum = Utils.findRequiredViewAsType(source, R.id.tv_return_pay_num, "field 'mTvReturnPayNum'", TextView.class);
    target.mRelaPayType = Utils.findRequiredViewAsType(source, R.id.rela_pay_type, "field 'mRelaPayType'", RelativeLayout.class);
    target.mTvApplyReturnCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_return_create_time, "field 'mTvApplyReturnCreateTime'", TextView.class);
    target.mTvApplyReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_return_time, "field 'mTvApplyReturnTime'", TextView.class);
    target.mTvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company, "field 'mTvDeliveryCompany'", TextView.class);
    target.mTvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'mTvDeliveryNum'", TextView.class);
    // A single lookup serves both the field and the click handler; the description names both so a
    // missing view reports each use.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    viewTvSure = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEditDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.edit_delivery_company, "field 'mEditDeliveryCompany'", EditText.class);
    target.mEditDeliveryNum = Utils.findRequiredViewAsType(source, R.id.edit_delivery_num, "field 'mEditDeliveryNum'", EditText.class);
    // The back button is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_customer, "method 'onViewClicked'");
    viewTvOnlineCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_customer_phone, "method 'onViewClicked'");
    viewTvOnlineCustomerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here rather than dereferencing
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvReturnStatus = null;
    target.mTvReturnDescripe = null;
    target.mRelaOrderOtherStatus = null;
    target.mRelaAddressChoice = null;
    target.mCardviewAddress = null;
    target.mRecyclerView = null;
    target.mTvReturnReason = null;
    target.mTvReturnMoney = null;
    target.mViewLinePayType = null;
    target.mTvReturnPayType = null;
    target.mTvReturnPayNum = null;
    target.mRelaPayType = null;
    target.mTvApplyReturnCreateTime = null;
    target.mTvApplyReturnTime = null;
    target.mTvDeliveryCompany = null;
    target.mTvDeliveryNum = null;
    target.mTvSure = null;
    target.mEditDeliveryCompany = null;
    target.mEditDeliveryNum = null;

    // The anonymous listeners hold the target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvOnlineCustomer.setOnClickListener(null);
    viewTvOnlineCustomer = null;
    viewTvOnlineCustomerPhone.setOnClickListener(null);
    viewTvOnlineCustomerPhone = null;

    // Cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}
