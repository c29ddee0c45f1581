/*
 * Shows the outcome of an identity review: a waiting state when the injected status is "WAIT",
 * otherwise a failed state that includes the injected message. Only titleView gets the click
 * listener. A click on the view with id R.id.yg opens the auth route with type 3 and closes this
 * screen.
 */
package com.xx.module.base_server.examine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import base.server.R;
import app.databinding2.HeaderBinding;

@Route(path = "/base/examine/ExamineActivity")
public class ExamineActivity extends BaseMvpActivity implements View.OnClickListener {


    @Autowired(name = "status")
    public String status = "";

    @Autowired(name = "msg")
    public String message = "";

    private HeaderBinding binding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setOnClickListener(this);
        // Injection comes after the layout is set and before status is read; until then status and
        // message hold their defaults.
        ARouter.getInstance().inject(this);
        binding.toolbar.setTitle("身份认证");
        binding.toolbar.setDividerVisible(false);
        // Any other value, including null from a missing extra, takes the failed branch.
        if ("WAIT".equals(status)) {//待审查
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_examine_waiting);
            if (drawable != null) {
                // 设置边界
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.actionView.setCompoundDrawables(drawable, null, null, null);
            }
            // titleView is the only view wired to onClick. It is hidden while waiting and shown on
            // failure.
            binding.titleView.setVisibility(View.GONE);
            binding.actionView.setText("审核中...");
            binding.subtitleView.setText("您的身份认证已提交，工作人员正在审核中。 请耐心等待！！");
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_examine_failed);
            if (drawable != null) {
                // 设置边界
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.actionView.setCompoundDrawables(drawable, null, null, null);
            }
            binding.titleView.setVisibility(View.VISIBLE);
            binding.actionView.setText("审核失败");
            binding.subtitleView.setText("您的身份认证审核失败，\n失败原因：" + message + "\n相关问题请联系官方客服：400-0000000。");
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yg) {
            // Finishing right after navigating leaves this result screen off the back stack.
            ARouter.getInstance().build("/base/auth/AuthActivity").withInt("type", 3).navigation();
            finish();
        }
    }
}
