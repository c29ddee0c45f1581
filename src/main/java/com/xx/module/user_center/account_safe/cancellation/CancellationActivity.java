/*
 * Runs the account-cancellation screen. The send-code button asks the presenter to send a
 * verification code for the typed phone number. Once onCodeSent fires, the button stays disabled
 * through a 60-second countdown driven by CountdownHandler. The submit button needs a non-empty
 * code, then shows a confirmation dialog whose confirm action passes the code to the presenter. A
 * successful cancellation forces a logout through ActivityStack. The countdown field is shared
 * between the contract callback, which resets it, and updateCountdown, which the handler calls
 * once per second.
 */
package com.xx.module.user_center.account_safe.cancellation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.widget.ConfirmDialog;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.account.cancellation.CancellationContract;
import app.account.cancellation.CancellationPresenter;
import app.ui.binding5.BaseInputBinding;

import java.lang.ref.WeakReference;

@Route(path = "/user/cancellation/CancellationActivity")
public class CancellationActivity extends BaseMvpActivity<CancellationPresenter, CancellationContract.CancellationCallback>
        implements View.OnClickListener {

    /**
     * Created on the first sent code and reused for every later countdown.
     */
    private CountdownHandler handler;
    private int countdown = 60;
    private BaseInputBinding binding;

    @Override
    public CancellationContract.CancellationCallback createContract() {
        return new CancellationContract.CancellationCallback() {
            @Override
            public void onCancelSucceeded(String message) {
                // The success message is not shown; the forced logout is the only action taken.
                ActivityStack.getInstance().forceLogout();
            }

            @Override
            public void onCodeSent(String message) {
                ToastUtils.show("验证码已发送");
                // A finished countdown leaves this field at 0, so without the reset the next tick
                // would go to -1 and re-enable the button at once.
                countdown = 60;
                binding.sendCodeButton.setEnabled(false);
                if (handler==null){
                    handler = new CountdownHandler(CancellationActivity.this);
                }
                // The first tick is one second away; updateCountdown schedules each later tick
                // itself, so this call starts the whole chain.
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        };
    }

    @Override
    public CancellationPresenter createPresenter() {
        return new CancellationPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.sendCode) {
            if (presenter != null) {
                // Sends the text of the phone field, not the stored phone number passed to
                // setDisplayName.
                presenter.getContract().submitCancellation(binding.phoneEdit.getText().toString());
            }
        } else if (v.getId() == AppResources.ViewIds.submit) {
            // The code is only checked for emptiness; no length or format check happens before the
            // dialog.
            if (TextUtils.isEmpty(binding.codeEdit.getText())) {
                ToastUtils.show("请输入验证码");
                binding.codeEdit.requestFocus();
            } else {
                new ConfirmDialog(this).setMessage("账号注销后无法使用，\n是否确认注销账号？").setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        if (presenter != null) {
                            // The code text is read when the user confirms, not when the dialog
                            // opened.
                            presenter.getContract().confirmCancellation(binding.codeEdit.getText().toString());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.cancellation);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.sendCodeButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        // The stored phone number from AppSettings goes to the layout as its display name.
        String phone = AppSettings.getInstance().getPhone();
        binding.setDisplayName(phone);
    }

    /**
     * Runs once per handler tick. Example: after onCodeSent sets 60, the first tick gives 59 and
     * shows the resend label with 59s. The sixtieth tick reaches 0, restores the send label and
     * re-enables the button, and schedules no further tick.
     */
    private void updateCountdown() {
        countdown--;
        if (countdown <= 0) {
            binding.sendCodeButton.setText("发送验证码");
            binding.sendCodeButton.setEnabled(true);
        } else {
            binding.sendCodeButton.setText("重新发送验证码 " + countdown + "s");
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }

    // Drives the resend countdown; holds the activity weakly so it can be collected
    public static class CountdownHandler extends Handler {

        private WeakReference<CancellationActivity> activityRef;

        public CountdownHandler(CancellationActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // If the activity has already been collected when a delayed message arrives, the tick
            // is dropped and the countdown stops.
            CancellationActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }
}
