/*
 * Sets a payment password that is confirmed by an SMS code. setupViews reads the stored phone
 * number and shows it masked in the prompt. Clicking send_code asks the model to verify that
 * phone. onCodeSent then starts a countdown that CountdownHandler drives with one message per
 * second. Until the countdown ends, labelThird stays disabled and shows the seconds left. Saving
 * checks the password, its confirmation, that they match and the SMS code, then calls
 * resetPassword. onDestroy drops any pending countdown messages.
 */
package com.xx.module.user_center.pay_password;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.util.AppSettings;
import app.usercenter.config.AppResources;
import app.ui.binding5.ActivityAccountEditBinding;
import app.account.paypassword.PayPasswordContract;
import app.account.paypassword.PayPasswordPresenter;

import java.lang.ref.WeakReference;

@Route(path = "/user/pay/password/PayPassWordActivity")
public class PayPassWordActivity extends BaseMvpActivity<PayPasswordPresenter, PayPasswordContract.PayPasswordCallback> implements View.OnClickListener {

    private ActivityAccountEditBinding binding;
    private String phone;
    /**
     * Reset to 60 on each successful send and lowered by one on each handler tick.
     */
    private int countdownSeconds = 60; // 倒计时秒数
    /**
     * Created in setupViews, created again in onCodeSent if it is null, and set to null in
     * onDestroy.
     */
    private CountdownHandler countdownHandler;

    @Override
    public PayPasswordContract.PayPasswordCallback createContract() {
        return new PayPasswordContract.PayPasswordCallback() {
            @Override
            public void onPasswordReset(String message) {
                ToastUtils.show("密码设置成功");
                finish();
            }

            // Resets the counter and disables labelThird before the first tick, which is scheduled
            // one second later.
            @Override
            public void onCodeSent(String message) {
                ToastUtils.show("验证码已发送");
                countdownSeconds = 60;
                binding.labelThird.setEnabled(false);

                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(PayPassWordActivity.this);
                }
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        };
    }

    @Override
    public PayPasswordPresenter createPresenter() {
        return new PayPasswordPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Save checks run in this order: password, confirmation, match, then code. A mismatch is
     * therefore reported before a missing SMS code.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.save_pay_password) {
            if (TextUtils.isEmpty(binding.codeInput.getText())) {
                ToastUtils.show("请输入交易密码");
                binding.codeInput.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(binding.nameInput.getText())) {
                ToastUtils.show("请再次输入交易密码");
                binding.nameInput.requestFocus();
                return;
            }

            if (!binding.nameInput.getText().toString().equals(binding.codeInput.getText().toString())) {
                ToastUtils.show("两次密码不一致");
                binding.nameInput.setText("");
                binding.nameInput.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(binding.phoneInput.getText())) {
                ToastUtils.show("请输入验证码");
                binding.phoneInput.requestFocus();
                return;
            }

            String password = binding.codeInput.getText().toString();
            String smsCode = binding.phoneInput.getText().toString();

            if (presenter != null) {
                presenter.getModel().resetPassword(password, smsCode);
            }
        } else if (v.getId() == AppResources.ViewIds.send_code && presenter != null && !TextUtils.isEmpty(phone)) {
            presenter.getModel().verify(phone);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.labelFifth.setOnClickListener(this);
        binding.labelThird.setOnClickListener(this);

        setupViews();
    }

    private void setupViews() {
        binding.toolbar.setTitle("交易密码");
        binding.toolbar.setToolbarColor(Color.parseColor("#FFFAFAFA"));

        // Masking keeps characters 0-2 and 7-10. For example, "12345678901" becomes "123****8901".
        // Anything past the eleventh character is dropped, and a number shorter than 11 characters
        // is shown as it is.
        phone = AppSettings.getInstance().getPhone();
        String maskedPhone = phone;
        if (phone != null && phone.length() >= 11) {
            maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        }

        binding.labelSixth.setText("请为您的账号" + maskedPhone + "设置密码，以保证下次正常支付。");

        countdownHandler = new CountdownHandler(this);
    }

    @Override
    public void onDestroy() {
        // Pending ticks are removed so that updateCountdown never runs after the screen is
        // destroyed.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Each tick lowers the counter before checking it. Starting from 60, ticks show 59 down to 1
     * and reschedule each time. The sixtieth tick reaches 0, restores the label, enables the
     * button and stops rescheduling.
     */
    private void updateCountdown() {
        countdownSeconds--;
        if (countdownSeconds <= 0) {
            binding.labelThird.setText("获取验证码");
            binding.labelThird.setEnabled(true);
        } else {
            binding.labelThird.setText(countdownSeconds + "s后可重发");
            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep a finished
     * screen alive. A tick that arrives after the activity has been collected is dropped.
     */
    public static class CountdownHandler extends Handler {
        private WeakReference<PayPassWordActivity> activityRef;

        public CountdownHandler(PayPassWordActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            PayPassWordActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }
}
