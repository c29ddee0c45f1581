/*
 * Lets the user set a new password after recovery. It reads the phone and code entries from ACache
 * and enables the confirm button only for passwords of 6 to 16 characters. Tapping the right-hand
 * icon toggles password visibility. Confirming sends the password's MD5 with a signed timestamp to
 * the presenter, and forGetPwdResult either posts a login event or shows the error.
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
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.ForGetPwdPrestener;
import com.xx.thy.module.start.presenter.view.ForGetPwdView;

import org.greenrobot.eventbus.EventBus;

public class ForGetPwdSettingFragment extends BaseMVPFragment<ForGetPwdPrestener> implements ForGetPwdView {
    TextInputEditText editPwd;
    Button btnSuccess;
    Unbinder unbinder;
    /**
     * Toggle state: false means the next icon tap reveals the password, and true means it masks it
     * again.
     */
    private boolean isClearTxt = false;
    String phone = "";
    String code = "";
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
        View view = inflater.inflate(R.layout.fragment_setting_pwd, container,false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Read once per view creation; these values are reused unchanged for the signed request.
     */
    private void initData() {
        phone = ACache.get(getActivity()).getAsString("phone");
        code = ACache.get(getActivity()).getAsString("code");
    }

    private void initView() {
        editPwd.addTextChangedListener(new ITextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lengths 6 through 16 enable the button; for example, 5 characters disable it and
                // 16 enable it.
                if (s.length() > 5 && s.length() <17)
                    btnSuccess.setEnabled(true);
                else
                    btnSuccess.setEnabled(false);
            }
        });

        editPwd.setOnTouchListener((v, event) -> {
            // Index 2 is the right-hand compound drawable; without one there is nothing to tap.
            Drawable drawable = editPwd.getCompoundDrawables()[2];            //如果右边没有图片，不再处理
            if (drawable == null)
                return false;            //如果不是抬起事件，不再处理
            if (event.getAction() != MotionEvent.ACTION_UP)
                return false;
            // A tap counts only if it lands on the icon at the right edge; for example, width 600,
            // right padding 20 and a 48-pixel icon accept x above 532.
            if (event.getX() > editPwd.getWidth()
                    - editPwd.getPaddingRight()
                    - drawable.getIntrinsicWidth()){
               showPwd(isClearTxt);
            }
            // Returning false lets the field still handle the touch, such as placing the cursor.
            return false;
        });
    }

    private void showPwd(boolean isclear){
        Drawable drawable;

        if(isclear) {
            drawable = getResources().getDrawable(R.mipmap.group3);

        }else {
            drawable = getResources().getDrawable(R.mipmap.group4);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editPwd.setCompoundDrawables(null, null, drawable, null);
        // When isclear is true, this shows group3 and masks the text; when false, it shows group4
        // and reveals the text.
        editPwd.setInputType(isclear ? InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        isClearTxt = !isClearTxt;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void onViewClicked() {
        showLoading("请稍后...");
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The same MD5 digest goes into the signed string and into the forgetPwd call.
            String params = "phone="+phone+"&code="+code+
                    "&newPassword="+EncryptUtils.encryptMD5ToString(editPwd.getText().toString())+
                    "&timestamp="+timestamp;
            sign = EncryptUtils.getSign(params, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        mPresenter.forgetPwd(getVersion(),getPhoneType(),
                    phone,code,
                    EncryptUtils.encryptMD5ToString(editPwd.getText().toString()),timestamp,sign);
    }

    @Override
    public void forGetPwdResult(boolean result, String msg) {
        hideLoading();
        if (result){
            EventBus.getDefault().post(new SendMsgFragmentEvent("login"));
        }else{
            IToast.error(msg);
        }
    }
}
