/*
 * Hosts the sign-in flow in one container, where onEvent maps EventBus string messages to a
 * fragment swap, a back-stack pop, or a jump to MainActivity. Each fragment shown is added to the
 * back stack under its own tag. That lets later messages and the back key return to earlier
 * screens by name or by count.
 */
package com.xx.thy.module.start.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.module.MainActivity;
import com.xx.thy.module.start.ui.fragment.ForGetPwdFragment;
import com.xx.thy.module.start.ui.fragment.ForGetPwdSettingFragment;
import com.xx.thy.module.start.ui.fragment.LoginFragment;
import com.xx.thy.module.start.ui.fragment.RegisterFragmentNew;
import com.xx.thy.module.start.ui.fragment.RegisterPwdSettingFragment;
import com.xx.thy.module.start.ui.fragment.RegisterSendCodeFragment;
import com.xx.thy.module.start.ui.fragment.SendCodeFragment;
import com.xx.thy.module.start.ui.fragment.SettingPwdFragment;
import com.xx.thy.module.start.ui.fragment.WelcomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 欢迎
 */
public class StartActivity extends BaseMVPActivity {

    FrameLayout flLayout;
    Fragment fragment ;
    private FragmentManager fragmentManager;
    /**
     * Read from the launching intent: it is 0 when the extra is absent, and -2 opens login on top
     * of the welcome screen.
     */
    private int code;
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        //加载进入的fragment
        EventBus.getDefault().register(this);
        // Must be set before initView, because the "init" post there runs onEvent at once on this
        // thread. The EventBus registration just above must also come first, or that post reaches
        // no subscriber.
        fragmentManager = getSupportFragmentManager();
        initView();
        code = getIntent().getIntExtra("code",0);
        // Posted after "init", so the welcome screen stays beneath login on the back stack.
        if (code == -2){
            EventBus.getDefault().post(new SendMsgFragmentEvent("login"));
        }
    }

    @Override
    public void injectComponent() {
    }

    /**
     * 初始化控件
     */
    private void initView() {
        EventBus.getDefault().post(new SendMsgFragmentEvent("init"));
    }

    @Subscribe
    public void onEvent(SendMsgFragmentEvent messageEvent) {
        //处理收到的数据
        String msg = messageEvent.getMsg();
        switch (msg) {
            case "init":
                // Clears every entry, including the first one, so the welcome screen becomes the
                // only entry.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                setDefaultFragment(new WelcomeFragment(), "init");
                break;
            case "login":
                setDefaultFragment(new LoginFragment(), "login");
                break;
            case "forGetPwd":
                setDefaultFragment(new ForGetPwdFragment(), "forGetPwd");
                break;
            case "register":
                setDefaultFragment(new RegisterFragmentNew(), "register");
                break;
            case "forGetPwdSendCode":
                setDefaultFragment(new SendCodeFragment(), "forGetPwdSendCode");
                break;
            case "registerSendCode":
                setDefaultFragment(new RegisterSendCodeFragment(), "registerSendCode");
                break;
            case "settingRegisterForGetPwd":
                setDefaultFragment(new RegisterPwdSettingFragment(), "settingRegisterForGetPwd");
                break;
            case "settingPwd":
                setDefaultFragment(new SettingPwdFragment(), "settingPwd");
                break;
            case "settingForGetPwd":
              setDefaultFragment(new ForGetPwdSettingFragment(),"settingForGetPwd");
                break;
            case "home":
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case "back_login":
                // Flags 0 pop everything above the entry named "login" but keep that entry; if no
                // such entry exists, nothing is popped.
                fragmentManager.popBackStack("login", 0);
                break;
            case "back":
                fragmentManager.popBackStack();
                break;
        }
    }


    private void setDefaultFragment( Fragment fragment , String tag) {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_layout, fragment, tag);
        // Using the tag as the back-stack name is what lets popBackStack("login", 0) find the
        // login entry.
        transaction.addToBackStack(tag);
        transaction.commit();
        this.fragment = fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With one entry left, such as only the welcome screen, back finishes the activity
            // instead of emptying the container. Returning true consumes the key either way.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
                int count = fragmentManager.getBackStackEntryCount();
                String name = fragmentManager.getBackStackEntryAt(count - 1).getName();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
