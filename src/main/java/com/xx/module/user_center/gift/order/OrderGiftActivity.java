/*
 * Order confirmation screen for buying a gift card. It takes the card passed in through routing
 * and shows its image, price, count and total. On submit it checks the optional phone fields and
 * the agreement box, then asks the presenter's model to create the order. A non-null order id from
 * onResult opens the payment screen with the total and closes this one. totalPrice is set in
 * onCreate and read later in onResult.
 */
package com.xx.module.user_center.gift.order;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.GiftCardAppDto;
import com.xx.common.entity.PaymentEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AppConfig;
import app.base.BaseMvpActivity;
import app.util.SpanTextHelper;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.OrderGiftBinding;
import app.gift.order.ui.OrderGiftContract;
import app.gift.order.ui.OrderGiftPresenter;

import java.math.BigDecimal;

@Route(path = "/user/gift/order/OrderGiftActivity")
public class OrderGiftActivity extends BaseMvpActivity<OrderGiftPresenter, OrderGiftContract.OrderGiftResultCallback> implements View.OnClickListener {

    private OrderGiftBinding binding;

    /**
     * Filled by ARouter.inject in onCreate; while null, the card display is skipped and submit
     * sends nothing.
     */
    @Autowired(name = "data")
    public GiftCardAppDto giftCard;

    /**
     * Stays "0" when no card was passed, since only onCreate's card branch replaces it.
     */
    private String totalPrice = "0";

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Plain lead-in text followed by a tappable title that opens the usage-rules page; the tap
     * only works because onCreate sets LinkMovementMethod on the view.
     */
    private SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString s1 = new SpannableString("购卡并使用，代表您已阅读并同意");
        SpannableString s2 = new SpannableString("《云杉礼品卡使用说明》");
        s2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", AppConfig.GIFT_CARD_RULE_URL).navigation();
            }
        }, 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(s1).append(s2);
        return builder;
    }

    @Override
    public OrderGiftContract.OrderGiftResultCallback createContract() {
        return new OrderGiftContract.OrderGiftResultCallback() {
            @Override
            public void onResult(Integer orderId) {
                if (orderId != null) {
                    // Sends the order id together with the total computed in onCreate. Calling
                    // finish() drops this form, so it is not left open behind the payment screen.
                    // A null id does nothing and the form stays open.
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment", new PaymentEntity(12, orderId, totalPrice)).navigation();
                    finish();
                }
            }
        };
    }

    @Override
    public OrderGiftPresenter createPresenter() {
        return new OrderGiftPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.confirm) {
            // The phone checks run only when binding is ticked and stop at the first failure:
            // empty phone, empty confirmation, then mismatch. For example, 13800000000 against
            // 13800000001 shows the mismatch toast and focuses the confirmation field.
            boolean bindPhone = binding.phoneCheckBox.isChecked();
            if (bindPhone) {
                if (TextUtils.isEmpty(binding.phoneInput.getText())) {
                    ToastUtils.show("请输入手机号码");
                    binding.phoneInput.requestFocus();
                    return;
                }
                if (TextUtils.isEmpty(binding.confirmPhoneInput.getText())) {
                    ToastUtils.show("请再次输入手机号码");
                    binding.confirmPhoneInput.requestFocus();
                    return;
                }
                if (!binding.phoneInput.getText().toString().equals(binding.confirmPhoneInput.getText().toString())) {
                    ToastUtils.show("两次手机号码不一致");
                    binding.confirmPhoneInput.requestFocus();
                    return;
                }
            }
            // Checked after the phone fields, so phone errors are reported before the agreement
            // error.
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.show("请勾选使用说明");
                return;
            }
            if (presenter != null && giftCard != null) {
                // The phone number is sent only when binding is ticked, otherwise null; the count
                // comes from the passed card, not from this screen.
                presenter.getModel().submit(giftCard.getId(), giftCard.getCount(), bindPhone ? binding.phoneInput.getText().toString() : null);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before giftCard is read below, or the field would still be null.
        ARouter.getInstance().inject(this);

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setTitle("确认订单");

        binding.submitButton.setOnClickListener(this);
        // The hint changes only when the box is toggled, so before the first toggle the layout's
        // own hint state applies.
        binding.phoneCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.hintContainer.setVisibility(View.VISIBLE);
                    binding.hintView.setText("无需提前注册云杉家族会员，支付成功后转赠对象使用手机号注册登录即可在“我的-云杉礼品卡”查看");
                } else {
                    binding.hintContainer.setVisibility(View.GONE);
                    binding.hintView.setText("支付成功后，可在“我的-云杉礼品卡”查看");
                }
            }
        });

        if (giftCard != null) {
            Glide.with(this).load(giftCard.getImage()).placeholder(AppResources.DrawableIds.placeholder).error(AppResources.DrawableIds.placeholder).into(binding.goodsImage);
            binding.priceView.setText("¥" + giftCard.getPrice());
            binding.countView.setText("x" + giftCard.getCount());

            // The total uses decimal arithmetic, and toPlainString gives digits without exponent
            // notation; for example, price 50 and count 3 give "150" for both the display and the
            // payment.
            BigDecimal total = new BigDecimal(giftCard.getPrice()).multiply(new BigDecimal(giftCard.getCount()));
            totalPrice = total.toPlainString();
            String totalText = "需支付：¥" + total.toPlainString();
            // Characters 4 to 14 of the total text get their own styling
            binding.totalView.setText(SpanTextHelper.applyHeadSize(totalText, 4, 14));
        }

        // Without this movement method the ClickableSpan in the agreement text would not react to
        // taps.
        binding.agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementView.setText(buildAgreementText());
    }
}
