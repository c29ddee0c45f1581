/*
 * Registration screen for the password: the user types it twice, the entries are checked, and a
 * signed parameter string is built from them. onCreateView binds the views, adds tap handlers for
 * the eye icon on both fields, then loads phone, code and invitCode from ACache under those keys.
 * When the registration result arrives, the loader is hidden; success posts a "login"
 * SendMsgFragmentEvent, and failure shows the message as an error toast.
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
import com.lc.lib.utils.StringUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.module.start.bean.GetCode;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.presenter.RegisterPrestener;
import com.xx.thy.module.start.presenter.view.RegisterView;

import org.greenrobot.eventbus.EventBus;

public class RegisterPwdSettingFragment extends BaseMVPFragment<RegisterPrestener> implements RegisterView {

    /**
     * Package-visible so RegisterPwdSettingFragment_ViewBinding can assign them; these fields are
     * null before onCreateView binds them and after onDestroyView.
     */
    TextInputEditText editPwd;
    TextInputEditText edit_pwd_agin;
    Button btnSuccess;


    /**
     * Each flag gives the action of the next tap on that field's icon: false reveals the text,
     * true hides it.
     */
    private boolean isClearTxt = false;
    private boolean isClearTxtAgin = false;
    Unbinder unbinder;

    String phone = "";
    String code = "";
    String invitCode = "";

    /**
     * 注入依赖,供父类调用
     */
    @Override
    public void injectComponent() {
        // Injection must come first, because the component is what sets mPresenter. Linking mView
        // lets the presenter's results reach this fragment's callbacks.
        DaggerUserComponent.builder().activityComponent(activityComponent).
                userModule(new UserModule()).build().inject(RegisterPwdSettingFragment.this);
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
        ACache cache = ACache.get(getActivity());
        phone = cache.getAsString("phone");
        code = cache.getAsString("code");
        invitCode = cache.getAsString("invitCode");
    }

    private void initView() {
        editPwd.setOnTouchListener((v, event) -> {
            // Index 2 is the right-hand drawable; with no drawable the touch is ignored. For a
            // width of 600, right padding 20 and a 48 px icon, only an ACTION_UP with x above 532
            // toggles the field. Returning false lets the EditText still take focus and place the
            // cursor.
            Drawable drawable = editPwd.getCompoundDrawables()[2];
            if (drawable == null) {
                return false;
            } else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    if (x > editPwd.getWidth() - editPwd.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        showPwd(isClearTxt);
                    }
                }
            }
            return false;
        });
        // Same hit test as above, for the confirmation field with its own flag.
        edit_pwd_agin.setOnTouchListener((v, event) -> {
            Drawable drawable = edit_pwd_agin.getCompoundDrawables()[2];
            if (drawable == null) {
                return false;
            } else {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    if (x > edit_pwd_agin.getWidth() - edit_pwd_agin.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        showPwd2(isClearTxtAgin);
                    }
                }
            }
            return false;
        });
    }

    /**
     * Called with the current flag. With false, the initial value, the icon becomes group4, the
     * input type becomes visible password, and the flag flips to true; the next call restores
     * group3 and hidden input. setBounds is needed because setCompoundDrawables draws nothing for
     * a drawable without bounds.
     */
    private void showPwd(boolean isClearTxt) {
        Drawable right = getResources().getDrawable(isClearTxt ? R.mipmap.group3 : R.mipmap.group4);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        editPwd.setCompoundDrawables(null, null, right, null);
        editPwd.setInputType(isClearTxt ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        this.isClearTxt = !this.isClearTxt;
    }

    private void showPwd2(boolean isClearTxtAgin) {
        Drawable right = getResources().getDrawable(isClearTxtAgin ? R.mipmap.group3 : R.mipmap.group4);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        edit_pwd_agin.setCompoundDrawables(null, null, right, null);
        edit_pwd_agin.setInputType(isClearTxtAgin ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        this.isClearTxtAgin = !this.isClearTxtAgin;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked() {
        // Checks stop at the first failure, in this order: empty first field, empty second field,
        // then mismatch. The last two put the error on the confirmation field.
        if (StringUtils.isEmpty(editPwd.getText().toString())) {
            editPwd.setError("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(edit_pwd_agin.getText().toString())) {
            edit_pwd_agin.setError("请再次输入密码");
            return;
        }
        if (!StringUtils.equals(editPwd.getText().toString(), edit_pwd_agin.getText().toString())) {
            edit_pwd_agin.setError("两次密码输入不一致");
            return;
        }
        showLoading("请稍后...");
        String timestamp = getTimeStamp();
        try {
            // Only the MD5 string of the password goes into the parameters, which are joined in
            // the order phone, code, password, invitCode, timestamp.
            String pwd = EncryptUtils.encryptMD5ToString(editPwd.getText().toString());
            String params = "phone=" + phone + "&code=" + code + "&password=" + pwd + "&invitCode=" + invitCode + "&timestamp=" + timestamp;
            EncryptUtils.getSign(params, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCodeResult(boolean isSuccess, String msg, GetCode code) {

    }

    @Override
    public void verifyCodeResult(boolean isSuccess, String msg) {

    }

    @Override
    public void userRegisterResult(boolean isSuccess, String msg, User user) {
        hideLoading();
        if (isSuccess) {
            EventBus.getDefault().post(new SendMsgFragmentEvent("login"));
        } else {
            IToast.error(msg);
        }
    }
}
