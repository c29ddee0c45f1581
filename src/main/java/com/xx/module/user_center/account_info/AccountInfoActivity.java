/*
 * Shows the user's account details and lets the user change the avatar or open an edit page for
 * one field. onCreate binds the layout, wires clicks, registers with EventBus and asks the
 * presenter to refresh user info, and the presenter answers through the view built in
 * createContract. An avatar change runs click, then permission request, then Matisse picker, then
 * onActivityResult, then multipart upload, then onAvatarChanged. Field edits happen in
 * AccountActivity, which posts events that the @Subscribe handlers here write into the bound
 * views, so registration stays active from onCreate until onDestroy.
 */
package com.xx.module.user_center.account_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.matisse.Matisse;
import com.matisse.MimeTypeManager;
import com.matisse.entity.CaptureStrategy;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.event.AgeEvent;
import com.xx.common.event.EmailEvent;
import com.xx.common.event.HeaderEvent;
import com.xx.common.event.NicknameEvent;
import com.xx.common.event.SexEvent;

import app.base.BaseMvpActivity;
import app.util.ImageLoader;
import app.util.UriUtils;
import app.core.common.util.MatisseImageEngine;
import app.util.ToastUtils;
import app.usercenter.config.AppResources;
import app.user.accountinfo.AccountInfoContract;
import app.user.accountinfo.AccountInfoPresenter;
import app.ui.binding5.UserInfoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人账号信息
 */
@Route(path = "/user/account/info/AccountInfoActivity")
public class AccountInfoActivity extends BaseMvpActivity<AccountInfoPresenter, AccountInfoContract.AccountInfoView> implements View.OnClickListener {
    /**
     * Passed to Matisse forResult and matched in onActivityResult to pick out the picker's result.
     */
    private static final int REQUEST_CODE_IMAGE_PICKER = 101;

    private UserInfoBinding binding;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public AccountInfoContract.AccountInfoView createContract() {
        // Callbacks the presenter calls with results; they write into binding, which is assigned
        // in onCreate.
        return new AccountInfoContract.AccountInfoView() {
            @Override
            public void onAvatarChanged(String avatar) {
                //更改头像成功，刷新头部
                ImageLoader.loadImage(binding.avatarImage, avatar, true);
                // Broadcasts the new avatar URL so that other EventBus subscribers showing the
                // avatar can update.
                EventBus.getDefault().post(new HeaderEvent(avatar));
            }

            @Override
            public void onUserInfoLoaded(UserInfoAppDto dto) {
                // A null result is ignored, so the previously bound user info stays on screen.
                if (dto != null) {
                    binding.setUserInfo(dto);
                }
            }

            @Override
            public void onNicknameChanged(String nickname) {
                // Rather than applying the nickname directly, reloads the whole user info so that
                // onUserInfoLoaded rebinds every field.
                if (presenter != null) {
                    presenter.getContract().refreshUserInfo();
                }
            }
        };
    }

    @Override
    public AccountInfoPresenter createPresenter() {
        return new AccountInfoPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks (resultCode not RESULT_OK) are ignored.
        if (REQUEST_CODE_IMAGE_PICKER == requestCode && resultCode == RESULT_OK) {
            List<Uri> images = Matisse.Companion.obtainResult(data);
            // Only the first Uri is used, and the picker is set to maxSelectable(1). Nothing
            // happens if the list is empty or there is no presenter.
            if (images != null && images.size() > 0 && presenter != null) {
                File file = new File(UriUtils.getFilePath(images.get(0)));
                // The Uri is first resolved to a file path. If no file exists there, the user gets
                // a toast and no upload starts.
                if (!file.exists()) {
                    ToastUtils.show("图片不存在");
                    return;
                }
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The uploaded name is the current millis plus the original extension. For
                // example, "photo.jpg" splits into ["photo","jpg"] and gives "<millis>.jpg", while
                // a name without a dot splits into one part and falls back to "<millis>.png".
                // Despite its name, fileSuffix ends up holding this full file name.
                String[] fileNamePrefix = file.getName().split("\\.");
                String fileSuffix = ".png";
                String fileName = String.valueOf(System.currentTimeMillis());
                if (fileNamePrefix.length > 1) {
                    fileSuffix = "." + fileNamePrefix[fileNamePrefix.length - 1];
                    fileSuffix = fileName + fileSuffix;
                } else {
                    fileSuffix = fileName + ".png";
                }
                // 创建 MultipartBody.Part
                MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file", fileSuffix, requestFile);
                presenter.getContract().uploadAvatar(imageBody);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, so a view wired in bindClickListeners acts only if its id equals
        // one of the ids tested here. The four field rows each open AccountActivity with a type of
        // 0 nickname, 1 sex, 2 age or 3 email, which picks the field that page edits.
        if (v.getId() == AppResources.ViewIds.toolbarBack) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.avatarItem || v.getId() == AppResources.ViewIds.avatarView) {
            //选择头像
            requestPermissions();
        } else if (v.getId() == AppResources.ViewIds.nicknameItem) {
            //昵称点击
            ARouter.getInstance().build("/user/account/edit/AccountActivity").withInt("type", 0).navigation();
        } else if (v.getId() == AppResources.ViewIds.sexItem) {
            //性别点击
            ARouter.getInstance().build("/user/account/edit/AccountActivity").withInt("type", 1).navigation();
        } else if (v.getId() == AppResources.ViewIds.ageItem) {
            //年龄点击
            ARouter.getInstance().build("/user/account/edit/AccountActivity").withInt("type", 2).navigation();
        } else if (v.getId() == AppResources.ViewIds.emailItem) {
            //邮箱点击
            ARouter.getInstance().build("/user/account/edit/AccountActivity").withInt("type", 3).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBindingUtil初始化
        binding = DataBindingUtil.setContentView(this,
                AppResources.LayoutIds.activityAccountInfo);
        bindClickListeners();
        // Registered here and unregistered in onDestroy, so events posted by AccountActivity while
        // this page sits underneath are applied on the main thread.
        EventBus.getDefault().register(this);
        // Runs after binding is assigned because the resulting onUserInfoLoaded writes into
        // binding.
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from keeping and calling into the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NicknameEvent event) {
        // Skips when the event or target view is missing. An empty nickname shows the default
        // nickname string instead of blank text.
        if (event == null || binding.positionText == null) return;
        if (TextUtils.isEmpty(event.getNickname())) {
            binding.positionText.setText(AppResources.StringIds.defaultNickname);
        } else {
            binding.positionText.setText(event.getNickname());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmailEvent event) {
        if (event != null && binding.genderText != null) {
            // The email carried by EmailEvent is written into genderText.
            binding.genderText.setText(event.getEmail());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AgeEvent event) {
        if (event != null && binding.nameText != null) {
            // The age string goes into nameText; AccountActivity posts it as the decimal text of
            // the submitted number.
            binding.nameText.setText(event.getAge());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SexEvent event) {
        if (event != null && binding.signText != null) {
            // The event's flag picks the male or female string; AccountActivity posts it with the
            // result of its male radio check.
            binding.signText.setText(event.isBoy() ? AppResources.StringIds.male :
                    AppResources.StringIds.female);
        }
    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        // Storage read/write and camera are requested together because the picker both browses
        // images and can capture a new photo.
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"};
        XXPermissions
                .with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> denied, boolean never) { // 失败
                        // Any denial sends the user to the permission settings page for the denied
                        // permissions, and the picker is not opened.
                        XXPermissions.startPermissionActivity(
                                AccountInfoActivity.this,
                                denied);
                    }

                    @Override
                    public void onGranted(
                            List<String> granted,
                            boolean all) { // 成功
                        if (all) {
                            // 真正权限获取成功的逻辑调用
                            openImagePicker();
                        } else {
                            // On a partial grant, missing is the requested list minus the granted
                            // one. For example, granting both storage permissions leaves only
                            // CAMERA, which is then shown on the settings page.
                            List<String> missing = new ArrayList<>(Arrays.asList(permissions));
                            missing.removeAll(granted);
                            XXPermissions.startPermissionActivity(
                                    AccountInfoActivity.this,
                                    missing);
                        }
                    }
                });
    }

    private void loadUserInfo() {
        // Without a presenter nothing is loaded and the bound views stay empty.
        if (presenter != null) {
            presenter.getContract().refreshUserInfo();
        }
    }

    private void openImagePicker() {
        // Allows one image, camera capture and cropping (not circular), with captures going
        // through the given FileProvider authority. The choice returns to onActivityResult under
        // REQUEST_CODE_IMAGE_PICKER.
        Matisse.Companion.from(this)
                .choose(MimeTypeManager.Companion.ofImage())
                .countable(true)
                .capture(true)
                .isCrop(true)
                .isCircleCrop(false)
                .captureStrategy(new CaptureStrategy(true, "com.xx.thy.fileprovider", "image"))
                .maxSelectable(1)
                .setStatusBarFuture((activity, statusBar) -> {
                    // Makes the picker's status bar visible when one is passed; returning
                    // Unit.INSTANCE satisfies the Kotlin function type.
                    if (statusBar != null) {
                        statusBar.setVisibility(View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                })
                .imageEngine(new MatisseImageEngine())
                .forResult(REQUEST_CODE_IMAGE_PICKER);
    }

    private void bindClickListeners() {
        // Every listener below is this activity, so all taps land in onClick.
        binding.toolbar.getBackView().setOnClickListener(this);

        binding.tagText.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.idText.setOnClickListener(this);
        binding.remarkText.setOnClickListener(this);
        binding.phoneText.setOnClickListener(this);
        binding.birthdayText.setOnClickListener(this);
    }
}
