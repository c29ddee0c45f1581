/*
 * Shows a fixed result screen: onCreate inflates the view binding, registers this activity as
 * click listener on the toolbar back view and the confirm button, and sets the toolbar title to
 * the success text. No presenter or contract is created, and both handled click ids just close the
 * screen.
 */
package com.xx.module.community.g9.medical.state;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.core.module.community.R;
import app.ui.binding3.MedicalStateBinding;

@Route(path = "/community/g9/medical/state/MedicalStateActivity")
public class MedicalStateActivity extends BaseMvpActivity implements View.OnClickListener {

    private MedicalStateBinding binding;

    private void showSuccessTitle() {
        binding.toolbar.setTitle("提交成功");
    }

    @Override
    public void onClick(View v) {
        // The back id and the confirm id lead to the same result, finishing the activity; any
        // other id is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.confirm) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MedicalStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        showSuccessTitle();
    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
