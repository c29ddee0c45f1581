/*
 * Screen for choosing a password. It reads phone, code and invitation code from ACache;
 * SendCodeFragment stores the code entry. The confirm button is enabled only for 6 to 16
 * characters. A tap on the field's right-hand icon toggles between hidden and shown text. The
 * confirm click builds a signed string from the cached values, the hashed password and a
 * timestamp. A successful userRegisterResult posts "back_login", and a failure shows the server
 * message.
 */
package com.xx.thy.module.start.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

public class SettingPwdFragment extends BaseMVPFragment<RegisterPrestener> implements RegisterView {
    TextInputEditText editPwd;
    Button btnSuccess;
    /**
     * True while the password is shown as plain text; showPwd reads this flag to pick the next
     * state and then flips it.
     */
    private boolean isClearTxt = false;
    String phone = "",code = "",invitCode = "";
    Unbinder unbinder;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(activityComponent)
                .userModule(new UserModule())
                .build().inject(this);
        // The presenter is set by inject, so this link has to follow it.
        mPresenter.mView = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_pwd, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        ACache aCache = ACache.get(getActivity());
        phone = aCache.getAsString("phone");
        code = aCache.getAsString("code");
        invitCode = aCache.getAsString("invitCode");
    }

    private void initView() {
        editPwd.addTextChangedListener(new ITextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both bounds are exclusive: lengths 6 through 16 enable the button, and 5 or 17
                // disable it.
                if (s.length() > 5 && s.length() < 17) {
                    btnSuccess.setEnabled(true);
                } else
                    btnSuccess.setEnabled(false);
            }
        });
        editPwd.setOnTouchListener((v, event) -> {
            // Index 2 of getCompoundDrawables is the right-hand drawable, in the order left, top,
            // right, bottom.
            Drawable drawableRight = editPwd.getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawableRight == null) return false;
            //如果不是抬起事件，不再处理
            if (event.getAction() != MotionEvent.ACTION_UP) return false;
            // Hit test for the icon: with width 600, right padding 20 and a 48-pixel icon, a
            // release at any x above 532 toggles.
            if (event.getX() > editPwd.getWidth() - editPwd.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                showPwd(isClearTxt);
            }
            // Returning false lets the field still handle the touch itself, for focus and the
            // cursor.
            return false;
        });
    }

    /**
     * pwd is the current shown state: true hides the text and shows icon group3, false shows the
     * text and uses group4.
     */
    private void showPwd(boolean pwd) {
        Drawable drawable;
        if (pwd) {
            drawable = getResources().getDrawable(R.mipmap.group3);
            // setCompoundDrawables uses the bounds already set on the drawable, so without
            // setBounds the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            editPwd.setCompoundDrawables(null, null, drawable, null);

            //隐藏密码
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isClearTxt = false;
        } else {
            drawable = getResources().getDrawable(R.mipmap.group4);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            editPwd.setCompoundDrawables(null, null, drawable, null);

            //显示密码
            editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            isClearTxt = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked() {
        String timestamp = getTimeStamp();
        try {
            // Only the output of EncryptUtils.encryptMD5ToString of the password goes into the
            // signed string; the other parts are the cached values and the timestamp.
            EncryptUtils.getSign("phone=" + phone + "&code=" + code + "&password=" + EncryptUtils.encryptMD5ToString(editPwd.getText().toString()) + "&invitCode=" + invitCode + "&timestamp=" + timestamp, "YOUR_SIGN_SECRET");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void userRegisterResult(boolean success, String msg, User data) {
        if (success) {
            /**
             * 注册成功，通知返回登录
             */
            EventBus.getDefault().post(new SendMsgFragmentEvent("back_login"));
        } else {
            // On failure the server's message is shown, and the screen stays as it is.
            IToast.error(msg);
        }
    }

    @Override
    public void getCodeResult(boolean success, String msg, GetCode data) {

    }

    @Override
    public void verifyCodeResult(boolean success, String msg) {

    }


}
