/*
 * Shows the settings screen with entries for account safety, about, feedback, clearing the cache,
 * the two agreements and logging out. onCreate sets the data-bound layout, sends every item's
 * clicks to onClick, injects the "about" extra, shows the version and cache size, and reports a
 * page event through the presenter. onClick dispatches on the view id. Most entries open another
 * route through ARouter, and aboutValue is passed on to the about page. Logout and cache clearing
 * ask for confirmation first. Confirming logout calls the model's get, and the contract callback
 * then forces logout through ActivityStack.
 */
package com.xx.module.user_center.setting;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.binding.PageNames;
import app.base.BaseMvpActivity;
import app.widget.ConfirmDialog;
import app.util.ActivityStack;
import app.util.CacheUtils;
import app.modules.common.util.AppInfo;
import app.usercenter.config.AppResources;
import app.ui.binding5.BaseToolbarBinding;
import app.account.setting.SettingContract;
import app.account.setting.SettingPresenter;

@Route(path = "/user/setting/SettingActivity")
public class SettingActivity extends BaseMvpActivity<SettingPresenter, SettingContract.SettingCallback> implements View.OnClickListener {
    private BaseToolbarBinding binding;

    /**
     * Set by the generated injector during onCreate and passed unchanged to the about page.
     */
    @Autowired(name = "about")
    public String aboutValue;

    @Override
    public SettingContract.SettingCallback createContract() {
        // This callback is the only place in this screen that logs out; the message it receives is
        // ignored.
        return new SettingContract.SettingCallback() {
            @Override
            public void onSettingsLoaded(String message) {
                ActivityStack.getInstance().forceLogout();
            }
        };
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * Any view whose id matches no branch is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.back) {
            // 返回按钮
            finish();
        } else if (v.getId() == AppResources.ViewIds.logout) {
            // 退出登录
            new ConfirmDialog(this).setMessage(getString(AppResources.StringIds.logout_confirm_message))
                    .setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            if (presenter != null) {
                                // With no presenter, confirming does nothing and the user stays
                                // logged in.
                                presenter.getModel().get();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    })
                    .show();
        } else if (v.getId() == AppResources.ViewIds.account_safe) {
            // 账号安全
            ARouter.getInstance().build("/user/account/safe/AccountSafeActivity").navigation();
        } else if (v.getId() == AppResources.ViewIds.about) {
            // 关于
            ARouter.getInstance().build("/user/about/AboutActivity").withString("about", aboutValue).navigation();
        } else if (v.getId() == AppResources.ViewIds.feedback) {
            // 反馈建议
            ARouter.getInstance().build("/user/feedback/FeedbackActivity").navigation();
        } else if (v.getId() == AppResources.ViewIds.clear_cache) {
            // 清理缓存
            new ConfirmDialog(this).setMessage(getString(AppResources.StringIds.clear_cache_confirm_message)).setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // A failure only prints its stack trace. The label is set to "0M" only if
                    // clearCache returns without throwing.
                    try {
                        CacheUtils.clearCache();
                        if (binding.cacheSizeText != null) {
                            binding.cacheSizeText.setText("0M");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else if (v.getId() == AppResources.ViewIds.user_agreement) {
            // Both agreement entries open the shared web view route with a fixed page URL.
            ARouter.getInstance().build("/base/webview/WebViewActivity")
                    .withString("url", "https://mobile.portal.example/protol.html").navigation();

        } else if (v.getId() == AppResources.ViewIds.privacy_policy) {
            ARouter.getInstance().build("/base/webview/WebViewActivity")
                    .withString("url", "https://mobile.portal.example/private_protol.html").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because bindClickListeners and bindVersionInfo read its
        // views.
        binding =  DataBindingUtil.setContentView(this, AppResources.LayoutIds.activity_setting);
        bindClickListeners();
        // Runs inside onCreate, before any click is handled, so aboutValue is already set when the
        // about entry is tapped.
        ARouter.getInstance().inject(this);
        bindVersionInfo();
        if (presenter != null) {
            // Reports a page-view event with the page name and the parameters built for it.
            presenter.getModel().point("personal_seting",new PageNames().buildPageParams("personal_seting_page"));
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * The version gets a "V" prefix, so "1.2.0" is shown as "V1.2.0". The cache size is shown
     * exactly as CacheUtils returns it. If reading it throws, the label is left unchanged.
     */
    private void bindVersionInfo() {
        String versionName = AppInfo.getVersionName();
        binding.versionText.setText("V"+versionName);
        //获取缓存大小
        try {
            String cacheSize = CacheUtils.getCacheSize();
            binding.cacheSizeText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every view registered here sends its clicks to onClick, which picks the action by view id.
     */
    private void bindClickListeners() {
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.accountSafeItem.setOnClickListener(this);
        binding.aboutItem.setOnClickListener(this);
        binding.feedbackItem.setOnClickListener(this);
        binding.clearCacheItem.setOnClickListener(this);
        binding.userAgreementItem.setOnClickListener(this);
        binding.privacyItem.setOnClickListener(this);
        binding.logoutItem.setOnClickListener(this);
    }
}
