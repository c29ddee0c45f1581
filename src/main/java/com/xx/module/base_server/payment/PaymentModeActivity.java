/*
 * Lets the user pay an order by WeChat, Alipay or stored-value card, then hands off to the result
 * screen. The PaymentEntity arrives through ARouter, the radio group sets payMode, and the pay tap
 * asks the presenter's model to start the chosen payment. Results come back through the contract
 * from createContract. WeChat success arrives as a WXPaySuccessEvent and Alipay success through
 * payHandler; both confirm with payWithOrder(orderNum), and the model's onOrderResult or
 * onVipCardResult leads to goToResultPage.
 */
package com.xx.module.base_server.payment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import app.base.BaseMvpActivity;
import app.util.SpanTextHelper;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;
import com.app.common.widget.pay.PayPasswordDialog;
import base.server.R;
import app.databinding2.RadioGroupBinding;
import app.pay.PaymentContracts;
import app.pay.PaymentModePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.PayResult;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.WXPaySuccessEvent;
import com.xx.common.entity.WeiXinPayAppDto;
import com.xx.common.event.PaymentEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/base/payment/PaymentModeActivity")
public class PaymentModeActivity extends BaseMvpActivity<PaymentModePresenter, PaymentContracts.PaymentResultHandler> implements View.OnClickListener {

    /**
     * Message code that marks an Alipay result posted from the worker thread to payHandler.
     */
    private static final int PAY_RESULT_FLAG = 1;
    private RadioGroupBinding binding;
    @Autowired
    public PaymentEntity payment;
    /**
     * 0 is WeChat, 1 is Alipay and 2 is card, set by the radio listener. Starting at 1 means
     * Alipay is used if the user pays without changing the selection.
     */
    private int payMode = 1;
    /**
     * Order number from the latest WeChat or Alipay order response, sent to payWithOrder once the
     * SDK reports success. It stays empty until such a response arrives.
     */
    private String orderNum = "";

    /**
     * Set only when the card balance response carries a vip balance. It decides whether card
     * payment asks for a password or offers to set one.
     */
    private boolean hasPayPassword;

    /**
     * Without a stored password this offers to open the password setup screen and makes no
     * payment. Otherwise the entered password and order id go to payWithVipCard, whose success
     * returns as onVipCardResult.
     */
    private void promptPayPassword() {
        if (!hasPayPassword) {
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
                    })
                    .show();
        } else {
            new PayPasswordDialog(this)
                    .setListener(new PayPasswordDialog.OnPasswordListener() {
                        @Override
                        public void onPasswordInput(String password) {
                            if (presenter != null && payment != null) {
                                presenter.getModel().payWithVipCard(payment.getId(), password);
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * The balance answer arrives in onCardPaySuccess, which shows or hides the card option.
     */
    private void fetchCardBalance() {
        if (presenter != null) {
            presenter.getModel().payWithCard();
        }
    }

    private void setupViews() {
        if (payment != null && !TextUtils.isEmpty(payment.getPrice())) {
            // An empty price leaves the summary untouched. Otherwise the formatted price gets two
            // sizes: the first character at 23dp and the rest at 33dp.
            SpannableString style = new SpannableString(String.format(getString(R.string.price_format), payment.getPrice()));
            style.setSpan(new AbsoluteSizeSpan(23, true), 0, 1, 33);
            style.setSpan(new AbsoluteSizeSpan(33, true), 1, style.length(), 33);
            binding.summaryText.setText(style);
        }
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_first) {
                    payMode = 0;
                } else if (checkedId == R.id.radio_second) {
                    payMode = 1;
                } else if (checkedId == R.id.radio_third) {
                    payMode = 2;
                }
            }
        });
        fetchCardBalance();
    }

    /**
     * A source code of 0 or more opens the result screen with the payment. A negative code instead
     * posts PaymentEvent(true) with the order id. This screen finishes in every case, even with no
     * payment.
     */
    private void goToResultPage() {
        if (payment != null) {
            if (payment.getFrom() >= 0) {
                ARouter.getInstance().build("/base/order/result/OrderResultActivity").withParcelable("payment", payment).navigation();
            } else {
                EventBus.getDefault().post(new PaymentEvent(true, payment.getId()));
            }
        }
        finish();
    }

    /**
     * Builds a WeChat pay request from the order response fields and hands it to the WeChat SDK;
     * success is handled later in onEvent, not here.
     */
    private void startWeiXinPay(WeiXinPayAppDto payAppDto) {

        if(payAppDto == null){
            return;
        }

        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = payAppDto.getPartnerid();
        req.prepayId = payAppDto.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payAppDto.getNoncestr();
        req.timeStamp = payAppDto.getTimestamp();
        req.sign = payAppDto.getSign();
        msgApi.sendReq(req);
    }

    private void startAlipay(AlipayPayAppDto payAppDto) {

        if(payAppDto == null){
            return;
        }

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result map
        // is posted to payHandler for the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentModeActivity.this);
                Map<String, String> orderInfoMap = alipay.payV2(payAppDto.getOrderInfoEncoded() + "&sign=" + payAppDto.getSign(), true);
                // Read into a local because onDestroy nulls payHandler; if the screen is already
                // gone, the result is dropped.
                Handler handler = payHandler;
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = PAY_RESULT_FLAG;
                    msg.obj = orderInfoMap;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    @Override
    public PaymentContracts.PaymentResultHandler createContract() {
        // Both order responses store orderNum before starting their SDK, so the later confirmation
        // has it. Card payment and order confirmation both end in goToResultPage.
        return new PaymentContracts.PaymentResultHandler() {
            @Override
            public void onWechatResult(WeiXinPayAppDto payAppDto) {
                if (payAppDto != null) {
                    orderNum = payAppDto.getOrderNum();
                }
                startWeiXinPay(payAppDto);
            }

            @Override
            public void onVipCardResult(String orderNum) {
                goToResultPage();
            }

            @Override
            public void onCardPaySuccess(CardMoneyAppDto cardMoneyAppDto) {
                if(cardMoneyAppDto != null){
                    // A null vip balance hides the card option. Otherwise the password flag is
                    // stored and the label shows the balance.
                    if(cardMoneyAppDto.getVip() == null){
                        binding.radioThird.setVisibility(View.GONE);
                    }else{
                        hasPayPassword = cardMoneyAppDto.isHasPwd();
                        binding.radioThird.setVisibility(View.VISIBLE);
                        SpannableString cardText = SpanTextHelper.applyColorSpans("储值卡（余额：" + cardMoneyAppDto.getVip().toPlainString() + "）",
                                3,
                                Color.parseColor("#000000"),
                                Color.parseColor("#D4943A"));
                        binding.radioThird.setText(cardText);
                    }
                }
            }

            @Override
            public void onAlipayResult(AlipayPayAppDto payAppDto) {
                if (payAppDto != null) {
                    orderNum = payAppDto.getOrderNum();
                }
                startAlipay(payAppDto);
            }

            @Override
            public void onOrderResult(String orderNum) {
                goToResultPage();
            }
        };
    }

    @Override
    public PaymentModePresenter createPresenter() {
        return new PaymentModePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {//返回
            // Leaving here posts PaymentEvent(false), unlike the result screen's back, which posts
            // true.
            EventBus.getDefault().post(new PaymentEvent(false));
            finish();
        } else if (v.getId() == R.id.radio_title) {//去支付
            if (presenter != null) {
                // Nothing happens without a payment id. Each mode starts its own request, and the
                // matching contract callback continues the flow.
                if (payment != null && payment.getId() != null) {
                    if (payMode == 0) {//微信支付
                        presenter.getModel().payWithWechat(payment.getId());
                    } else if (payMode == 1) {//支付宝支付
                        presenter.getModel().payWithAlipay(payment.getId());
                    } else if (payMode == 2) {//储值卡支付
                        promptPayPassword();
                    } else {
                        ToastUtils.show("请选择支付方式");
                    }
                }
            }
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.radio_group);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // Injection must come before setupViews, which reads payment for the price. Registering
        // here pairs with the unregister in onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        setupViews();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == PAY_RESULT_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only a status of 9000 triggers confirmation; any other status does nothing.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    if (presenter != null) {
                        presenter.getModel().payWithOrder(orderNum);
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        if(payHandler != null){
            // Clearing pending messages and the reference stops a late Alipay result from
            // confirming after the screen is destroyed.
            payHandler.removeCallbacksAndMessages(null);
            payHandler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPaySuccessEvent event){
        // Confirms the order with the number stored by onWechatResult, the same step payHandler
        // takes for Alipay.
        if(event != null && presenter != null){
            presenter.getModel().payWithOrder(orderNum);
        }
    }

}
