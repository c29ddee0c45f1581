/*
 * Screen for buying a privilege service, with optional coupons and gift card balance. onCreate
 * fills serviceInfo through ARouter, takes the price from the first checked sub-item or else the
 * service, and marks the purchase free when that price is empty or "0". For paid services, onStart
 * asks the presenter for the card balance and coupon list. Those callbacks, the gift card checkbox
 * and the coupon sheet all rerun updatePriceDisplay, which recomputes the chosen coupon ids and
 * payAmount. The buy button checks the form, asks for a pay password when the gift card is used,
 * then calls buyCard. showBuyResult either closes the screen or opens the payment page with
 * payAmount.
 */
package com.xx.module.user_privilege.privilege_buy;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.base.BaseMvpActivity;
import app.util.BigDecimalUtils;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;
import app.coupon.picker.CouponSheetFragment;
import com.app.common.widget.pay.PayPasswordDialog;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.feature.privilege.R;
import app.privilege.buy.PrivilegeBuyContract;
import app.privilege.buy.PrivilegeBuyPresenter;
import app.binding.vip.PrivilegeBuyBinding;

import java.math.BigDecimal;
import java.util.List;

/**
 * Describe：特权购买
 */
@Route(path = "/privilege/buy/PrivilegeBuyActivity")
public class PrivilegeBuyActivity extends BaseMvpActivity<PrivilegeBuyPresenter, PrivilegeBuyContract.PrivilegeBuyView>
        implements View.OnClickListener, CouponSheetFragment.DismissListener {

    /**
     * Set in onCreate and read by every other method, so none of them may run before onCreate.
     */
    private PrivilegeBuyBinding binding;

    /*传参*/
    @Autowired(name = "info")
    public PrivilegeServiceAppDto serviceInfo;

    /*was current buying free*/
    private boolean isFree;
    /**
     * Follows the rb_yes/rb_no radio group and is sent to buyCard unchanged; it stays true until
     * the user picks rb_no.
     */
    private boolean payFlag = true;
    private CardMoneyAppDto cardMoney;

    /*用于支付的费用*/
    private String payAmount = "0";
    /**
     * Effective price text; updatePriceDisplay parses it as a BigDecimal, so it must be numeric or
     * empty.
     */
    private String price;
    /*卡券*/
    private List<ListAppDto> coupons;
    /**
     * Both ids are rebuilt by each updatePriceDisplay call and stay null when no coupon of that
     * kind is checked.
     */
    private Integer couponId;
    private Integer superimposedCouponId;
    /*课程子选项id*/
    private Integer courseItemId;
    /*卡票余额 密码已设置*/
    private boolean hasPassword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.privilege_activity_privilege_buy);

        //initToolbar
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        binding.llCoupon.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);

        // Must run before serviceInfo is read below; it fills serviceInfo from the "info" extra.
        ARouter.getInstance().inject(this);
        if (serviceInfo != null) {
            price = serviceInfo.getPrice();
            //子课程取值
            List<ActivityCourseInfoAppDto.Item> items = serviceInfo.getItems();
            if (items != null && items.size() > 0) {
                for (ActivityCourseInfoAppDto.Item item : items) {
                    // The first checked sub-item overrides the service price and supplies
                    // courseItemId; with none checked, courseItemId stays null.
                    if (item.isChecked()) {//选中
                        price = item.getMoney();
                        courseItemId = item.getId();
                        break;
                    }
                }
            }
            // The text is compared, not the number, so "0" counts as free but "0.00" goes to the
            // paid branch.
            if (TextUtils.isEmpty(price) || "0".equals(price)) {
                //免费 ------------------------
                binding.tvPrice.setText(String.format(getString(R.string.free_format), getString(R.string.free)));
                binding.llPaidInfo.setVisibility(View.GONE);
                isFree = true;
            } else {
                //付费 ------------
                binding.llPaidInfo.setVisibility(View.VISIBLE);
                isFree = false;
                if (TextUtils.isEmpty(serviceInfo.getSubsidy())){
                    binding.tvPrice.setText(String.format(getString(R.string.price_format), price));
                } else {
                    // The subsidy is appended to the price label as text, for example "100 |已补20".
                    binding.tvPrice.setText(String.format(getString(R.string.price_format), price + " |已补" + serviceInfo.getSubsidy()));
                }
            }
            Glide.with(this).load(serviceInfo.getListImage()).into(binding.ivCover);
            binding.tvName.setText(serviceInfo.getName());
        }
        binding.rgPayFlag.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                payFlag = true;
            } else if (checkedId == R.id.rb_no) {
                payFlag = false;
            }
        });
        //是否使用礼品卡
        binding.cbGiftCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onGiftCardCheckedChanged(buttonView, isChecked);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from the password setup screen reloads the balance
        // and, through updatePriceDisplay, hasPassword.
        if (presenter != null && !isFree) {
            presenter.getContract().loadCardMoney();
            if (serviceInfo != null) {
                presenter.getContract().loadCardList(serviceInfo.getId(), courseItemId);
            }
        }
    }

    @Override
    public PrivilegeBuyContract.PrivilegeBuyView createContract() {
        return new PrivilegeBuyContract.PrivilegeBuyView() {
            @Override
            public void showCardList(List<ListAppDto> results) {
                // A null result keeps the previous list. Coupons the server marks as selected
                // start checked before the total is recomputed.
                if (results != null) {
                    coupons = results;
                    binding.tvCouponCount.setText(coupons.size() + "张优惠券");
                    for (ListAppDto dto : coupons) {
                        if (dto.isSelected()) {
                            //默认勾选
                            dto.setChecked(true);
                        }
                    }
                    updatePriceDisplay();
                }
            }

            @Override
            public void showCardMoney(CardMoneyAppDto results) {
                // A null result hides and unchecks the gift card option in updatePriceDisplay.
                cardMoney = results;
                updatePriceDisplay();
            }

            @Override
            public void showBuyResult(Integer courseId) {
                // A null courseId means the order needs no further payment. Otherwise the payment
                // page gets the courseId and the payAmount from the last price update.
                if (courseId == null) {
                    ToastUtils.show("购买成功");
                    finish();
                } else {
                    if (serviceInfo == null) {
                        return;
                    }
                    //支付方式页面
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(2, courseId, payAmount))
                            .navigation();
                }
                finish();
            }
        };
    }

    @Override
    public PrivilegeBuyPresenter createPresenter() {
        return new PrivilegeBuyPresenter();
    }

    @Override
    public void onDismissed() {
        // The coupon sheet changes the checked flags on the shared coupons list, so the total is
        // recomputed when it closes.
        updatePriceDisplay();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (v.getId() == R.id.tv_buy) {//立即支付
            // All three fields are required; etNumber must also hold an integer, because
            // submitOrder parses it with Integer.parseInt.
            if (TextUtils.isEmpty(binding.etName.getText()) || TextUtils.isEmpty(binding.etPhone.getText())
                    || TextUtils.isEmpty(binding.etNumber.getText())) {
                ToastUtils.show("请填写完整信息");
                return;
            }
            if (!isFree) {//付费
                if (binding.cbGiftCard.isChecked()) {
                    // hasPassword comes from the last loaded card balance. Without a password, the
                    // dialog only offers to open password setup and places no order.
                    if (hasPassword) {
                        new PayPasswordDialog(this).setListener(password -> payWithPassword(password)).show();
                    } else {
                        new ConfirmDialog(this).setMessage("您还没有设置交易密码")
                                .setCancelText("暂时不用了").setConfirmText("去设置")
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
                    // Paying without the gift card sends no password.
                    submitOrder(false, null);
                }
            } else {//免费
                submitOrder(false, null);
            }
            return;
        }
        if (v.getId() == R.id.ll_coupon) { //选择优惠券
            // The sheet opens only when there are coupons. It reports changes back through
            // onDismissed.
            if (coupons != null && coupons.size() > 0) {
                new CouponSheetFragment(coupons, this).show(getSupportFragmentManager(), "coupon");

            }
            return;
        }

    }

    /*带密码支付*/
    private void payWithPassword(String password) {
        submitOrder(true, password);
    }

    private void onGiftCardCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updatePriceDisplay();
    }


    /**
     * Recomputes the coupon ids, the gift card label and payAmount from price, the checked
     * coupons, cardMoney and the checkbox state, then rewrites the price label.
     */
    private void updatePriceDisplay() {
        if (isFree) {
            binding.cbGiftCard.setSelected(false);
            binding.cbGiftCard.setVisibility(View.GONE);
        } else {
            binding.cbGiftCard.setVisibility(View.VISIBLE);
        }
        // An empty price counts as zero.
        BigDecimal originalPrice = !TextUtils.isEmpty(price) ? new BigDecimal(price) : new BigDecimal(0);
        BigDecimal couponPrice = new BigDecimal("0");
        // Cleared before the scan, so coupons that were unchecked drop out; if several of a kind
        // are checked, the last one's id is kept.
        couponId = superimposedCouponId = null;
        if (coupons != null && coupons.size() > 0) {
            for (ListAppDto dto : coupons) {
                if (dto.isChecked()) {
                    // Deductions of all checked coupons are added together, whether they stack or
                    // not.
                    couponPrice = BigDecimalUtils.addString(couponPrice, dto.getDeductionAmount());
                    if (dto.isSuperimposition()) {
                        superimposedCouponId = dto.getId();
                    } else {
                        couponId = dto.getId();
                    }

                }
            }
        }
        if (BigDecimalUtils.isZero(couponPrice)) {
            binding.tvCouponDeduction.setText("");
        } else {
            binding.tvCouponDeduction.setText("-" + couponPrice.toPlainString());
        }
        // Example: a price of 100 with checked coupons of 10 and 5 gives 85.
        BigDecimal lastPrice = BigDecimalUtils.subtractValue(originalPrice, couponPrice);
        /*卡票余额展示 勾选后算出最终价格*/
        if (cardMoney != null) {
            hasPassword = cardMoney.isHasPwd();
            if (cardMoney.getGiftCard() != null && !BigDecimalUtils.isZero(cardMoney.getGiftCard())) {
                binding.tvGiftCardBalance.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");
                // Example: with lastPrice 85 and a balance of 50, the label reads -50 and checking
                // it leaves 35; with a balance of 100, the label reads -85 and checking it leaves
                // 0.00.
                if (lastPrice.compareTo(cardMoney.getGiftCard()) < 0) {//lastPrice < giftCard
                    binding.cbGiftCard.setText("-" + lastPrice.toPlainString());
                    if (binding.cbGiftCard.isChecked()) {
                        lastPrice = new BigDecimal("0.00");
                    }
                } else {//lastPrice >= giftCard
                    binding.cbGiftCard.setText("-" + cardMoney.getGiftCard().toPlainString());
                    if (binding.cbGiftCard.isChecked()) {
                        lastPrice = lastPrice.subtract(cardMoney.getGiftCard());
                    }
                }
            } else {
                //余额0.00
                binding.tvGiftCardBalance.setText("（余：" + 0 + "）");
                // Unchecking fires the checkbox listener, which reruns this method once; it is
                // then already unchecked, so onClick treats the gift card as unused.
                binding.cbGiftCard.setChecked(false);
                binding.cbGiftCard.setVisibility(View.GONE);
            }
        } else {
            binding.tvGiftCardBalance.setText("（余：" + 0 + "）");
            binding.cbGiftCard.setChecked(false);
            binding.cbGiftCard.setVisibility(View.GONE);
        }
        // This is the amount showBuyResult passes to the payment page, and the price label now
        // shows it instead of the original price.
        payAmount = lastPrice.toPlainString();
        if (serviceInfo == null || TextUtils.isEmpty(serviceInfo.getSubsidy())){
            binding.tvPrice.setText(String.format(getString(R.string.price_format), payAmount));
        }else {
            binding.tvPrice.setText(String.format(getString(R.string.price_format), payAmount + " |已补" + serviceInfo.getSubsidy()));
        }
    }

    /*
     * 去购买
     *
     * */
    private void submitOrder(boolean hasPassword, String password) {
        // The coupon ids come from the latest updatePriceDisplay and courseItemId from onCreate;
        // the hasPassword parameter hides the field and only tells whether a password is sent.
        if (presenter != null) {
            presenter.getContract().buyCard(serviceInfo.getId(), binding.etName.getText().toString(),
                    binding.etPhone.getText().toString(), Integer.parseInt(binding.etNumber.getText().toString()), payFlag, binding.etRemark.getText().toString(),
                    hasPassword, password, couponId, superimposedCouponId, courseItemId);
        }
    }

}
