/*
 * Edits one account field chosen by the injected type (0 nickname, 1 sex, 2 age, 3 email).
 * onCreate sets up the shared layout through an AccountTypeBean, and the toolbar edit button
 * checks the input and sends it to the presenter. Each presenter callback shows a success toast,
 * posts an EventBus event carrying the new value and finishes, so AccountInfoActivity's
 * subscribers update the page underneath. type has to be injected before the bean is built, since
 * both onCreate and onClick switch on it.
 */
package com.xx.module.user_center.account_safe;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.AccountTypeBean;
import com.xx.common.event.AgeEvent;
import com.xx.common.event.EmailEvent;
import com.xx.common.event.NicknameEvent;
import com.xx.common.event.SexEvent;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.user.accountsafe.AccountSafeContract;
import app.user.accountsafe.AccountSafePresenter;
import app.ui.binding5.AccountTypeBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号信息设置
 */
@Route(path = "/user/account/edit/AccountActivity")
public class AccountActivity extends BaseMvpActivity<AccountSafePresenter, AccountSafeContract.AccountSafeView>
        implements View.OnClickListener {
    /**
     * ARouter sets this from the "type" int extra. A value outside 0–3 leaves the bean with
     * defaults and makes the edit button do nothing.
     */
    @Autowired
    public int type; // 0昵称 1性别 2年龄 3邮箱
    private AccountTypeBinding binding;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public AccountSafeContract.AccountSafeView createContract() {
        return new AccountSafeContract.AccountSafeView() {
            @Override
            public void onNotifyChanged(boolean success) {
                ToastUtils.show(AppResources.StringIds.modifySuccess);
                // The boolean is forwarded unchanged, and AccountInfoActivity shows true as male.
                EventBus.getDefault().post(new SexEvent(success));
                AccountActivity.this.finish();
            }

            @Override
            public void onEmailChanged(String email) {
                ToastUtils.show(AppResources.StringIds.modifySuccess);
                // AccountInfoActivity writes this email into its bound view.
                EventBus.getDefault().post(new EmailEvent(email));
                AccountActivity.this.finish();
            }

            @Override
            public void onPhoneChanged(String phone) {
                ToastUtils.show(AppResources.StringIds.modifySuccess);
                // The returned value is posted as a NicknameEvent, which AccountInfoActivity shows
                // in place of the nickname.
                EventBus.getDefault().post(new NicknameEvent(phone));
                AccountActivity.this.finish();
            }

            @Override
            public void onSecurityLevelChanged(int level) {
                ToastUtils.show(AppResources.StringIds.modifySuccess);
                // The level is posted as its decimal string, so 25 becomes "25", because AgeEvent
                // carries a string.
                EventBus.getDefault().post(new AgeEvent(String.valueOf(level)));
                AccountActivity.this.finish();
            }
        };
    }

    @Override
    public AccountSafePresenter createPresenter() {
        return new AccountSafePresenter();
    }

    @Override
    public void onClick(View v) {
        // The edit toolbar button is the submit action. The clear view only empties the input and
        // sends nothing.
        if (v.getId() == AppResources.ViewIds.toolbarBack) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.toolbarEdit) {
            switch (type) {
                case 0:
                    // Text fields reject empty input with a field-specific toast before anything
                    // is sent, and a missing presenter quietly skips the request.
                    if (TextUtils.isEmpty(binding.nameInput.getText())) {
                        ToastUtils.show(AppResources.StringIds.nicknameEmpty);
                        return;
                    }
                    if (presenter != null) {
                        presenter.getContract().updatePhone(binding.nameInput.getText().toString());
                    }
                    break;
                case 1:
                    // With no radio checked the id is -1, which never equals the male id, so false
                    // is sent.
                    int id = binding.typeGroup.getCheckedRadioButtonId();
                    if (presenter != null) {
                        presenter.getContract().setNotifyEnabled(id == AppResources.ViewIds.maleRadio);
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(binding.nameInput.getText())) {
                        ToastUtils.show(AppResources.StringIds.ageEmpty);
                        return;
                    }
                    if (presenter != null) {
                        // Integer.parseInt throws NumberFormatException on text that is not an
                        // integer. For type 2 the bean asks for a number input type with at most 3
                        // characters.
                        presenter.getContract().setSecurityLevel(Integer.parseInt(binding.nameInput.getText().toString()));
                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(binding.nameInput.getText())) {
                        ToastUtils.show(AppResources.StringIds.emailEmpty);
                        return;
                    }
                    if (presenter != null) {
                        presenter.getContract().updateEmail(binding.nameInput.getText().toString());
                    }
                    break;
            }
        } else if (v.getId() == AppResources.ViewIds.clearView) {
            // The page stays open after clearing, and the user must press edit to submit.
            binding.nameInput.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBindingUtil初始化
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.activityAccount);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.iconView.setOnClickListener(this);

        // Must run before the switch below; otherwise type keeps its default 0 and every route
        // would show the nickname editor.
        ARouter.getInstance().inject(this);
        // The bean holds the title, the tip, visibility flags for the text input, clear icon and
        // sex group, and the input type and length limit; setAccountType hands it to the layout.
        AccountTypeBean bean = new AccountTypeBean();
        switch (type) {
            case 0:
                bean.setTitle(getString(
                        AppResources.StringIds.nicknameTitle));
                bean.setTip(getString(
                        AppResources.StringIds.nicknameTip));
                bean.setVisibleContent(View.VISIBLE);
                bean.setVisibleClose(View.VISIBLE);
                bean.setVisibleSex(View.GONE);
                bean.setContentInputType(InputType.TYPE_CLASS_TEXT);
                // Nickname and email allow 30 characters, and age allows 3.
                bean.setContentMaxLength(30);
                break;
            case 1:
                bean.setTitle(getString(
                        AppResources.StringIds.sexTitle));
                bean.setTip(getString(AppResources.StringIds.sexTip));
                // Sex uses only the radio group, so the text input and clear icon are hidden and
                // no input type or length is set.
                bean.setVisibleContent(View.GONE);
                bean.setVisibleClose(View.GONE);
                bean.setVisibleSex(View.VISIBLE);
                break;
            case 2:
                bean.setTitle(getString(
                        AppResources.StringIds.ageTitle));
                bean.setTip(getString(AppResources.StringIds.ageTip));
                bean.setVisibleContent(View.VISIBLE);
                bean.setVisibleClose(View.VISIBLE);
                bean.setVisibleSex(View.GONE);
                bean.setContentInputType(InputType.TYPE_CLASS_NUMBER);
                bean.setContentMaxLength(3);
                break;
            case 3:
                bean.setTitle(getString(
                        AppResources.StringIds.emailTitle));
                bean.setTip(getString(AppResources.StringIds.emailTip));
                bean.setVisibleContent(View.VISIBLE);
                bean.setVisibleClose(View.VISIBLE);
                bean.setVisibleSex(View.GONE);
                // Email combines the text class with the email-address variation flag.
                bean.setContentInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                bean.setContentMaxLength(30);
                break;
        }
        binding.setAccountType(bean);
    }
}
