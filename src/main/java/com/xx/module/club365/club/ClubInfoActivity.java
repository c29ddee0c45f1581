/*
 * Shows one club detail page. onCreate binds the layout, ARouter injection fills clubId from the
 * "id" extra, and the presenter's model is asked to load that id. The result comes back through
 * onBadgeLoaded, which fills the cover image and three text fields and ignores a null result.
 */
package com.xx.module.club365.club;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseMvpActivity;
import app.binding.AppResources;
import app.club.badge.info.BadgeInfoContract;
import app.club.badge.info.BadgeInfoPresenter;
import app.core.module.club.databinding.ClubActivityClubInfoBinding;
import com.xx.common.entity.BadgeInfoAppDto;

import com.bumptech.glide.Glide;

@Route(path = "/club/info/ClubInfoActivity")
public class ClubInfoActivity extends BaseMvpActivity<BadgeInfoPresenter, BadgeInfoContract.BadgeInfoCallback> {
    private ClubActivityClubInfoBinding binding;
    /**
     * Filled by ARouter.inject from the "id" int extra, and stays 0 when the extra is missing.
     */
    @Autowired(name = "id")
    public int clubId;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Called only with a non-null dto. Glide loads the image asynchronously into the cover view.
     */
    private void showInfo(BadgeInfoAppDto info) {
        Glide.with(this).load(info.getImage()).into(binding.coverImage);
        binding.nameText .setText(info.getName());
        binding.descriptionText.setText(info.getDescription());
        binding.distinctiveText.setText(info.getDistinctive());
    }

    @Override
    public BadgeInfoContract.BadgeInfoCallback createContract() {
        return new BadgeInfoContract.BadgeInfoCallback() {
            @Override
            public void onBadgeLoaded(BadgeInfoAppDto badge) {
                if (badge != null)
                    showInfo(badge);
            }
        };
    }

    @Override
    public BadgeInfoPresenter createPresenter() {
        return new BadgeInfoPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); binding = DataBindingUtil.setContentView(this, AppResources.LayoutResources.CLUB_INFO);
        // Injection must run before onClubLoaded below, or the request would go out with the
        // default id 0.
        ARouter.getInstance().inject(this);
        binding.backButton.setOnClickListener(this::onBackClick);
        if (presenter != null) {
            presenter.getModel().onClubLoaded(clubId);
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
