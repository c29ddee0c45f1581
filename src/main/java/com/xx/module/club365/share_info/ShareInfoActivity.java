/*
 * Shows an unlock activity's details for noteId and drives its sign-up flow. After ARouter
 * injection, initViews sets up the image list and banner and asks the presenter for the info.
 * onUnlockInfoLoaded stores the result in unlockInfo, and bindUnlockInfo fills the views and
 * decides how the action button behaves. That decision sets canEnroll, which onClick reads to open
 * either the sign-up dialog or the share dialog. A submitted sign-up goes back to the presenter
 * with noteId, and a successful reply hides the button.
 */
package com.xx.module.club365.share_info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.ActivityUnlockInfoAppDto;
import com.xx.common.widget.NumberIndicator;

import app.adapter.BannerUrlAdapter;
import app.adapter.StringListAdapter;
import app.callback2.CancelableCallback;
import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.ui.binding2.ShareInfoBinding;
import app.main.module.club.share.ShareInfoContract;
import app.main.module.club.share.ShareInfoPresenter;
import app.main.module.club.share.dialog.RuleDialog;
import app.main.module.club.share.dialog.ShareDialog;
import app.main.module.club.share.dialog.SignUpDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/club/share/info/ShareInfoActivity")
public class ShareInfoActivity extends BaseMvpActivity<ShareInfoPresenter, ShareInfoContract.ShareInfoView> implements View.OnClickListener, CancelableCallback, SignUpDialog.SignUpListener {

    /**
     * Set by ARouter from the "id" extra. It is the key for both loading the info and signing up.
     */
    @Autowired(name = "id")
    public int noteId;

    private ShareInfoBinding binding;

    /**
     * The adapter holds this exact list, so bindUnlockInfo refills it in place instead of
     * replacing it.
     */
    private List<String> imageList;

    private StringListAdapter imageAdapter;
    //活动详情
    private ActivityUnlockInfoAppDto unlockInfo;

    //是否可报名
    private boolean canEnroll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to happen before initViews, which sends noteId to the presenter.
        ARouter.getInstance().inject(this);
        initViews();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAction.setOnClickListener(this);
        imageList = new ArrayList<>();
        imageAdapter = new StringListAdapter(this, imageList);
        binding.rvImages.setAdapter(imageAdapter);

        binding.layoutRule.tvRule.setMovementMethod(ScrollingMovementMethod.getInstance());
        //规则文本自身滚动时不让父布局拦截触摸事件
        binding.layoutRule.tvRule.setOnTouchListener((v, event) -> {
            binding.layoutRule.tvRule.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event to the scrolling movement method, so the rule text
            // still scrolls.
            return false;
        });
        // The banner starts empty; bindUnlockInfo later supplies the top image URLs through
        // setDatas.
        binding.banner
                .setAdapter(new BannerUrlAdapter(Collections.emptyList()))
                .setIndicator(new NumberIndicator(this))
                .addBannerLifecycleObserver(this);

        if (presenter != null) {
            presenter.getContract().loadUnlockInfo(noteId);
        }
    }

    private void bindUnlockInfo() {
        if (unlockInfo == null) {
            return;
        }
        List<String> images = unlockInfo.getInfoImages();
        // A null image list keeps whatever images are already shown.
        if (images != null) {
            imageList.clear();
            imageList.addAll(images);
            imageAdapter.notifyDataSetChanged();
        }

        binding.banner.setDatas(unlockInfo.getTopImages());
        binding.tvTitle.setText(unlockInfo.getTitle());
        binding.tvProjectName.setText(unlockInfo.getProjectName());
        Glide.with(this).load(unlockInfo.getProjectLogo())
                .placeholder(AppResources.DrawableRes.ic_default_avatar)
                .error(AppResources.DrawableRes.ic_default_avatar)
                .into(binding.ivProjectLogo);
        binding.tvTime.setText(unlockInfo.getBeginTimeStr() + " - " + unlockInfo.getEndTimeStr());
        binding.tvAddress.setText(unlockInfo.getAddress());
        binding.layoutRule.tvRule.setText(unlockInfo.getRuleText());

        // The end check comes first, so an ended activity hides the button even when it is
        // orderable.
        if (unlockInfo.isEnd()) {
            binding.tvAction.setVisibility(View.GONE);
        } else if (!unlockInfo.isOrder()) {
            //不可报名
            binding.tvAction.setVisibility(View.GONE);
        } else {
            //可报名
            binding.tvAction.setVisibility(View.VISIBLE);
            int max = unlockInfo.getUserCount();
            int count = unlockInfo.getUserLogos() == null ? 0 : unlockInfo.getUserLogos().size();
            // For example, a user count of 3 with 3 logos enables sign-up. With 2 logos the button
            // reads share and the rule dialog pops up. Null logos count as 0.
            if (count >= max) {
                //可报名
                canEnroll = true;
                binding.tvAction.setText("立即报名");
            } else {
                //不可报名
                canEnroll = false;
                binding.tvAction.setText("立即分享");

                //直接弹解锁框
                RuleDialog dialog = new RuleDialog(this, unlockInfo.getRuleText(), this);
                dialog.show();
            }
        }
    }

    @Override
    public ShareInfoContract.ShareInfoView createContract() {
        return new ShareInfoContract.ShareInfoView() {
            @Override
            public void onUnlockInfoLoaded(ActivityUnlockInfoAppDto info) {
                // Stored before binding because onClick and onComplete read unlockInfo later.
                unlockInfo = info;
                bindUnlockInfo();
            }

            @Override
            public void onEnrollSuccess(String message) {
                // Hiding the button blocks a second sign-up from this screen.
                binding.tvAction.setVisibility(View.GONE);
                ToastUtils.show("报名成功");
            }
        };
    }

    @Override
    public ShareInfoPresenter createPresenter() {
        return new ShareInfoPresenter();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdResources.iv_back) {
            finish();
        } else if (v.getId() == AppResources.IdResources.tv_action) {
            if (canEnroll) {
                SignUpDialog dialog = new SignUpDialog(this);
                dialog.setListener(this);
                dialog.show();
            } else {
                ShareDialog dialog = new ShareDialog(this, unlockInfo);
                dialog.show();
            }
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
        ShareDialog dialog = new ShareDialog(this, unlockInfo);
        dialog.show();
    }

    @Override
    public void onSignUp(String phone, String verifyCode) {
        if (presenter != null) {
            presenter.getContract().signUp(noteId, phone, verifyCode);
        }
    }
}
