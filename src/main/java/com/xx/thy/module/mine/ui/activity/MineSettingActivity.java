/*
 * Settings screen that shows the app version and cache size, and handles rows for account safety,
 * about, feedback, cache clearing, update checks and logout. onCreate binds the views, then
 * initView reads the cached user and initCache fills in the cache size. Clicks go through
 * onViewClicked, which switches on the view id. The update check signs the version code and
 * timestamp, sends them through the AboutPrestener, and the answer arrives in version, which
 * starts a download dialog. Logout clears the login state and cached user and restarts
 * StartActivity in a fresh task.
 */
package com.xx.thy.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.lc.lib.common.Constant;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.DataCleanManager;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.mine.presenter.AboutPrestener;
import com.xx.thy.module.mine.presenter.view.AboutView;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.xx.thy.module.start.bean.Version;
import com.xx.thy.module.start.injection.component.DaggerUserComponent;
import com.xx.thy.module.start.injection.module.UserModule;
import com.xx.thy.module.start.ui.activity.StartActivity;

import java.util.List;

public class MineSettingActivity extends BaseMVPActivity<AboutPrestener> implements AboutView {
    TextView tvTitle;
    TextView tv_cache;
    TextView tv_version;
    /**
     * The activity itself, kept so the dialog lambdas and cache helpers can reach it.
     */
    Context context;
    ACache aCache;
    /**
     * Read in initView; checkVersion needs its id and token, and the clear-cache handler writes it
     * back.
     */
    User user;

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(activityComponent).userModule(new UserModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        ButterKnife.bind(this);
        // Set before initCache, which passes context to DataCleanManager.
        context = this;
        initView();
        initCache();
    }

    private void initView() {
        tvTitle.setText("设置");
        aCache = ACache.get(this);
        user = (User) aCache.getAsObject("user");
        // A version name of 2.1 shows as "V2.1".
        tv_version.setText("V" + getVersion());
    }

    private void initCache() {
        // If the size lookup throws, the trace is printed and the label keeps its layout text.
        try {
            tv_cache.setText(DataCleanManager.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_out_login:
                showOutDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_about:
                AboutActivity.toActivity(this);
                break;
            case R.id.rl_clear:
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("清除缓存");
                builder.setMessage("确认清除缓存数据？");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    // The user read in initView is put back under "user" after clearing, so the
                    // cached session stays; this put shares a try with the size refresh, so an
                    // exception there skips it.
                    DataCleanManager.clearAllCache(context);
                    try {
                        tv_cache.setText(DataCleanManager.getTotalCacheSize(context));
                        aCache.put("user", user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create();
                builder.show();
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, MineFeedBackActivity.class));
                break;
            case R.id.rl_update:
                checkVersion();
                break;
            case R.id.rl_username:
                startActivity(new Intent(this, MineUserSafetyActivity.class));
                break;
        }
    }

    /**
     * The signed string is "versionCode=<code>&timestamp=<ts>". The same versionCode is sent as a
     * String, and the two must agree.
     */
    private void checkVersion() {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("versionCode=" + getVersionCode() + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // The same getVersionCode value is signed above and sent here as a String.
        mPresenter.version(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), getVersionCode() + "", timestamp, sign);
    }

    @Override
    public void version(boolean success, String msg, Version data) {
        if (success) {
            // Type 0 and type 1 differ only in title, with type 1 marked as an important update;
            // other types show nothing. Both force a fresh download, show a progress dialog, show
            // no notification, and build the URL as SERVER_ADDRESS plus the returned path.
            if (data.getVersionType() == 0) {
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create()
                                        .setDownloadUrl(Constant.SERVER_ADDRESS + data.getVersionUrl())
                                        .setTitle("发现新版本" + data.getVersionName())
                                        .setContent(data.getVersionInstruction())
                        ).setForceRedownload(true).setShowDownloadingDialog(true).setShowNotification(false)
                        .executeMission(this);
            } else if (data.getVersionType() == 1) {
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create()
                                        .setDownloadUrl(Constant.SERVER_ADDRESS + data.getVersionUrl())
                                        .setTitle("发现新版本（重要更新）" + data.getVersionName())
                                        .setContent(data.getVersionInstruction())
                        ).setForceRedownload(true).setShowDownloadingDialog(true).setShowNotification(false)
                        .executeMission(this);
            }
        } else {
            // Any unsuccessful result gets this fixed message instead of msg.
            IToast.success("当前为最新版本");
        }
    }

    private void showOutDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("是否确认退出？");
        dialog.setNegativeButton("取消", null);
        dialog.setPositiveButton("确认", (dialog1, which) -> {
            // Logout drops the push alias, clears IS_LOGIN, removes the cached user and stores
            // isOut true before leaving.
            JPushInterface.deleteAlias(context, 0);
            Constant.IS_LOGIN = false;
            ACache aCache = ACache.get(MineSettingActivity.this);
            aCache.remove("user");
            aCache.put("isOut", true);
            // The flags clear the task, so StartActivity, given type 2, becomes the only screen
            // and back cannot return to settings.
            startActivity(new Intent(MineSettingActivity.this, StartActivity.class).putExtra("type", 2).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
        dialog.show();
    }

    @Override
    public void indexSetList(boolean success, String msg, List<IndexSetList> data) {

    }

    @Override
    public void productList(boolean success, String msg, List<VipProduct> data) {

    }
}
