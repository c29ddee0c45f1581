/*
 * Collects a phone number for password recovery and asks the presenter to send a verification code
 * to it. The send button is enabled only while the field holds exactly 11 characters. A click
 * builds a signed, timestamped request, and the presenter answers through getCodeResult. On
 * success, getCodeResult caches the phone and type and posts an event so the host moves to the
 * next step.
 */
package com.xx.thy.module.start.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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

public class ForGetPwdFragment extends BaseMVPFragment<RegisterPrestener> implements RegisterView {
    EditText editPhone;
    Button btnSend;
    Unbinder unbinder;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder()
                .activityComponent(activityComponent)
                .userModule(new UserModule())
                .build().inject(this);
        // Must run after inject, which fills mPresenter; the presenter then reports its results
        // back through this view.
        mPresenter.mView = this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgetpwd, container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        editPhone.addTextChangedListener(new ITextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checked on every edit, so deleting a digit from an 11-character number
                // disables the button again.
                if(s.length() == 11){
                    btnSend.setEnabled(true);
                }else{
                    btnSend.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked() {
        showLoading("正在发送...");
        String timestamp = getTimeStamp();
        // If signing throws IllegalAccessException, sign stays null and the request is still sent
        // with that value.
        String sign = null;
        try {
            // Fields are signed in this order with type fixed at 1, matching the "1" passed to
            // getCode below.
            String params = "phone="+editPhone.getText().toString()+"&type=1&timestamp="+timestamp;
            sign = EncryptUtils.getSign(params, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.getCode(getVersion(),getPhoneType(),
                           editPhone.getText().toString(),"1",timestamp,sign);
    }

    @Override
    public void getCodeResult(boolean result, String code, GetCode getCode) {
        if(result){
            // The phone cached here comes from the response, not from the text field.
            ACache.get(getActivity()).put("phone",getCode.getPhone());
            ACache.get(getActivity()).put("type",1);
            EventBus.getDefault().post(new SendMsgFragmentEvent("forGetPwdSendCode"));
        }else{
            IToast.error(code);
        }
        // Runs in both branches, closing the dialog opened in onViewClicked.
        hideLoading();
    }

    @Override
    public void verifyCodeResult(boolean result, String msg) {

    }

    @Override
    public void userRegisterResult(boolean result, String msg, User user) {

    }

}
