/*
 * Verification-code screen of registration. On creation it reads the phone number from ACache,
 * shows it and starts a 60-second countdown. Once more than five characters are typed, the code is
 * signed with the phone number and a timestamp and sent to the presenter. A correct code is cached
 * under "code" and announced with a SendMsgFragmentEvent; a wrong one clears the field. When the
 * countdown ends, a resend button appears that requests a new code and restarts the countdown.
 */
package com.xx.thy.module.start.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.interf.ITextWatcher;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.RegisterPrestener;
import com.xx.thy.module.start.presenter.view.RegisterView;

import org.greenrobot.eventbus.EventBus;

public class RegisterSendCodeFragment extends BaseMVPFragment<RegisterPrestener> implements RegisterView {

    /**
     * These views are null before binding and again after unbind, which is why onResume checks
     * llCountdown.
     */
    TextView tvPhone;
    EditText editCode;
    TextView tvNum;
    LinearLayout llCountdown;
    Button btnResend;
    Unbinder unbinder;

    String phone;

    /**
     * 注入依赖,供父类调用
     */
    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).
                userModule(new UserModule()).build().inject(RegisterSendCodeFragment.this);
        // Must follow inject, which sets mPresenter; it routes the presenter's results back here.
        mPresenter.mView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_send_code, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        editCode.addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change that leaves more than five characters, so the sixth
                // character starts a verification and each later edit at that length sends another
                // request.
                if (s.length() > 5) {
                    showLoading("正在获取...");
                    String timestamp = getTimeStamp();
                    String sign = null;
                    try {
                        sign = EncryptUtils.getSign("phone=" + phone + "&code=" + s.toString() + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    mPresenter.verifyCode(getVersion(),getPhoneType(),phone,s.toString(),timestamp,sign);
                }
            }
        });
    }

    private void initData() {
        phone = ACache.get(getActivity()).getAsString("phone");
        tvPhone.setText("验证码已发送至 " + phone);
        countDownTimer.start();
    }

    /**
     * The timer is created with the fragment but started only after the views are bound. Each tick
     * shows whole seconds left: 42,700 ms shows 42.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String num = String.valueOf((int) (millisUntilFinished / 1000));
            tvNum.setText(num);
        }

        @Override
        public void onFinish() {
            llCountdown.setVisibility(View.GONE);
            btnResend.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks from writing to the views while the fragment is paused.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts from the full 60 seconds rather than continuing, and only while the countdown
        // row is visible. Once it has finished, the resend button stays shown.
        if (llCountdown != null && llCountdown.getVisibility() == View.VISIBLE) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_resend:
                getCode();
                break;
            case R.id.iv_back:
                EventBus.getDefault().post(new SendMsgFragmentEvent("back"));
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        ACache aCache = ACache.get(getActivity());
        showLoading("正在获取...");
        String timestamp = getTimeStamp();
        String type = aCache.getAsString("type");
        String sign = null;
        try {
            sign = EncryptUtils.getSign("phone=" + phone + "&type=" + type + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.getCode(getVersion(), getPhoneType(), phone, type, timestamp, sign);
        // The countdown is shown and restarted right after the request is sent, before
        // getCodeResult reports the outcome.
        llCountdown.setVisibility(View.VISIBLE);
        btnResend.setVisibility(View.GONE);
        countDownTimer.start();
    }

    @Override
    public void getCodeResult(boolean isSuccess, String msg, GetCode code) {
        if (!isSuccess) {
            IToast.error(msg);
        }
        hideLoading();
    }

    @Override
    public void verifyCodeResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            // The code must be read and cached before the field is cleared, or an empty string
            // would be stored. Clearing runs the watcher again, but a length of 0 sends no
            // request.
            ACache.get(getActivity()).put("code", editCode.getText().toString(), 10);
            editCode.setText("");
            EventBus.getDefault().post(new SendMsgFragmentEvent("settingRegisterForGetPwd"));
        } else {
            editCode.setText("");
            IToast.error("验证码不正确");
        }
        hideLoading();
    }

    @Override
    public void userRegisterResult(boolean isSuccess, String msg, User user) {

    }
}
