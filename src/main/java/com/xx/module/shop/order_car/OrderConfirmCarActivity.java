/*
 * Order confirmation screen for cart items. It gets the chosen cart lines by ARouter injection,
 * lists them, and asks the presenter's model for the delivery address, coupons and gift-card
 * balance. Each result comes back through the OrderView callbacks built in createContract, which
 * store it and call updatePrice to recompute the count, coupon deduction, card use and amount to
 * pay. Submitting sends the address, joined cart ids, remark, coupon ids and an optional payment
 * password to the model. showOrderResult then either closes the screen or opens the payment screen
 * with the last payAmount.
 */
package com.xx.module.shop.order_car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;

import app.base.BaseMvpActivity;
import app.callback2.TripleIntCallback;
import app.util.BigDecimalUtils;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;
import com.app.common.widget.pay.PayPasswordDialog;
import app.coupon.picker.CouponSheetFragment;
import app.core.module.shop.R;
import app.core.module.shop.databinding.OrderConfirmCarBinding;
import app.shop.order.CartAdapter;
import app.shop.order.OrderContract;
import app.shop.order.OrderPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/order/confirm/car/OrderConfirmCarActivity")
public class OrderConfirmCarActivity extends BaseMvpActivity<OrderPresenter, OrderContract.OrderView> implements TripleIntCallback, View.OnClickListener, CouponSheetFragment.DismissListener {

    private OrderConfirmCarBinding binding;
    private CartAdapter adapter;
    /**
     * Filled by ARouter.inject from the "goodsList" extra and may be null, so initViews puts an
     * empty list in its place before the adapter gets it; the adapter and showQuantity then share
     * this one list.
     */
    @Autowired
    public ArrayList<GoodsCarItemAppDto> goodsList;
    /**
     * -1 means no address chosen; onClick refuses to submit while it holds -1.
     */
    private int addressId = -1;
    /**
     * Handed to CouponSheetFragment; updatePrice reads each entry's checked flag, so changed
     * choices count on its next run.
     */
    private List<ListAppDto> coupons;
    private CardMoneyAppDto cardMoney;
    /**
     * Ids of the checked plain and stacking coupons, rebuilt by each updatePrice; if several of
     * one kind are checked, the last in list order wins.
     */
    private Integer deductionId;
    private Integer superimpositionId;
    /**
     * Copied from cardMoney in updatePrice; decides whether submit asks for the password or offers
     * to set one.
     */
    private boolean hasPassword;
    private String goodsIds = "";
    /**
     * Amount to pay from the last updatePrice, as a plain decimal string, sent to the payment
     * screen.
     */
    private String payAmount="0";

    /**
     * Joins the car ids with commas and no trailing comma, e.g. ids 3, 7, 9 give "3,7,9"; a null
     * or empty list gives "".
     */
    private String buildGoodsIds() {
        if (goodsList == null || goodsList.size() == 0)
            return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < goodsList.size(); i++) {
            builder.append(goodsList.get(i).getCarId());
            if (i < goodsList.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderConfirmCarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.bottomBar.submitButton.setOnClickListener(this);
        binding.couponRow.setOnClickListener(this);


        binding.addressLayout.getRoot().setOnClickListener(v -> {
            openAddressList(v);
        });
        // Has to run before buildGoodsIds and initViews, because only this injection fills
        // goodsList.
        ARouter.getInstance().inject(this);
        binding.cardMoneyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePrice();
            }
        });
        goodsIds = buildGoodsIds();
        initViews();
    }

    private void initViews() {
        binding.titleBar.setTitle(R.string.order_confirm_title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.order_goods_divider));
        binding.recyclerView.addItemDecoration(decoration);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        if (goodsList == null)
            goodsList = new ArrayList<>();
        adapter = new CartAdapter(this, goodsList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnCartChangeListener(this);
        // Address and coupons load once here; the card balance loads in onStart instead.
        if (presenter != null) {
            presenter.getModel().loadAddress();
            presenter.getModel().loadCouponList(goodsIds);
        }

        updatePrice();
    }

    private void openAddressList(View view) {
        // the chosen address comes back in onActivityResult
        ARouter.getInstance()
                .build("/user/address/list/AddressListActivity")
                .withBoolean("back", true)
                .navigation(this, 100);
    }

    /**
     * A null dto clears the choice by resetting addressId and showing the empty placeholder; the
     * name, phone and detail texts keep their old values.
     */
    private void showAddress(AddressAppDto dto) {
        if (dto != null) {
            addressId = dto.getId();
            binding.addressLayout.addressEmpty.setVisibility(View.GONE);
            binding.addressLayout.addressName.setText(String.format(getString(R.string.receiver_name_format), dto.getUserName()));
            binding.addressLayout.addressPhone.setText(dto.getTelphone());
            binding.addressLayout.addressDetail.setText(dto.getCity() + " " + dto.getAddress());
        } else {
            addressId = -1;
            binding.addressLayout.addressEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subtotal is the sum of price times count, minus the checked coupon deductions, minus the
     * card balance if its box is checked, with the card use capped at the amount due. Example:
     * items 2×30 and 1×15 give 75, and a checked coupon of 10 leaves 65. With a balance of 100 the
     * box shows -65 and a checked box pays 0.00; with a balance of 40 it shows -40 and pays 25.
     */
    private void updatePrice() {
        if (goodsList == null) return;
        BigDecimal totalAmount = new BigDecimal(0);
        int count = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            count += goodsList.get(i).getCount();
            BigDecimal totalPrice = BigDecimalUtils.multiplyToBigDecimal(goodsList.get(i).getPrice(), goodsList.get(i).getCount());
            totalAmount = totalPrice.add(totalAmount);
        }
        BigDecimal deduct = new BigDecimal("0");
        // Cleared before the scan so that unchecked coupons leave no old ids for submission.
        deductionId = null;
        superimpositionId = null;
        if (coupons != null && coupons.size() > 0) {
            for (ListAppDto dto : coupons) {
                if (dto.isChecked()) {
                    deduct = BigDecimalUtils.addString(deduct, dto.getDeductionAmount());
                    if (dto.isSuperimposition())
                        superimpositionId = dto.getId();
                    else deductionId = dto.getId();
                }
            }
        }


        if (BigDecimalUtils.isZero(deduct)) binding.deductionText.setText("");
        else binding.deductionText.setText("-" + deduct.toPlainString());
        BigDecimal payAmount = BigDecimalUtils.subtractValue(totalAmount, deduct);
        binding.bottomBar.quantityText.setText(String.valueOf(count));
        binding.bottomBar.quantityText.setText(String.valueOf(count));
        if (cardMoney != null) {
            hasPassword = cardMoney.isHasPwd();
            if (cardMoney.getGiftCard() != null && !BigDecimalUtils.isZero(cardMoney.getGiftCard())) {
                binding.cardMoneyCheck.setVisibility(View.VISIBLE);
                // Negative when the amount due is below the balance; the card then covers all of
                // it, so the amount offered is the amount due.
                int compareCard = payAmount.compareTo(cardMoney.getGiftCard());
                binding.cardMoneyBalance.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");
                if (compareCard < 0) {
                    binding.cardMoneyCheck.setText("-" + payAmount.toPlainString());
                    if (binding.cardMoneyCheck.isChecked())
                        payAmount = new BigDecimal("0.00");
                } else {
                    binding.cardMoneyCheck.setText("-" + cardMoney.getGiftCard().toPlainString());
                    if (binding.cardMoneyCheck.isChecked())
                        payAmount = payAmount.subtract(cardMoney.getGiftCard());
                }
            } else {
                // With no balance the box is unchecked as well as hidden, so submit takes the path
                // without a password.
                binding.cardMoneyCheck.setChecked(false);
                binding.cardMoneyBalance.setText("（余：0）");
                binding.cardMoneyCheck.setVisibility(View.GONE);
            }
        } else {
            binding.cardMoneyBalance.setText("（余：0）");
            binding.cardMoneyCheck.setChecked(false);
            binding.cardMoneyCheck.setVisibility(View.GONE);
        }
        this.payAmount=payAmount.toPlainString();
        binding.bottomBar.payAmountText.setText("¥" +this.payAmount);
    }


    /**
     * Adapter callback for a quantity change; the values go to the model, and the new count comes
     * back through showQuantity.
     */
    @Override
    public void onValues(int value1, int value2, int value3) {
        if (presenter != null)
            presenter.getModel().updateQuantity(value1, value2, value3);
    }

    @Override
    public OrderContract.OrderView createContract() {
        return new OrderContract.OrderView() {
            @Override
            public void showCouponList(List<ListAppDto> list) {
                if (list != null) {
                    coupons = list;
                    binding.couponCountText.setText(list.size() + "张优惠券");
                    for (ListAppDto dto : coupons) {
                        if (dto.isSelected()) dto.setChecked(true);
                    }
                }
                updatePrice();
            }

            @Override
            public void showCardMoney(CardMoneyAppDto dto) {
                cardMoney = dto;
                updatePrice();
            }

            @Override
            public void showAddress(AddressAppDto dto) {
                OrderConfirmCarActivity.this.showAddress(dto);
            }

            @Override
            public void showQuantity(int position, int quantity) {
                // Skips positions past the end of the list, but reloads coupons in every case.
                if (goodsList != null && position < goodsList.size()) {
                    goodsList.get(position).setCount(quantity);
                    adapter.notifyItemChanged(position);
                    updatePrice();
                }
                if (presenter != null)
                    presenter.getModel().loadCouponList(goodsIds);
            }

            @Override
            public void showOrderResult(Integer integer) {
                if (integer == null) {
                    ToastUtils.show("购买成功");
                    finish();
                } else {
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(3, integer, payAmount)).navigation();
                }
                finish();
            }
        };
    }


    /**
     * Runs when the coupon sheet closes, so changed coupon checks reach the totals.
     */
    @Override
    public void onDismissed() {
        updatePrice();
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    /**
     * Handles only request 100 from openAddressList: result 100 with data sets the returned
     * address, 101 clears it, and any other result keeps the current one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 100 && data != null) {
                AddressAppDto dto = data.getParcelableExtra("data");
                showAddress(dto);
            } else if (resultCode == 101) {
                showAddress(null);
            }
        }
    }


    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Handles back, submit and coupon-row clicks by view id. Submit needs an address. With the
     * card box checked it asks for the payment password when one exists, or else offers the
     * password setup screen. Without the box it submits with no password.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.submit_order) {
            MobclickAgent.onEvent(this, "shop_detail_order");
            presenter.getModel().trackEvent("shop_detail_order", null);
            if (presenter == null) return;
            if (addressId == -1) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (presenter != null) {
                if (binding.cardMoneyCheck.isChecked()) {
                    if (hasPassword) {
                        new PayPasswordDialog(this).setListener(new PayPasswordDialog.OnPasswordListener() {
                            @Override
                            public void onPasswordInput(String password) {
                                if (presenter != null) {
                                    // Sends the order with the card flag set and the entered
                                    // password; the outcome comes back in showOrderResult.
                                    presenter.getModel().submitOrder(addressId, goodsIds, binding.remarkInput.getText().toString(), true, password, deductionId, superimpositionId);
                                }
                            }
                        }).show();
                    } else {
                        new ConfirmDialog(this).setMessage("您还没有设置交易密码").setCancelText("暂时不用了").setConfirmText("去设置")
                                .setCancelColor(Color.parseColor("#7D7C7C"))
                                .setConfirmColor(Color.parseColor("#000000"))
                                .setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        ARouter.getInstance().build("/user/pay/password/PayPassWordActivity").navigation();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();
                    }

                } else {
                    presenter.getModel().submitOrder(addressId, goodsIds, binding.remarkInput.getText().toString(), false, null, deductionId, superimpositionId);
                }
            }
        } else if (v.getId() == R.id.coupon_layout) {
            // The sheet opens only once at least one coupon has loaded.
            if (coupons != null && coupons.size() > 0) {
                CouponSheetFragment fragment = new CouponSheetFragment(coupons, this);
                fragment.show(getSupportFragmentManager(), "coupon");
            }
        }
    }

    /**
     * Reloads the balance on each start, so coming back from the password setup screen can refresh
     * hasPassword through showCardMoney and updatePrice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.getModel().loadCardMoney();
        }
    }


}
