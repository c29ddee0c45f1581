/*
 * Account and security menu that shows the stored phone number from AppSettings. It sends the
 * password and account-cancellation items to their pages through ARouter and has no presenter or
 * contract.
 */
package com.xx.module.user_center.account_safe;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.AppSettings;
import app.usercenter.config.AppResources;
import app.ui.binding5.CourseToolbarBinding;

/**
 * 账号密码与安全
 */
@Route(path = "/user/account/safe/AccountSafeActivity")
public class AccountSafeActivity extends BaseMvpActivity implements View.OnClickListener {
    private CourseToolbarBinding binding;

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.toolbarBack) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.editPasswordItem) {
            //编辑密码
            ARouter.getInstance().build("/user/edit/password/EditPasswdActivity").navigation();
        } else if (v.getId() == AppResources.ViewIds.cancellationItem) {
            //注销账号
            ARouter.getInstance().build("/user/cancellation/CancellationActivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBindingUtil初始化
        binding = DataBindingUtil.setContentView(this,
                AppResources.LayoutIds.activityAccountSafe);
        // Back and the two text views below all go through onClick. The text views act only if
        // their ids match the password or cancellation ids tested there.
        binding.toolbar.getBackView().setOnClickListener(this);

        binding.subtitleText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // The phone is read once here, so a change made elsewhere appears only when this activity
        // is created again.
        String phone = AppSettings.getInstance().getPhone();
        binding.setContent(phone);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
