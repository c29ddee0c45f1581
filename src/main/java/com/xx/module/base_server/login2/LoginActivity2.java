/*
 * Runs a phone-number and SMS-code login screen. Tapping send-code checks the account field and
 * asks the presenter for a code. The presenter's onSmsCodeSent callback then disables the button
 * and starts a 60-second countdown, which ActivityHandler drives by calling updateCountdown once a
 * second. Tapping login reads the push registration id and calls the presenter's login.
 * onLoginSucceeded stores the token and user details and then requests initialize().
 * onInitDataLoaded stores settings, routes to the main, examine or auth screen, and finishes this
 * activity.
 */
package com.xx.module.base_server.login2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import app.base.BaseMvpActivity;
import app.net.client.ApiClient;
import app.widget.MessageDialog;
import app.util.ToastUtils;
import app.util.AppSettings;
import app.util.SpUtils;
import app.main.module.server.R;
import app.databinding2.RegisterFormBinding;
import app.login.LoginContract;
import app.login.LoginPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

@Route(path = "/base/login/LoginActivity")
public class LoginActivity2 extends BaseMvpActivity<LoginPresenter, LoginContract.LoginView> implements View.OnClickListener {

    /**
     * Set in onCreate; the click handler and every presenter callback read the input fields
     * through it, so they rely on onCreate having run.
     */
    private RegisterFormBinding binding;
    /**
     * Created lazily on the first code sent and nulled in onDestroy, which ends the one-second
     * re-posting in updateCountdown.
     */
    private ActivityHandler handler;
    /**
     * Seconds left before the code can be resent; shared by onSmsCodeSent, which resets it, and
     * updateCountdown, which decrements it.
     */
    private int countdown = 60;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RegisterFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnLogin.setOnClickListener(this);
        binding.tvSendCode.setOnClickListener(this);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public LoginContract.LoginView createContract() {
        // The presenter calls these callbacks, and they reach the activity's binding, countdown
        // and handler fields.
        return new LoginContract.LoginView() {

            @Override
            public void onLoginSucceeded(LoginAppDto result) {
                // A null result or an empty token counts as failure and only shows a generic error
                // toast.
                if (result != null && !TextUtils.isEmpty(result.getToken())) {
                    // The token is put on the shared client and in settings before initialize() is
                    // requested below.
                    ApiClient.getInstance().setBaseToken(result.getToken());
                    AppSettings.getInstance().setBaseToken(result.getToken());
                    AppSettings.getInstance().setUserId(result.getId());
                    AppSettings.getInstance().setNickname(result.getNickname());
                    AppSettings.getInstance().setType(result.getUserType());

                    //登录成功后保存手机号码

                    if (!TextUtils.isEmpty(binding.emailInput.getText())) {
                        AppSettings.getInstance().setPhone(binding.emailInput.getText().toString());
                        SpUtils.putDataBeanString("phone", binding.emailInput.getText().toString());
                    }

                    SpUtils.putDataBeanString("name", result.getNickname());
                    // The three community parts are joined with no separator, so "A", "B" and "C"
                    // are stored as "ABC".
                    SpUtils.putDataBeanString("address", result.getCommunityName() + result.getCommunitySpaceName() + result.getCommunityRoomName());

                    if (presenter != null) {
                        // The second login step; its result arrives in onInitDataLoaded.
                        presenter.getContract().initialize();
                    }
                } else {
                    ToastUtils.show("出错了");
                }
            }

            @Override
            public void onInitDataLoaded(V2InitDataAppDto result) {
                if (result != null) {
                    int userType = result.getUserType();
                    AppSettings.getInstance().setType(userType);
                    AppSettings.getInstance().setChannel(result.getLlProductId());
                    AppSettings.getInstance().setDeviceId(result.getLinglingId());
                    // The isStarrides value is stored as the logged-in flag.
                    AppSettings.getInstance().setLoggedIn(result.isStarrides());
                    AppSettings.getInstance().setDifference(result.getDifference());
                    List<ProjectAppDto> projects = result.getProjects();

                    // Routing example: userType 1 goes to the main screen; userType 0 with two
                    // projects opens the examine screen with the first project's status and
                    // message; userType 0 with no projects opens the auth screen.
                    if (userType > 0) {
                        // The list is stored even when it is null or empty; the position and
                        // current project are set only when there is at least one project.
                        AppSettings.getInstance().setProjectList(projects);
                        if (projects != null && projects.size() > 0) {
                            AppSettings.getInstance().setProjectPosition(0);
                            AppSettings.getInstance().setCurrentProject(projects.get(0));
                        }
                        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
                    } else if (projects != null && projects.size() > 0) {
                        ProjectAppDto projectAppDto = projects.get(0);
                        ARouter.getInstance().build("/base/examine/ExamineActivity")
                                .withString("status", projectAppDto.getCommunityStatus())
                                .withString("msg", projectAppDto.getCommunityFailMsg()).navigation();
                    } else {
                        ARouter.getInstance().build("/base/auth/AuthActivity2").navigation();
                    }
                    // Each non-null result closes the login screen after routing.
                    finish();
                } else {
                    MessageDialog dialog = new MessageDialog(LoginActivity2.this)
                            .setMessage("网络出现问题了，请重启APP！")
                            .setOnConfirm(this::exitActivity);
                    // The dialog can't be dismissed, so the only way out is confirm, which
                    // finishes the activity.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }

            private void exitActivity() {
                finish();
            }

            @Override
            public void onSmsCodeSent(String info) {
                ToastUtils.show("验证码已发送");
                // Resetting to 60 makes each successful send restart the full countdown.
                countdown = 60;
                binding.tvSendCode.setEnabled(false);
                if (handler == null) {
                    handler = new ActivityHandler(LoginActivity2.this);
                }
                // The first tick comes one second later; handleMessage ignores the message code 1.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        };
    }


    @Override
    public void onClick(View v) {
        // The send-code path checks only the account field; its prompt differs from the login
        // path's prompt.
        if (v.getId() == R.id.tv_send_code) { //获取验证码
            if (TextUtils.isEmpty(binding.emailInput.getText())) {
                ToastUtils.show("请输入账号");
                binding.emailInput.requestFocus();
                return;
            }
            if (presenter != null) {
                presenter.getContract().requestSmsCode(binding.emailInput.getText().toString()); //获取验证码
            }
        } else if (v.getId() == R.id.btn_login) {
            if (TextUtils.isEmpty(binding.emailInput.getText())) {
                ToastUtils.show("请输入手机号");
                binding.emailInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.passwordInput.getText())) {
                ToastUtils.show("请输入验证码");
                binding.passwordInput.requestFocus();
                return;
            }
            // 获取推送 id 失败时以空字符串登录
            String id = "";
            // Login is called in finally, so it runs whether or not the registration-id lookup
            // throws.
            try {
                id = JPushInterface.getRegistrationID(this);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (presenter != null) {
                    presenter.getContract().login(binding.emailInput.getText().toString(), binding.passwordInput.getText().toString(), id);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending tick so updateCountdown never runs after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }


    private void updateCountdown() {
        // Pre-decrement: starting at 60, the first tick shows "59s", and the tick that reaches 0,
        // about 60 seconds after sending, restores the label and re-enables the button without
        // re-posting, which ends the chain.
        if (--countdown <= 0) {
            binding.tvSendCode.setText("发送验证码");
            binding.tvSendCode.setEnabled(true);
        } else {
            binding.tvSendCode.setText("重新发送验证码 " + countdown + "s");
            // The handler is null after onDestroy, so no further tick is posted.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }


    /**
     * A static nested class with only a weak reference, so pending messages don't keep the
     * activity reachable.
     */
    public static class ActivityHandler extends Handler {

        private WeakReference<LoginActivity2> activityRef;

        public ActivityHandler(LoginActivity2 activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LoginActivity2 activity = activityRef.get();
            // If the activity has been collected the tick is dropped; because only updateCountdown
            // re-posts, the countdown stops.
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }
}
