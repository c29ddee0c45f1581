/*
 * Shows an order screen for a paid or free activity course, collects booking fields, applies
 * coupons and gift-card balance, and submits the booking. onCreate injects activityInfo and builds
 * the lists and adapter, then bindActivityInfo derives the price, the free state and the booking
 * fields; this order matters because binding reads all of them. The presenter's model loads
 * coupons and card money, and the contract callbacks store them and call updatePriceView. That
 * method recomputes the coupon ids, payAmount and hasPassword that the submit path later reads.
 * Pressing the right layout validates and serializes the fields, then submits, with a pay-password
 * step when the gift-card box is checked; onOrderCreated either finishes or opens payment with
 * payAmount.
 */
package com.xx.module.club365.active_order;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.ActiveOrderEntity;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.common.entity.PaymentEntity;

import app.binding.PageNames;
import app.callback2.ItemCallback;
import app.base.BaseMvpActivity;
import app.net.client.ApiClient;
import app.util.BigDecimalUtils;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;
import app.coupon.picker.CouponSheetFragment;
import com.app.common.widget.pay.PayPasswordDialog;
import com.xx.module.club.R;
import app.ui.binding2.FormScreenBinding;
import active.order.ui.ActiveOrderCardAdapter;
import active.order.ui.ActiveOrderContract;
import active.order.ui.ActiveOrderPresenterImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached through this router path; the caller must supply the "data" extra for activityInfo to be
 * set.
 */
@Route(path = "/club/active_course/order/ActiveOrderActivity")
public class ActiveOrderActivity extends BaseMvpActivity<ActiveOrderPresenterImpl, ActiveOrderContract.ActiveOrderDataView> implements View.OnClickListener
        , CouponSheetFragment.DismissListener, ItemCallback {
    /**
     * Set from the "data" intent extra by the router inject in onCreate; null leaves a placeholder
     * image and a disabled order button.
     */
    @Autowired(name = "data")
    public ActivityCourseInfoAppDto activityInfo;
    /**
     * True when the chosen price is empty or exactly "0"; a free order hides the gift-card box and
     * skips card-money and coupon loading.
     */
    private boolean free;
    private FormScreenBinding binding;
    private ActiveOrderCardAdapter adapter;
    private List<ListAppDto> coupons;
    private List<ActiveOrderEntity> bookingFields;
    /**
     * Unit price string: the activity price, or the money of the first checked item;
     * updatePriceView multiplies it by the group count.
     */
    private String price;
    /**
     * Id of the first checked item; it is sent with coupon loading and with the order.
     */
    private Integer itemId;
    /**
     * Reset and chosen again on every updatePriceView: the last checked non-superimposable coupon
     * goes here, the last checked superimposable one into the next field.
     */
    private Integer couponId;
    private Integer superimposedCouponId;
    private CardMoneyAppDto cardMoney;
    /**
     * Copied from cardMoney in updatePriceView; decides between the pay-password dialog and the
     * prompt to set a password.
     */
    private boolean hasPassword;
    /**
     * Amount left to pay after coupons and gift card, as a plain string; passed to the payment
     * screen when an order id comes back.
     */
    private String payAmount = "0";
    /**
     * Each inner list is one set of booking fields, and the list size is the count used for the
     * price, coupon loading and the order; bindActivityInfo leaves exactly one group.
     */
    private List<List<ActiveOrderEntity>> groupedBookingFields;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before bindActivityInfo, which reads activityInfo; initViews must also come
        // first because it creates the lists and adapter that binding fills.
        ARouter.getInstance().inject(this);
        initViews();
        bindActivityInfo();
    }

    private void bindActivityInfo() {
        if (activityInfo != null) {
            Glide.with(this).load(activityInfo.getListImage()).into(binding.imageIcon);
            binding.textLabel2.setText(activityInfo.getTitle());
            binding.textLabel10.setText(String.format(getString(R.string.active_begin_date_format), activityInfo.getBeginDateStr()));

            price = activityInfo.getPrice();
            List<ActivityCourseInfoAppDto.Item> items = activityInfo.getItems();
            // The first checked item overrides the base price and sets itemId; with no checked
            // item the activity price is used.
            if (items != null && items.size() > 0) {
                for (ActivityCourseInfoAppDto.Item item : items) {
                    if (item.isChecked()) {
                        price = item.getMoney();
                        itemId = item.getId();
                        break;
                    }
                }
            }
            // Only an empty string or exactly "0" counts as free; for example "0.00" takes the
            // paid branch and shows that price.
            if (TextUtils.isEmpty(price) || "0".equals(price)) {
                adapter.setAddable(true);
                binding.layoutLeft.setVisibility(View.GONE);
                free = true;
                binding.textLabel7.setText(R.string.active_free);
                binding.textLabel9.setText(String.format(getString(R.string.active_pay_amount_text_format), getString(R.string.active_free)));
            } else {
                adapter.setAddable(false);
                binding.layoutLeft.setVisibility(View.VISIBLE);
                free = false;
                binding.textLabel7.setText(String.format(getString(R.string.active_price_format), price));
                binding.textLabel9.setText(String.format(getString(R.string.active_pay_amount_format), price));
            }
            // An ended activity disables the order button even though initViews enabled it.
            binding.layoutRight.setEnabled(!activityInfo.isEnd());

            List<String> bookRequired = activityInfo.getBookRequired();
            // Required fields are added before optional ones, so they come first in the list.
            bookingFields.clear();
            if (bookRequired != null) {
                for (String type : bookRequired) {
                    addBookingField(true, type);
                }
            }
            List<String> bookOptional = activityInfo.getBookOptional();
            if (bookOptional != null) {
                for (String type : bookOptional) {
                    addBookingField(false, type);
                }
            }
            // Reset to a single group holding bookingFields, so the group count is 1 after each
            // bind.
            groupedBookingFields.clear();
            adapter.setEntities(bookingFields);
            groupedBookingFields.add(bookingFields);
            adapter.notifyDataSetChanged();
        } else {
            binding.imageIcon.setBackgroundColor(ContextCompat.getColor(this, R.color.color_placeholder));
            binding.layoutRight.setEnabled(false);
        }
    }

    private void initViews() {
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setTitle(R.string.active_order_title);
        binding.layoutRight.setOnClickListener(this);
        binding.layoutContent.setOnClickListener(this);
        binding.layoutRight.setEnabled(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        bookingFields = new ArrayList<>();
        groupedBookingFields = new ArrayList<>();
        adapter = new ActiveOrderCardAdapter(this, groupedBookingFields);
        adapter.setListener(this);
        binding.recyclerList.setAdapter(adapter);
        // Toggling the gift-card box recomputes the pay amount, since the deduction only applies
        // while it is checked.
        binding.checkBox.setOnCheckedChangeListener(this::onPayCheckChanged);
    }

    private void onPayCheckChanged(CompoundButton buttonView, boolean isChecked) {
        updatePriceView();
    }

    /**
     * Gift-card path: always sends the gift flag as true, with the password entered in the dialog.
     */
    private void submitOrder(String bookingInfo, String payPassword) {
        requestOrder(bookingInfo, true, payPassword);
    }

    /**
     * Builds one field per known type, with a display label and input hint; SEX gets a preset
     * value of 1 instead of a hint. An unknown type makes field null, so it is not added and drops
     * out of the form.
     */
    private void addBookingField(boolean required, String type) {
        ActiveOrderEntity field = new ActiveOrderEntity(required, type);
        switch (type) {
            case "TELEPHONE":
                field.setTip("手机号");
                field.setHint("请输入手机号");
                break;
            case "AGE":
                field.setTip("年龄");
                field.setHint("请输入年龄");
                break;
            case "WECHAT":
                field.setTip("微信号");
                field.setHint("请输入微信号");
                break;
            case "ADDRESS":
                field.setTip("地址");
                field.setHint("请输入地址");
                break;
            case "SEX":
                field.setTip("性别");
                field.setValue(1);
                break;
            case "INVITE_CHANNEL":
                field.setTip("邀请渠道");
                field.setHint("请输入邀请渠道");
                break;
            case "INDUSTRY":
                field.setTip("从事行业");
                field.setHint("请输入行业名称");
                break;
            case "FULL_NAME":
                field.setTip("姓名");
                field.setHint("请输入姓名");
                break;
            case "COMPANY":
                field.setTip("单位");
                field.setHint("请输入单位名称");
                break;
            case "BIRTHDAY":
                field.setTip("生日");
                field.setHint("请选择生日");
                break;
            case "OCCUPATION":
                field.setTip("职业");
                field.setHint("请输入职业名称");
                break;
            default:
                field = null;
                break;
        }
        if (field != null) {
            bookingFields.add(field);
        }
    }

    @Override
    public ActiveOrderContract.ActiveOrderDataView createContract() {
        return new ActiveOrderContract.ActiveOrderDataView() {
            @Override
            public void onListLoaded(List<ListAppDto> list) {
                // A null list is ignored and the previous coupons stay; otherwise coupons flagged
                // selected are pre-checked before the price is recomputed.
                if (list != null) {
                    coupons = list;
                    binding.textLabel3.setText(coupons.size() + "张优惠券");
                    for (ListAppDto coupon : coupons) {
                        if (coupon.isSelected()) {
                            coupon.setChecked(true);
                        }
                    }
                    updatePriceView();
                }
            }

            @Override
            public void onCardMoneyLoaded(CardMoneyAppDto cardMoney) {
                ActiveOrderActivity.this.cardMoney = cardMoney;
                updatePriceView();
            }

            @Override
            public void onOrderCreated(Integer orderId) {
                // A null id means there is nothing to pay, so success is shown and the screen
                // closes; otherwise the payment screen opens with the current payAmount from the
                // last updatePriceView.
                if (orderId == null) {
                    ToastUtils.show("预约成功");
                    ActiveOrderActivity.this.finish();
                } else {
                    // Without an activity the screen stays open and no payment is started.
                    if (activityInfo == null) return;
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment",
                            new PaymentEntity(0, orderId, payAmount)).navigation();
                }
                ActiveOrderActivity.this.finish();
            }
        };
    }

    @Override
    public ActiveOrderPresenterImpl createPresenter() {
        return new ActiveOrderPresenterImpl();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Card money and tracking apply only to paid orders; onItem then requests the coupon list
        // on every start, with the same paid-only guard.
        if (presenter != null && activityInfo != null && !free) {
            presenter.getModel().loadCardMoney();
            presenter.getModel().trackEvent("active_booking", new PageNames().buildPageParams("active_booking_page", activityInfo.getId()));
        }
        onItem(0, null);
    }

    @Override
    public void onDismissed() {
        updatePriceView();
    }

    @Override
    public void onItem(int position, Object object) {
        // Passes the activity id, itemId and the current group count; position and object are
        // unused, which is why onStart can call this with 0 and null.
        if (groupedBookingFields != null && presenter != null && activityInfo != null && !free) {
            presenter.getModel().loadActiveList(activityInfo.getId(), itemId, groupedBookingFields.size());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            this.finish();
        } else if (view.getId() == R.id.layout_right) {
            presenter.getModel().trackEvent("active_detail_order", new PageNames().buildPageParams(null, activityInfo.getId()));
            if (activityInfo != null) {
                Map<String, Object> parameterMap = new HashMap<>();
                parameterMap.put("ID", "activityID:" + activityInfo.getId());
                MobclickAgent.onEventObject(this, "v30_activity_order", parameterMap);
            }
            // Only the first group's required fields are checked; the first one with a null value
            // shows a toast and aborts the submit.
            for (int i = 0; i < groupedBookingFields.size(); i++) {
                List<ActiveOrderEntity> fields = groupedBookingFields.get(i);
                groupedBookingFields.set(i, groupedBookingFields.get(0));
                for (int j = 0; j < fields.size(); j++) {
                    if (i == 0 && fields.get(j).isRequired() && (fields.get(j).getValue() == null)) {
                        ToastUtils.show(getString(R.string.active_fill_required_info));
                        return;
                    }
                }
            }

            List<Map<String, Object>> dataList = new ArrayList<>();

            // Each group becomes one map from field type to value, so a group with TELEPHONE and
            // SEX fields gives one map with those two keys; a repeated type keeps the later value.
            for (int i = 0; i < groupedBookingFields.size(); i++) {
                Map<String, Object> data = new HashMap<>();
                List<ActiveOrderEntity> fields = groupedBookingFields.get(i);
                for (int j = 0; j < fields.size(); j++) {
                    data.put(fields.get(j).getType(), fields.get(j).getValue());
                }
                dataList.add(data);
            }

            try {
                // A serialization failure is only printed, and nothing is submitted.
                String dataString = ApiClient.getInstance().getGson().toJson(dataList);
                if (!free) {
                    // On a paid order, a checked gift-card box needs the pay password: with one
                    // set, the dialog's entry goes to submitOrder; without one, a confirm dialog
                    // offers the password setup page and nothing is submitted.
                    if (binding.checkBox.isChecked()) {
                        if (hasPassword) {
                            new PayPasswordDialog(this).setListener(it -> submitOrder(dataString, it)).show();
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
                    } else {
                        // Paid orders without the gift card, and free orders below, submit with
                        // the gift flag false and no password.
                        requestOrder(dataString, false, null);
                    }
                } else {
                    requestOrder(dataString, false, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.layout_content) {
            // The coupon sheet opens only when coupons exist; its dismissal calls onDismissed,
            // which recomputes the price from whatever is now checked.
            if (coupons != null && coupons.size() > 0) {
                new CouponSheetFragment(coupons, this).show(getSupportFragmentManager(), "coupon");
            }
        }
    }

    /**
     * Recomputes the discount label, the gift-card deduction and the pay amount from price, group
     * count, checked coupons and cardMoney, clearing both coupon ids before choosing them again.
     */
    private void updatePriceView() {
        if (free) {
            binding.checkBox.setSelected(false);
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
        }

        // An empty price counts as 0; for example price "50" with two groups gives 100.
        BigDecimal totalPrice = (TextUtils.isEmpty(price) ? new BigDecimal(0) : new BigDecimal(price)).multiply(new BigDecimal(groupedBookingFields.size()));
        BigDecimal couponPrice = new BigDecimal("0");
        couponId = null;
        superimposedCouponId = null;
        if (coupons != null && coupons.size() > 0) {
            for (ListAppDto coupon : coupons) {
                if (coupon.isChecked()) {
                    // Each checked coupon adds its deduction, so checked coupons of 10 and 5 show
                    // -15 in the label.
                    couponPrice = BigDecimalUtils.addString(couponPrice, coupon.getDeductionAmount());
                    if (coupon.isSuperimposition()) {
                        superimposedCouponId = coupon.getId();
                    } else {
                        couponId = coupon.getId();
                    }
                }
            }
        }
        if (BigDecimalUtils.isZero(couponPrice)) {
            binding.textLabel4.setText("");
        } else {
            binding.textLabel4.setText("-" + couponPrice.toPlainString());
        }
        // The coupon total comes off the full price; for example 100 minus 15 leaves 85 before the
        // gift card.
        BigDecimal payPrice = BigDecimalUtils.subtractValue(totalPrice, couponPrice);
        if (cardMoney != null) {
            hasPassword = cardMoney.isHasPwd();
            if (cardMoney.getGiftCard() != null && !BigDecimalUtils.isZero(cardMoney.getGiftCard())) {
                binding.textLabel6.setText("（余：" + cardMoney.getGiftCard().toPlainString() + "）");
                // A balance above the pay amount makes the box show the whole pay amount and, if
                // checked, pay becomes 0.00. Otherwise the box shows the balance and, if checked,
                // subtracts it: pay 85 with balance 30 leaves 55, and pay 30 with balance 30 takes
                // this branch and leaves 0.
                if (payPrice.compareTo(cardMoney.getGiftCard()) < 0) {
                    binding.checkBox.setText("-" + payPrice.toPlainString());
                    if (binding.checkBox.isChecked()) {
                        payPrice = new BigDecimal("0.00");
                    }
                } else {
                    binding.checkBox.setText("-" + cardMoney.getGiftCard().toPlainString());
                    if (binding.checkBox.isChecked()) {
                        payPrice = payPrice.subtract(cardMoney.getGiftCard());
                    }
                }
            } else {
                // A zero or missing balance hides the gift-card box.
                binding.textLabel6.setText("（余：0）");
                binding.checkBox.setVisibility(View.GONE);
            }
        } else {
            binding.textLabel6.setText("（余：0）");
            binding.checkBox.setSelected(false);
            binding.checkBox.setVisibility(View.GONE);
        }
        // Stored for onOrderCreated, which hands it to the payment screen.
        payAmount = payPrice.toPlainString();
        binding.textLabel9.setText(String.format(getString(R.string.active_pay_amount_format), payAmount));
    }


    // 请求预约接口
    private void requestOrder(String bookingInfo, boolean gift, String payPwd) {
        // Skipped without a presenter or activity; sends inputField's text with the booking JSON,
        // the coupon ids from the last updatePriceView, itemId and the group count.
        if (presenter != null && activityInfo != null) {
            presenter.getModel().submitOrder(activityInfo.getId(), bookingInfo, binding.inputField.getText().toString(), gift, payPwd, couponId, superimposedCouponId, itemId, groupedBookingFields.size());
        }
    }
}
