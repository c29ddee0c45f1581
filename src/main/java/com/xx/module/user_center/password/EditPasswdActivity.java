/*
 * Lets the user change their login password. onCreate inflates the layout and sends the toolbar's
 * back and edit clicks to onClick. onClick checks the old password, the new password and the
 * confirmation in that order, then asks the presenter's model to change the password. When the
 * contract callback reports success, the screen shows a toast and closes. The binding's
 * editAddress, editPhone and editName fields hold the old password, the new password and the
 * confirmation.
 */
package com.xx.module.user_center.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.ui.binding5.AddressEditBinding;
import app.user.password.PasswordContract;
import app.user.password.PasswordPresenter;

@Route(path = "/user/edit/password/EditPasswdActivity")
public class EditPasswdActivity extends BaseMvpActivity<PasswordPresenter, PasswordContract.PasswordView> implements View.OnClickListener {
    private AddressEditBinding binding;

    /**
     * Returns the view callback given to the presenter. On success it ignores the message, shows a
     * fixed toast and closes the screen.
     */
    @Override
    public PasswordContract.PasswordView createContract() {
        return new PasswordContract.PasswordView() {
            @Override
            public void onPasswordChanged(String message) {
                ToastUtils.show(AppResources.StringIds.password_changed);
                finish();
            }
        };
    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * The checks stop at the first failure: each shows a toast and moves focus to the field that
     * failed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.toolbar_edit) {
            if (TextUtils.isEmpty(binding.editAddress.getText())) {
                ToastUtils.show(AppResources.StringIds.enter_old_password);
                binding.editAddress.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.editPhone.getText())) {
                ToastUtils.show(AppResources.StringIds.enter_new_password);
                binding.editPhone.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.editName.getText())) {
                ToastUtils.show(AppResources.StringIds.confirm_new_password);
                binding.editName.requestFocus();
                return;
            }
            // Only the confirmation is cleared on a mismatch, so the user keeps the old and new
            // passwords they typed.
            if (!binding.editName.getText().toString().equals(binding.editPhone.getText().toString())) {
                ToastUtils.show(AppResources.StringIds.password_not_match);
                binding.editName.setText("");
                binding.editName.requestFocus();
                return;
            }
            // With no presenter the click does nothing. The arguments go old password first, then
            // new.
            if (presenter != null) {
                presenter.getModel().changePassword(binding.editAddress.getText().toString(), binding.editPhone.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any click arrives, because onClick reads its fields.
        binding = AddressEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.toolbar.setToolbarColor(ContextCompat.getColor(this, AppResources.ColorRes.toolbar_background));
        binding.toolbar.setTitle(AppResources.StringIds.edit_password_title);
        // The toolbar's edit view is shown and relabelled so it acts as the submit button.
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText(AppResources.StringIds.edit_password_submit);
    }
}
