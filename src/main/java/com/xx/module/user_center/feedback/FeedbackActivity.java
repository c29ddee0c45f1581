/*
 * Collects feedback text and a contact entry and submits both through the presenter's model. The
 * submit button checks that both fields are filled before sending. onMessage from the contract
 * then shows a success toast and closes the screen.
 */
package com.xx.module.user_center.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.lib.module.user.R;
import app.lib.module.user.databinding.FeedbackBinding;
import g.x.e.e.feedback.FeedbackContract;
import g.x.e.e.feedback.FeedbackPresenter;

@Route(path = "/user/feedback/FeedbackActivity")
public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter, FeedbackContract.ResultListener> implements View.OnClickListener {
    private FeedbackBinding binding;

    @Override
    public FeedbackContract.ResultListener createContract() {
        // The errorMsg argument is not read; any call shows the success toast and finishes.
        return new FeedbackContract.ResultListener() {
            @Override
            public void onMessage(String errorMsg) {
                ToastUtils.show(getString(R.string.feedback_success));
                finish();
            }
        };
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.submit_button) {
            // TextUtils.isEmpty checks only for null or zero length, so whitespace-only input
            // passes. If either field is empty, only the tip is shown.
            if (TextUtils.isEmpty(binding.contentEdit.getText()) || TextUtils.isEmpty(binding.contactEdit.getText())) {
                ToastUtils.show(getString(R.string.feedback_incomplete_tip));
            } else {
                // With a null presenter nothing is sent and the user gets no message.
                if (presenter != null) {
                    presenter.getModel().submit(binding.contentEdit.getText().toString(), binding.contactEdit.getText().toString());
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_feedback);
        // Only these two views get this listener, so onClick handles just their ids.
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }
}
