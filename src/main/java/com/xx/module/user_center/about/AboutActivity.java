/*
 * Shows an about page. ARouter injects the route extra `about`, and when it is non-empty it is
 * rendered as HTML into the title text view. The toolbar back view closes the page, and no
 * presenter or contract is created.
 */
package com.xx.module.user_center.about;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.usercenter.config.AppResources;
import app.ui.binding5.ToolbarBinding;

/**
 * 关于我们
 */
@Route(path = "/user/about/AboutActivity")
public class AboutActivity extends BaseMvpActivity {
    /**
     * ARouter.inject in onCreate fills this from the navigation extra of the same name, so it
     * stays null until then.
     */
    @Autowired
    public String about;
    private ToolbarBinding binding;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBindingUtil初始化
        binding = DataBindingUtil.setContentView(this,
                AppResources.LayoutIds.activityAbout);
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        // Injection has to run before the check below; otherwise about is still null and nothing
        // is shown.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(about)) {
            binding.titleText.setText(Html.fromHtml(about));
        }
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
