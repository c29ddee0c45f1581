/*
 * Binds ConfirmProductActivity's layout views to its fields and wires four clickable views to its
 * handlers through ButterKnife's Unbinder contract. The confirm button, the add-address row and
 * the back icon call onViewClicked(View), whose switch picks the action by id. The address card
 * calls the no-argument onViewClicked, which opens the address list. unbind clears the fields,
 * detaches each stored listener and nulls target, so a second call throws.
 */
package com.xx.thy.module.newmall.activity;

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

public class ConfirmProductActivity_ViewBinding<T extends ConfirmProductActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove their listeners. The back icon has no field on the activity at
   * all.
   */
  private View tvConfirmProductView;

  private View linearAddAddressView;

  private View cardviewAddressView;

  private View ivBackView;

  public ConfirmProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalDescripe = Utils.findRequiredViewAsType(source, R.id.tv_total_descripe, "field 'mTvTotalDescripe'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    View view;
    // A missing id makes findRequiredView fail with this description, so the layout must contain
    // every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_confirm_product, "field 'mTvConfirmProduct' and method 'onViewClicked'");
    target.mTvConfirmProduct = Utils.castView(view, R.id.tv_confirm_product, "field 'mTvConfirmProduct'", TextView.class);
    tvConfirmProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_address, "field 'mLinearAddAddress' and method 'onViewClicked'");
    target.mLinearAddAddress = Utils.castView(view, R.id.linear_add_address, "field 'mLinearAddAddress'", LinearLayout.class);
    linearAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvAddressNickname = Utils.findRequiredViewAsType(source, R.id.tv_address_nickname, "field 'mTvAddressNickname'", TextView.class);
    target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    // The card is both a field and a click target. Its listener uses the no-argument overload, so
    // a tap on the card never reaches the switch in onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.cardview_address, "field 'mCardviewAddress' and method 'onViewClicked'");
    target.mCardviewAddress = Utils.castView(view, R.id.cardview_address, "field 'mCardviewAddress'", CardView.class);
    cardviewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mEditMark = Utils.findRequiredViewAsType(source, R.id.edit_mark, "field 'mEditMark'", EditText.class);
    // Only a listener is bound for iv_back, and the iv_back case in the activity's switch handles
    // it by finishing.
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlTitle = null;
    target.mRecyclerView = null;
    target.mTvTotalDescripe = null;
    target.mTvTotalMoney = null;
    target.mTvConfirmProduct = null;
    target.mLinearAddAddress = null;
    target.mTvAddressNickname = null;
    target.mTvAddressPhone = null;
    target.mTvAddressDetail = null;
    target.mCardviewAddress = null;
    target.mEditMark = null;

    // Listeners are removed before the view references are dropped, so no later tap reaches the
    // activity.
    tvConfirmProductView.setOnClickListener(null);
    tvConfirmProductView = null;
    linearAddAddressView.setOnClickListener(null);
    linearAddAddressView = null;
    cardviewAddressView.setOnClickListener(null);
    cardviewAddressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
