/*
 * Handles phone-and-password login. The view prefills the phone from a cached User, enables the
 * login button only for an 11-character phone, and toggles password visibility when the field's
 * right icon is tapped. A click either starts a login or posts an event asking the host to show
 * the register or forgot-password screen. A successful login sets the logged-in flag, caches the
 * returned User (which later prefills the phone) and posts a home event.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.common.Constant;
import com.lc.lib.ui.fragment.BaseMVPFragment;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.NetWorkUtils;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.interf.ITextWatcher;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.LoginPrestener;
import com.xx.thy.module.start.presenter.view.LoginView;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseMVPFragment<LoginPrestener> implements LoginView {

    TextInputEditText editPhone;
    TextInputEditText editPwd;
    Button btnLogin;
    TextView tvRegister;
    TextView tvForgetpwd;
    Unbinder unbinder;
    /**
     * Set in initView and used again in onLoginResult to store the user, so the view must have
     * been created first.
     */
    ACache aCache;

    private boolean isClearTxt = false;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(activityComponent)
                .userModule(new UserModule())
                .build().inject(this);
        mPresenter.mView = this;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        aCache = ACache.get(getActivity());
        // Holds a user saved under the same "user" key by onLoginResult after an earlier
        // successful login.
        User user  = (User) aCache.getAsObject("user");
        if(user != null){
            editPhone.setText(user.getPhone());
            editPhone.setBackgroundResource(R.drawable.edit_bg_white);
        }

        editPwd.setOnTouchListener((v, event) -> {
            Drawable drawable = editPwd.getCompoundDrawables()[2];

            switch (event.getAction()){
                case MotionEvent.ACTION_UP:
                    if (event.getX() > editPwd.getWidth()
                            - editPwd.getPaddingRight()
                            - drawable.getIntrinsicWidth()){
                        // isClearTxt false reveals the password and flips to true, so the next tap
                        // masks it again.
                        showPwd(isClearTxt);
                        return false;
                    }
                    break;
            }
            return false;
        });

        // The text watcher is added below, after the prefill, so setText above never triggered it;
        // this check enables the button for a prefilled 11-digit phone.
        if (editPhone.getText().toString().length() == 11) {
            btnLogin.setEnabled(true);
        }
        editPhone.addTextChangedListener(new ITextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field gets the edit_bg background and leaves the button as it was; any
                // text switches to white and re-checks the 11-character rule.
                if (s.length() > 0){
                    editPhone.setBackgroundResource(R.drawable.edit_bg_white);
                    if (s.length() == 11){
                        btnLogin.setEnabled(true);
                    }else{
                        btnLogin.setEnabled(false);
                    }

                }else{
                    editPhone.setBackgroundResource(R.drawable.edit_bg);
                }
            }
        });
    }

    private void showPwd(boolean isclear){
        Drawable drawable;

        if(isclear) {
            drawable = getResources().getDrawable(R.mipmap.group3);

        }else {
            drawable = getResources().getDrawable(R.mipmap.group4);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editPwd.setCompoundDrawables(null, null, drawable, null);
        editPwd.setInputType(isclear ? InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        isClearTxt = !isClearTxt;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void onViewClicked(View view) {
        // Dispatches by view id; any id other than these three is ignored.
        switch (view.getId()) {
            case R.id.btn_login:
                userLogin();
                break;
            case R.id.tv_register:
                EventBus.getDefault().post(new SendMsgFragmentEvent("register"));
                break;
            case R.id.tv_forgetpwd:
                EventBus.getDefault().post(new SendMsgFragmentEvent("forGetPwd"));
                break;
        }
    }
    private void userLogin(){
        // Checks run in order: an empty password shows an inline error, then a missing network
        // shows a toast. Either one returns before the loading dialog opens.
        if (StringUtils.isEmpty(editPwd.getText().toString())){
            editPwd.setError("请输入密码");
            return;
        }
        if(!NetWorkUtils.isNetWorkAvailable(getActivity())){
            IToast.error("网络不可用");
            return;
        }
        showLoading("登录中...");
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The signed string joins phone, password MD5 and timestamp in this order; the same
            // MD5 and timestamp are then passed to userLogin.
            String params = "phone="+editPhone.getText().toString()+
                         "&password="+EncryptUtils.encryptMD5ToString(editPwd.getText().toString())+
                         "&timestamp="+timestamp;
            sign = EncryptUtils.getSign(params, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.userLogin(getVersion(),getPhoneType(),
                editPhone.getText().toString(),
                EncryptUtils.encryptMD5ToString(editPwd.getText().toString()),timestamp,sign);
    }

    @Override
    public void onLoginResult(boolean result, String msg, User user) {
        if (result){
            // Set before posting home, so the flag is already true when the event is delivered.
            Constant.IS_LOGIN = true;
            aCache.put("user",user);
            EventBus.getDefault().post(new SendMsgFragmentEvent("home"));
        }else{

            IToast.error(msg);
        }
        // Closes the loading dialog after either outcome.
        hideLoading();
    }
}
