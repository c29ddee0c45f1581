/*
 * Shows an order confirmation screen for a single goods item, where the user sets quantity,
 * address, coupons and balance use and then submits the order. ARouter injects the "sku" and
 * "info" intent extras into goodsSku and goodsInfo before initView fills the goods card and asks
 * the presenter's model for the address and the coupon list. Model results come back through the
 * callbacks built in createContract, and each one stores its data and then redraws. refreshAmounts
 * is the single place that sets couponId, superimpositionId, hasPayPassword and payAmount. The
 * submit handler and the payment hand-off read those fields later, so they always reflect the most
 * recent recompute.
 */
package com.xx.module.shop.order_goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;


import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.base.BaseMvpActivity;
import app.util.BigDecimalUtils;
import app.util.DimenUtils;
import app.util.ToastUtils;
import app.widget.ConfirmDialog;
import app.coupon.picker.CouponSheetFragment;
import app.shop.config.Resource;
import app.core.module.shop.databinding.OrderConfirmGoodsBinding;
import app.order.confirm.OrderConfirmContract;
import app.order.confirm.OrderConfirmPresenter;
import com.app.common.widget.pay.PayPasswordDialog;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/shop/order/confirm/goods/OrderConfirmGoodsActivity")
public class OrderConfirmGoodsActivity
        extends BaseMvpActivity<OrderConfirmPresenter, OrderConfirmContract.OrderConfirmResults>
        implements View.OnClickListener, CouponSheetFragment.DismissListener {

    private OrderConfirmGoodsBinding binding;
    private RequestOptions requestOptions;

    /**
     * Latest balance data from the model, null until onCardMoneyLoaded runs; while it is null the
     * balance checkbox stays hidden and unchecked.
     */
    private CardMoneyAppDto cardMoney;
    private boolean hasPayPassword;
    /**
     * -1 means no address is chosen, and submit is refused while it holds this value.
     */
    private int addressId = -1;
    /**
     * Order quantity, kept between 1 and 999 by the plus and minus handlers; initView replaces the
     * default of 1 with the count carried by the SKU.
     */
    private int count = 1;
    /**
     * Unit price string used by refreshAmounts, taken from the goods info when the SKU id is -1
     * and from the SKU otherwise.
     */
    private String price = "0";
    /**
     * Total to pay as last computed by refreshAmounts, passed to the payment screen when an order
     * id comes back.
     */
    private String payAmount = "0";

    /**
     * Filled from the "sku" intent extra by the inject call in onCreate, and stays null if the
     * extra is absent.
     */
    @Autowired(name = "sku")
    public GoodsSKUAppDto goodsSku;

    @Autowired(name = "info")
    public GoodsInfoAppDto goodsInfo;

    /**
     * Coupons from the last non-null list result; the checked flag on each entry decides whether
     * it counts in refreshAmounts.
     */
    private List<ListAppDto> coupons;
    /**
     * Id of the last checked coupon that is not superimposable, or null; rebuilt by every
     * refreshAmounts call and sent with the order.
     */
    private Integer couponId;
    private Integer superimpositionId;

    // ---------------- 生命周期 ----------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderConfirmGoodsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.layoutCoupon.setOnClickListener(this);
        binding.layoutAddress.getRoot().setOnClickListener(v -> openAddressList(v));
        binding.layoutGoods.ivPlus.setOnClickListener(this);
        binding.layoutGoods.ivMinus.setOnClickListener(this);
        binding.layoutBottom.tvSubmit.setOnClickListener(this);

        // Injection has to run before initView, which reads goodsSku and goodsInfo to fill the
        // goods card.
        ARouter.getInstance().inject(this);

        // Toggling balance use only changes the payable total, so a full recompute is enough.
        binding.cbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshAmounts();
            }
        });

        initView();
    }

    @Override
    public void onStart() {
        // Balance is requested again on every start, so coming back from another screen, such as
        // password setup, brings fresh card data through onCardMoneyLoaded.
        super.onStart();
        if (presenter != null) {
            presenter.getModel().loadCardMoney();
        }
    }

    // ---------------- 视图初始化 ----------------

    private void initView() {
        requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dpToPx(5)));
        binding.titleBar.setTitle(Resource.StringResource.confirm_order_title);

        // Without both extras the goods card is left empty, but the address and coupon requests
        // below still run.
        if (goodsSku != null && goodsInfo != null) {
            binding.layoutGoods.tvCategoryName.setText(goodsInfo.getCategoryName());
            binding.layoutGoods.tvName.setText(goodsInfo.getName());
            if (TextUtils.isEmpty(goodsSku.getSku())) {
                binding.layoutGoods.tvSku.setVisibility(View.INVISIBLE);
            } else {
                binding.layoutGoods.tvSku.setVisibility(View.VISIBLE);
                binding.layoutGoods.tvSku.setText(goodsSku.getSku());
            }
            // Quantity starts from the SKU's count, not from the field default of 1.
            count = goodsSku.getCount();
            binding.layoutGoods.tvCount.setText("x" + count);
            binding.layoutGoods.tvNumber.setText(String.valueOf(count));
            // An SKU id of -1 means the price and image come from the goods info rather than from
            // the SKU.
            if (goodsSku.getId() == -1) {
                price = goodsInfo.getPrice();
                binding.layoutGoods.tvPrice.setText(String.format(getString(Resource.StringResource.price_format), goodsInfo.getPrice()));
                Glide.with(this).load(goodsInfo.getListImage()).apply(requestOptions).into(binding.layoutGoods.ivImage);
            } else {
                price = goodsSku.getPrice();
                binding.layoutGoods.tvPrice.setText(String.format(getString(Resource.StringResource.price_format), goodsSku.getPrice()));
                Glide.with(this).load(goodsSku.getImage()).apply(requestOptions).into(binding.layoutGoods.ivImage);
            }
            String freightPrice = goodsInfo.getFreightPrice();
            // The test is a string comparison, so only an empty value or the literal "0" shows the
            // free-freight text.
            if (TextUtils.isEmpty(freightPrice) || "0".equals(freightPrice)) {
                binding.layoutGoods.tvFreight.setText(Resource.StringResource.free_freight);
            } else {
                binding.layoutGoods.tvFreight.setText(String.format(getString(Resource.StringResource.freight_format), goodsInfo.getFreightPrice()));
            }
            // First total, computed before any coupons or balance are loaded, so it is just price
            // times count.
            refreshAmounts();
        }

        if (presenter != null) {
            presenter.getModel().loadAddress();
            // A missing goods id is sent as 0 and a missing SKU id as null.
            presenter.getModel().loadOrderList(
                    goodsInfo == null ? 0 : goodsInfo.getId(),
                    goodsSku == null ? null : goodsSku.getId(),
                    count);
        }
    }

    // ---------------- 地址相关 ----------------

    private void openAddressList(View view) {
        // Opens the address list with request code 100 and the "back" flag; onActivityResult
        // handles the reply.
        ARouter.getInstance().build("/user/address/list/AddressListActivity")
                .withBoolean("back", true)
                .navigation(this, 100);
    }

    private void showAddress(AddressAppDto entity) {
        // A null entity resets addressId to -1 and shows the no-address hint, but any name, phone
        // and address text shown earlier stays in place.
        if (entity != null) {
            addressId = entity.getId();
            binding.layoutAddress.tvNoAddress.setVisibility(View.GONE);

            binding.layoutAddress.tvUserName.setText(String.format(getString(Resource.StringResource.consignee_format), entity.getUserName()));
            binding.layoutAddress.tvPhone.setText(entity.getTelphone());
            binding.layoutAddress.tvAddress.setText(entity.getCity() + " " + entity.getAddress());
        } else {
            addressId = -1;
            binding.layoutAddress.tvNoAddress.setVisibility(View.VISIBLE);
        }
    }

    // ---------------- 价格计算 ----------------

    private void refreshAmounts() {
        // Quantity labels are refreshed here too, so the plus and minus handlers need no separate
        // text updates.
        binding.layoutGoods.tvCount.setText("x" + count);
        binding.layoutGoods.tvNumber.setText(String.valueOf(count));
        binding.layoutBottom.tvTotalCount.setText(String.valueOf(count));

        // Example: price "12.5" with count 2 gives 25; a checked coupon deducting 5 then leaves 20
        // before any balance is applied.
        BigDecimal amount = BigDecimalUtils.multiplyToBigDecimal(price, count);
        BigDecimal reduce = new BigDecimal("0");
        // Both ids are cleared first, so unchecking every coupon sends nulls. If several checked
        // coupons are of the same kind, the later one in the list sets the id, while every checked
        // deduction is still added up.
        couponId = null;
        superimpositionId = null;
        if (coupons != null && coupons.size() > 0) {
            for (ListAppDto couponsBean : coupons) {
                if (couponsBean.isChecked()) {
                    reduce = BigDecimalUtils.addString(reduce, couponsBean.getDeductionAmount());
                    if (couponsBean.isSuperimposition()) {
                        superimpositionId = couponsBean.getId();
                    } else {
                        couponId = couponsBean.getId();
                    }
                }
            }
        }

        if (BigDecimalUtils.isZero(reduce)) {
            binding.tvCouponAmount.setText("");
        } else {
            binding.tvCouponAmount.setText("-" + reduce.toPlainString());
        }
        // Coupons are applied before balance, so the balance offer is measured against the amount
        // left after the discount.
        amount = BigDecimalUtils.subtractValue(amount, reduce);

        // 余额抵扣
        if (cardMoney != null) {
            // hasPayPassword changes only when card data exists and keeps its last value
            // otherwise.
            hasPayPassword = cardMoney.isHasPwd();
            // A null or zero gift-card balance hides and unchecks the box, so submit then takes
            // the path without balance.
            if (cardMoney.getGiftCard() != null && !BigDecimalUtils.isZero(cardMoney.getGiftCard())) {
                binding.cbBalance.setVisibility(View.VISIBLE);
                // With 20 left and a card of 30, c is negative: the box offers -20 and, when
                // checked, the total becomes 0.00. With a card of 8, or exactly 20, the else
                // branch offers the whole card and subtracts it, giving 12 or 0.
                int c = amount.compareTo(cardMoney.getGiftCard());
                binding.tvBalance.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");
                if (c < 0) { // 够抵扣
                    binding.cbBalance.setText("-" + amount.toPlainString());
                    if (binding.cbBalance.isChecked()) amount = new BigDecimal("0.00");
                } else { // 不够抵扣
                    binding.cbBalance.setText("-" + cardMoney.getGiftCard().toPlainString());
                    if (binding.cbBalance.isChecked()) amount = amount.subtract(cardMoney.getGiftCard());
                }
            } else {
                binding.tvBalance.setText("（余：0）");
                // Unchecking a box that was checked fires the listener set in onCreate, which runs
                // refreshAmounts again before this call returns; that inner run finds the box
                // already unchecked.
                binding.cbBalance.setChecked(false);
                binding.cbBalance.setVisibility(View.GONE);
            }
        } else {
            binding.tvBalance.setText("（余：0）");
            binding.cbBalance.setChecked(false);
            binding.cbBalance.setVisibility(View.GONE);
        }

        // Kept as a plain string so it can be passed to PaymentEntity as it is.
        payAmount = amount.toPlainString();
        binding.layoutBottom.tvPayAmount.setText("¥" + payAmount);
    }

    // ---------------- 数量变化时刷新 ----------------

    private void updateQuantity() {
        // Writes the new count back into the SKU, then requests coupons for that count.
        // refreshAmounts runs at once with the current coupon list and runs again when the new
        // list arrives.
        if (goodsSku != null) {
            goodsSku.setCount(count);
        }
        if (presenter != null) {
            presenter.getModel().loadOrderList(
                    goodsInfo == null ? 0 : goodsInfo.getId(),
                    goodsSku == null ? null : goodsSku.getId(),
                    count);
        }
        refreshAmounts();
    }

    // ---------------- MVP 回调 ----------------

    @Override
    public OrderConfirmContract.OrderConfirmResults createContract() {
        // Each callback stores what the model returned and redraws through refreshAmounts or
        // showAddress; these are the only places that assign coupons and cardMoney.
        return new OrderConfirmContract.OrderConfirmResults() {
            @Override
            public void onOrderListLoaded(List<ListAppDto> list) {
                // A null list keeps the previous coupons but still recomputes. Coupons flagged as
                // selected start out checked, so they count at once.
                if (list != null) {
                    coupons = list;
                    binding.tvCouponCount.setText(list.size() + "张优惠券");
                    for (ListAppDto coupon : coupons) {
                        if (coupon.isSelected()) {
                            coupon.setChecked(true);
                        }
                    }
                }
                refreshAmounts();
            }

            @Override
            public void onCardMoneyLoaded(CardMoneyAppDto cardMoneyEntity) {
                cardMoney = cardMoneyEntity;
                refreshAmounts();
            }

            @Override
            public void onAddressLoaded(AddressAppDto data) {
                showAddress(data);
            }

            @Override
            public void onIntegerLoaded(Integer orderId) {
                // A null order id is treated as a purchase that needs no further payment.
                // Otherwise the payment screen opens with a PaymentEntity built from 3, the order
                // id and the current payAmount, and in both cases this screen closes.
                if (orderId == null) {
                    ToastUtils.show("购买成功");
                    finish();
                } else {
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(3, orderId, payAmount))
                            .navigation();
                }
                finish();
            }
        };
    }

    @Override
    public OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    // ---------------- 事件监听 ----------------

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 100 with data carries the chosen address under "data", and 101 clears the
        // address; any other result leaves it unchanged.
        if (requestCode == 100) {
            if (resultCode == 100 && data != null) {
                showAddress(data.getParcelableExtra("data"));
            } else if (resultCode == 101) {
                showAddress(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Resource.IdResource.iv_back) {
            finish();
        } else if (v.getId() == Resource.IdResource.iv_minus) { // -
            // Quantity stays within 1 to 999, and taps at either bound are ignored with no
            // message.
            if (count <= 1) return;
            count--;
            updateQuantity();
        } else if (v.getId() == Resource.IdResource.iv_plus) { // +
            if (count >= 999) return;
            count++;
            updateQuantity();
        } else if (v.getId() == Resource.IdResource.tv_submit) { // 提交
            // Both analytics events are sent before the address check, so they fire even when
            // submit is refused.
            MobclickAgent.onEvent(this, "shop_detail_order");
            presenter.getModel().trackEvent("shop_detail_order", null);
            if (addressId == -1) {
                ToastUtils.show("请选择收货地址");
                return;
            }
            if (presenter != null) {
                // Paying with balance needs a pay password. With one, the order is sent only after
                // the password dialog returns input; without one, the user is offered the password
                // setup screen and nothing is submitted.
                if (binding.cbBalance.isChecked()) { // 使用余额
                    if (hasPayPassword) {
                        new PayPasswordDialog(this)
                                .setListener(new PayPasswordDialog.OnPasswordListener() {
                                    @Override
                                    public void onPasswordInput(String password) {
                                        if (presenter != null) {
                                            // The true flag and the password mark a balance
                                            // payment; couponId and superimpositionId are the
                                            // values left by the last refreshAmounts.
                                            presenter.getModel().loadIntegerInfo(
                                                    addressId,
                                                    goodsInfo.getId(),
                                                    goodsSku.getId(), count,
                                                    binding.etRemark.getText().toString(), true, password,
                                                    couponId, superimpositionId
                                            );
                                        }
                                    }
                                }).show();
                    } else {
                        new ConfirmDialog(this)
                                .setMessage("您还没有设置交易密码")
                                .setCancelText("暂时不用了")
                                .setConfirmText("去设置")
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
                } else { // 不使用余额
                    // Order without balance, sent with false and a null password.
                    presenter.getModel().loadIntegerInfo(
                            addressId,
                            goodsInfo.getId(),
                            goodsSku.getId(), count,
                            binding.etRemark.getText().toString(), false, null, couponId, superimpositionId
                    );
                }
            }
        } else if (v.getId() == Resource.IdResource.layout_coupon) {
            // The sheet opens only when coupons exist, and it gets this activity as its dismiss
            // listener.
            if (coupons != null && coupons.size() > 0) {
                new CouponSheetFragment(coupons, this).show(getSupportFragmentManager(), "coupon");
            }
        }
    }

    @Override
    public void onDismissed() {
        // Recomputes totals from the coupons' current checked flags once the coupon sheet closes.
        refreshAmounts();
    }
}
