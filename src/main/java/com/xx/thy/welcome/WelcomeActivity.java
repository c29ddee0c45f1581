/*
 * Runs the splash screen. Once the privacy agreement has been accepted for the current version
 * code, it checks for an upgrade and, for logged-in users, shows a cached or freshly requested
 * launch banner. It then loads init data and moves on to login, home, an examine screen or an auth
 * screen. Presenter callbacks drive the sequence: the upgrade result leads to navigateOrLoad, and
 * init data either schedules jumpRunnable after two seconds or navigates at once. The handler
 * shared by these steps is cleared in onDestroy.
 */
package com.xx.thy.welcome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.thy.R;
import com.xx.thy.ThyApplication;
import com.xx.thy.homepage.ImageService;

import app.base.BaseMvpActivity;
import app.main.binding.AppActivityWelcomeBinding;
import app.modules.main.welcome.WelcomeContract;
import app.modules.main.welcome.WelcomePresenter;
import app.modules.common.util.AppInfo;
import app.util.AppSettings;
import app.util.BannerNavigator;
import app.util.DimenUtils;
import app.modules.common.widget.CommonDialog;
import app.modules.common.widget.PrivacyDialog;
import app.util.ToastUtils;
import app.modules.common.widget.VersionDialog;

import java.util.List;

@Route(path = "/app/welcome/WelcomeActivity")
public class WelcomeActivity extends BaseMvpActivity<WelcomePresenter, WelcomeContract.Callback> implements View.OnClickListener {
    private AppActivityWelcomeBinding binding;
    /**
     * Posts jumpRunnable for the delayed exit. It is set to null in onDestroy, which is why every
     * use checks for null.
     */
    private Handler handler = new Handler();
    /**
     * Read once in initLaunch. An empty token sends both navigateOrLoad and jumpToNext to the
     * login screen.
     */
    private String token;
    /**
     * Starts as the stored type and is replaced by the server's value in onInitData. Above zero
     * enables the banner and home path, and the offline and failure paths continue only at two or
     * more.
     */
    private int userType;
    /**
     * Comes from the cached launch image or from onLaunchScreen, and onClick reads it again to
     * decide whether a tap navigates.
     */
    private BannerAppDto banner;
    private int screenWidth;
    /**
     * Kept as a single instance so that removeCallbacks cancels exactly the runnable that
     * postDelayed queued; a fresh method reference would not match it.
     */
    private final Runnable jumpRunnable = this::onSplashTimeout;

    /**
     * 启动页面逻辑
     */
    private void initLaunch() {
        new ThyApplication().initSdks(false);
        // The skip button stays hidden until onInitData receives data.
        binding.tvJump.setVisibility(View.GONE);
        userType = AppSettings.getInstance().getType2();
        token = AppSettings.getInstance().getBaseToken();
        if (presenter != null) {
            // initLaunch never navigates itself; the upgrade result arrives in onUpgradeCheck, and
            // that is what continues the flow.
            presenter.getModel().checkUpgrade();
            // 已登录状态
            if (!TextUtils.isEmpty(token) && userType > 0) {
                // A cached launch image is shown at once and refreshed in the background by
                // ImageService. Otherwise the image is requested for the current project and
                // arrives in onLaunchScreen.
                LaunchScreenAppDto dto = AppSettings.getInstance().getCurrentLaunchImage();
                if (dto != null) {
                    banner = new BannerAppDto(dto.getGoType(), dto.getGo(), dto.getImage(), dto.getId());
                    showBanner();
                    // 后台更新图片
                    startService(new Intent(this, ImageService.class));
                } else {
                    ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
                    // 请求启动页
                    presenter.getModel().loadLaunchScreen(project.getType(), project.getId());
                }
            }
        } else {
            // Without a presenter nothing can be loaded, so the screen reports the failure and
            // closes.
            ToastUtils.show("启动失败");
            finish();
        }
    }

    /**
     * Called once the upgrade step is settled. Without a token it opens login and closes;
     * otherwise the init-data result comes back through onInitData or onInitFailed.
     */
    private void navigateOrLoad() {
        if (TextUtils.isEmpty(token)) {
            ARouter.getInstance().build("/base/login/LoginActivity").navigation();
            finish();
        } else {
            if (presenter != null) {
                presenter.getModel().loadInitData();
            }
        }
    }

    private void jumpToNext() {
        // The skip button, the timer and onInitFailed can all reach this method. After the first
        // call finish() makes isFinishing true, so a second trigger cannot navigate twice.
        if (isFinishing()) return;
        if (handler != null) {
            handler.removeCallbacks(jumpRunnable);
        }
        if (TextUtils.isEmpty(token)) {
            ARouter.getInstance().build("/base/login/LoginActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void onSplashTimeout() {
        jumpToNext();
    }

    /**
     * 更新弹框取消
     */
    private void onUpdateCancelled(boolean isMust) {
        // Declining a mandatory update closes the screen without continuing, while declining an
        // optional one carries on as if no update had been found.
        if (isMust) {
            finish();
        } else {
            navigateOrLoad();
        }
    }

    /**
     * 下载失败直接取消
     */
    private void onDownloadFailed(boolean isMust) {
        // Follows the same rule as cancelling: a failed mandatory download ends here, and an
        // optional one continues to navigateOrLoad.
        if (isMust) {
            finish();
        } else {
            navigateOrLoad();
        }
    }

    private void showBanner() {
        if (banner == null) return;
        screenWidth = DimenUtils.getScreenWidth();

        Glide.with(this).asBitmap().load(banner.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Scales the height so the bitmap keeps its aspect ratio at full screen width. For
                // example, a 1080-wide screen and a 720x1280 bitmap give 1080*1280/720 = 1920.
                // Multiplying before dividing keeps integer division from truncating the ratio
                // first.
                int newHeight = screenWidth * height / width;
                ViewGroup.LayoutParams layoutParams = binding.ivWelcome.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = newHeight;
                binding.ivWelcome.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void showUpgradeDialog(String downloadUrl, String title, String content, boolean isMust) {
        // Downloads the file at downloadUrl in a foreground service and forces a fresh download
        // with a progress dialog, but no failure dialog or notification. Both cancel and failure
        // route by isMust.
        AllenVersionChecker
                .getInstance()
                .downloadOnly(UIData.create()
                        .setDownloadUrl(downloadUrl)
                        .setTitle(title)
                        .setContent(content))
                .setRunOnForegroundService(true)
                .setForceRedownload(true)
                .setShowDownloadingDialog(true)
                .setShowDownloadFailDialog(false)
                .setShowNotification(false)
                .setCustomVersionDialogListener((context, versionBundle) -> {
                    // Fills the custom dialog's title and content views, which relies on
                    // VersionDialog's layout containing tv_title and tv_content.
                    VersionDialog versionDialog = new VersionDialog(context);
                    TextView tvTitle = versionDialog.findViewById(R.id.tv_title);
                    tvTitle.setText(title);
                    TextView tvContent = versionDialog.findViewById(R.id.tv_content);
                    tvContent.setText(content);
                    return versionDialog;
                })
                .setOnCancelListener(() -> onUpdateCancelled(isMust))
                .setDownloadFailedCancelListener(() -> onDownloadFailed(isMust))
                .executeMission(this);
    }

    @Override
    public WelcomeContract.Callback createContract() {
        /*返回Callback实例*/
        return new WelcomeContract.Callback() {
            @Override
            public void onUpgradeCheck(UpgradeAppDto upgradeAppDto) {
                /* 检查升级 */
                if (upgradeAppDto != null) {
                    String vn = upgradeAppDto.getVersion();
                    String dlu = upgradeAppDto.getDownloadUrl();
                    String rk = upgradeAppDto.getRemark();
                    boolean m = upgradeAppDto.isMust();
                    // An upgrade is offered whenever the server's version string differs from the
                    // installed version name, not only when it is newer. The pending jump is
                    // cancelled so it cannot leave while the dialog is open.
                    if (!AppInfo.getVersionName().equals(vn)) {
                        if (handler != null) {
                            handler.removeCallbacks(jumpRunnable);
                        }
                        // Only the title differs between the branches; mandatory updates get the
                        // important-update prefix.
                        if (upgradeAppDto.isMust()) {
                            showUpgradeDialog(dlu, "发现新版本(重要更新)" + vn, rk, m);
                        } else {
                            showUpgradeDialog(dlu, "发现新版本" + vn, rk, m);
                        }
                    } else {
                        // The same version, or no upgrade info at all, continues normally.
                        navigateOrLoad();
                    }
                } else {
                    navigateOrLoad();
                }
            }

            @Override
            public void onInitData(V2InitDataAppDto dto) {
                /* 初始化数据 */
                if (dto != null) {
                    binding.tvJump.setVisibility(View.VISIBLE);
                    // Server values overwrite the stored type, channel, device id, login flag and
                    // difference before any navigation happens.
                    userType = dto.getUserType();
                    AppSettings.getInstance().setType(userType);
                    AppSettings.getInstance().setChannel(dto.getLlProductId());
                    AppSettings.getInstance().setDeviceId(dto.getLinglingId());
                    AppSettings.getInstance().setLoggedIn(dto.isStarrides());
                    AppSettings.getInstance().setDifference(dto.getDifference());
                    List<ProjectAppDto> projects = dto.getProjects();
                    // A positive type stores the projects and leaves after two seconds unless the
                    // skip button or a banner tap comes first. Otherwise the first project's
                    // community status and failure message go to the examine screen, or the auth
                    // screen opens when there are no projects.
                    if (userType > 0) {
                        AppSettings.getInstance().setProjectList(projects);
                        if (handler != null) {
                            handler.postDelayed(jumpRunnable, 2000);
                        }
                    } else {
                        if (projects != null && projects.size() > 0) {
                            ProjectAppDto topProject = projects.get(0);
                            ARouter.getInstance()
                                    .build("/base/examine/ExamineActivity")
                                    .withString("status", topProject.getCommunityStatus())
                                    .withString("msg", topProject.getCommunityFailMsg())
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/base/auth/AuthActivity2").navigation();
                        }
                        finish();
                    }
                } else {
                    // With no data, users of type two or more continue on the timer with their
                    // stored settings. Others get a dialog they cannot dismiss, and confirming it
                    // closes the screen.
                    if (userType > 1) {
                        if (handler != null) {
                            handler.postDelayed(jumpRunnable, 2000);
                        }
                    } else {
                        new CommonDialog(WelcomeActivity.this)
                                .setCancelable(false)
                                .setMessage("网络出现问题了，请重启APP！")
                                .setOnConfirm(this::closeOnNetworkError)
                                .show();
                    }
                }
            }

            private void closeOnNetworkError() {
                finish();
            }

            @Override
            public void onInitFailed() {
                /* 初始化数据失败 */
                if (userType < 2) {
                    new CommonDialog(WelcomeActivity.this)
                            .setCancelable(false)
                            .setMessage("网络出现问题了，请重启APP！")
                            .setOnConfirm(this::closeOnRetryError)
                            .show();
                } else {
                    // 正常进入
                    jumpToNext();
                }
            }

            private void closeOnRetryError() {
                finish();
            }

            @Override
            public void onLaunchScreen(KeyValueAppDto<String, List<LaunchScreenAppDto>> dto) {
                /* 启动页Banner */
                if (dto != null) {
                    List<LaunchScreenAppDto> list = dto.getValue();
                    if (list != null && list.size() > 0) {
                        // Only the first entry is displayed, but the whole response is passed to
                        // ImageService as the image extra.
                        LaunchScreenAppDto launchDto = list.get(0);
                        banner = new BannerAppDto(launchDto.getGoType(), launchDto.getGo(), launchDto.getImage(), launchDto.getId());
                        showBanner();
                        Intent intent = new Intent(WelcomeActivity.this, ImageService.class);
                        intent.putExtra("image", dto);
                        startService(intent);
                    }
                }
            }
        };
    }

    @Override
    public WelcomePresenter createPresenter() {
        /*返回Presenter实例*/
        return new WelcomePresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_jump) {
            jumpToNext();
        } else if (view.getId() == R.id.iv_welcome) {
            // A tap navigates only when the banner has a goType other than NONE and a non-null
            // target. Any other tap is ignored and the timer keeps running.
            if (banner == null) return;
            if (TextUtils.isEmpty(banner.getGoType())) return;
            if ("NONE".equals(banner.getGoType())) return;
            if (banner.getGo() == null) return;
            // Cancels the timer first so it cannot open a second screen after the banner's. The
            // banner id is then reported as a launch_page_id event before the screen closes.
            if (handler != null) {
                handler.removeCallbacks(jumpRunnable);
            }
            BannerNavigator.navigateBanner(this, -1, banner);
            presenter.getModel().reportEvent("launch_page_id", String.valueOf(banner.getId()));
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        /* 控件绑定事件 */
        binding.tvJump.setOnClickListener(this);
        binding.ivWelcome.setOnClickListener(this);
        final int agreement = AppInfo.getVersionCode();
        // The agreement is stored as the version code, so the privacy dialog reappears after each
        // version-code increase. A stored 12 with a current 13 shows it; a stored 13 does not.
        if (AppSettings.getInstance().getAgreement() < agreement) {
            new PrivacyDialog(this, new PrivacyDialog.Listener() {
                @Override
                public void onAgree() {
                    // The version code is saved only on agreement, so declining closes the screen
                    // and the next launch asks again.
                    AppSettings.getInstance().setAgreement(agreement);
                    initLaunch();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            }).show();
        } else {
            initLaunch();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any pending jump so it cannot navigate after destruction. Nulling the handler
            // also makes later callbacks skip posting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
        // Cancels the version-checker task started by showUpgradeDialog so it does not outlive
        // this screen.
        AllenVersionChecker.getInstance().cancelAllMission();
    }
}
