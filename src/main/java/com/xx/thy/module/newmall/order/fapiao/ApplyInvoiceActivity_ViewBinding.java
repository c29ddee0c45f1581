/*
 * Looks up ApplyInvoiceActivity's views by id and assigns them to its seventeen fields. Seven
 * views get debouncing click listeners that all call the activity's onViewClicked, which tells
 * them apart by view id. The binding holds the target and the seven clickable views so that unbind
 * can clear every field, detach each listener and then refuse any later call.
 */
package com.xx.thy.module.newmall.order.fapiao;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xx.thy.R;

public class ApplyInvoiceActivity_ViewBinding<T extends ApplyInvoiceActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks a binding that has already been
   * cleared.
   */
  protected T target;

  /**
   * Each of these seven view fields is kept only so that unbind can remove its listener.
   */
  private View tvSingleInvoiceView;

  private View tvCompanyInvoiceView;

  private View tvServiceTimeView;

  private View tvOnlineCustomerView;

  private View tvOnlineCustomerPhoneView;

  private View tvSureView;

  private View ivBackView;

  public ApplyInvoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_right is bound as a field only, with no click handling here.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Throws if tv_single_invoice is missing from the layout; the description names both the field
    // and the method for that error.
    view = Utils.findRequiredView(source, R.id.tv_single_invoice, "field 'mTvSingleInvoice' and method 'onViewClicked'");
    // Checks that the view found is a TextView before assigning it, so a layout type mismatch
    // fails here rather than at first use.
    target.mTvSingleInvoice = Utils.castView(view, R.id.tv_single_invoice, "field 'mTvSingleInvoice'", TextView.class);
    tvSingleInvoiceView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one's
    // re-enable post has run, so a quick double tap on tv_sure starts only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_invoice, "field 'mTvCompanyInvoice' and method 'onViewClicked'");
    target.mTvCompanyInvoice = Utils.castView(view, R.id.tv_company_invoice, "field 'mTvCompanyInvoice'", TextView.class);
    tvCompanyInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The form fields and the company container take no clicks, so they are assigned directly with
    // a type check.
    target.mEditTaiTou = Utils.findRequiredViewAsType(source, R.id.edit_tai_tou, "field 'mEditTaiTou'", EditText.class);
    target.mEditShuihao = Utils.findRequiredViewAsType(source, R.id.edit_shuihao, "field 'mEditShuihao'", EditText.class);
    target.mEditBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'mEditBankName'", EditText.class);
    target.mEditBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'mEditBankNum'", EditText.class);
    target.mEditCompanyAddress = Utils.findRequiredViewAsType(source, R.id.edit_company_address, "field 'mEditCompanyAddress'", EditText.class);
    target.mEditCompanyPhone = Utils.findRequiredViewAsType(source, R.id.edit_company_phone, "field 'mEditCompanyPhone'", EditText.class);
    target.mLinearCompanyItems = Utils.findRequiredViewAsType(source, R.id.linear_company_items, "field 'mLinearCompanyItems'", LinearLayout.class);
    target.mEditMyAddress = Utils.findRequiredViewAsType(source, R.id.edit_my_address, "field 'mEditMyAddress'", EditText.class);
    target.mEditMyPhone = Utils.findRequiredViewAsType(source, R.id.edit_my_phone, "field 'mEditMyPhone'", EditText.class);
    target.mTvProductDes = Utils.findRequiredViewAsType(source, R.id.tv_product_des, "field 'mTvProductDes'", TextView.class);
    // Its listener is wired, but onViewClicked does nothing for this id.
    view = Utils.findRequiredView(source, R.id.tv_service_time, "field 'mTvServiceTime' and method 'onViewClicked'");
    target.mTvServiceTime = Utils.castView(view, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    tvServiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    // A click here reaches addBill through onViewClicked, and addBill validates and submits the
    // form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back has no field on the activity, so only its view is kept for unbind.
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
    // Guards against a second unbind, since every reference below is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field assignment, so the activity holds no views once it is unbound.
    target.mTvRight = null;
    target.mTvSingleInvoice = null;
    target.mTvCompanyInvoice = null;
    target.mEditTaiTou = null;
    target.mEditShuihao = null;
    target.mEditBankName = null;
    target.mEditBankNum = null;
    target.mEditCompanyAddress = null;
    target.mEditCompanyPhone = null;
    target.mLinearCompanyItems = null;
    target.mEditMyAddress = null;
    target.mEditMyPhone = null;
    target.mTvProductDes = null;
    target.mTvServiceTime = null;
    target.mTvOnlineCustomer = null;
    target.mTvOnlineCustomerPhone = null;
    target.mTvSure = null;

    // Each listener is an anonymous class that captures target; detaching it stops the views from
    // keeping the activity reachable.
    tvSingleInvoiceView.setOnClickListener(null);
    tvSingleInvoiceView = null;
    tvCompanyInvoiceView.setOnClickListener(null);
    tvCompanyInvoiceView = null;
    tvServiceTimeView.setOnClickListener(null);
    tvServiceTimeView = null;
    tvOnlineCustomerView.setOnClickListener(null);
    tvOnlineCustomerView = null;
    tvOnlineCustomerPhoneView.setOnClickListener(null);
    tvOnlineCustomerPhoneView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Nulled last so a repeat call hits the check at the top of unbind.
    this.target = null;
  }
}
