/*
 * Shows the user's badge grid and lets the user clock in at a badge's activity by location.
 * onCreate and pull-to-refresh call trackBadgePage, which asks the presenter's model for data;
 * onInfoLoaded then refills the shared badges list behind the grid adapter and fills the header
 * avatar, name and count. Tapping a badge with no sign date and an activity id saves that activity
 * id and badge id, then requests location permissions. When all of them are granted, a single
 * high-accuracy fix runs, and its listener sends the saved ids and coordinates to the model.
 */
package com.xx.module.club365.clock_in;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import app.binding.AppConfig;
import app.binding.PageNames;
import app.callback2.ItemCallback;
import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.binding.AppResources;
import app.club.badge.clockin.BadgeListAdapter;
import app.club.badge.clockin.ClockInContract;
import app.club.badge.clockin.ClockInPresenter;
import app.ui.binding2.ProfileHeaderBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.BadgeAppDto;
import com.xx.common.entity.BadgeInfoDto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter by this path. The activity is its own click, refresh and badge-item
 * listener, so one instance handles the buttons, pull-to-refresh and grid taps.
 */
@Route(path = "/club/clock/in/ClockInActivity")
public class ClockInActivity extends BaseMvpActivity<ClockInPresenter, ClockInContract.ClockInInfoCallback> implements View.OnClickListener, OnRefreshListener,
        ItemCallback<BadgeAppDto> {
    private ProfileHeaderBinding binding;
    /**
     * Backing list shared with badgeAdapter. onInfoLoaded changes it in place instead of replacing
     * it, because the adapter was built around this same instance.
     */
    private List<BadgeAppDto> badges;
    private BadgeListAdapter badgeAdapter;

    /**
     * Set by onItem before the permission request and read later by the location listener. A later
     * tap on another eligible badge overwrites both ids.
     */
    private int activityId;
    private int badgeId;

    /**
     * Asks the model to load the header and badge data, which comes back through onInfoLoaded,
     * then logs a badge_click event with page params for badge_page.
     */
    private void trackBadgePage() {
        if (presenter != null)
            presenter.getModel().onLoadInfo();
        presenter.getModel().onPunchResult("badge_click", new PageNames().buildPageParams("badge_page"));
    }

    @Override
    public ClockInContract.ClockInInfoCallback createContract() {
        return new ClockInContract.ClockInInfoCallback() {
            @Override
            public void onInfoLoaded(BadgeInfoDto info) {
                // Ends the refresh spinner first, so it stops even when info is null and nothing
                // else changes.
                binding.refreshLayout.finishRefresh();
                if (info == null)
                    return;

                List<BadgeAppDto> items = info.getBadges();
                // A null badge list leaves the current grid as it is, while an empty list clears
                // it.
                if (items != null) {
                    badges.clear();
                    badges.addAll(items);
                    badgeAdapter.notifyDataSetChanged();
                }

                // The same placeholder drawable is used while loading and on failure, and
                // CircleCrop makes the avatar round.
                int res = AppResources.DrawableRes.AVATAR_PLACEHOLDER;
                Glide.with(ClockInActivity.this).load(info.getUserLogo()).transform(new CircleCrop()).placeholder(res).error(res).into(binding.avatarImage);
                binding.nameText.setText(info.getUserName());
                // String concatenation turns the count into text with a trailing space; a count of
                // 12 shows as "12 ".
                binding.countText.setText(info.getCount() + " ");
            }

            @Override
            public void onError(String error) {
                ToastUtils.show("打卡成功");
            }
        };
    }

    @Override
    public ClockInPresenter createPresenter() {
        return new ClockInPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        trackBadgePage();
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by resource id. Only the back and rule ids are handled, and any
        // other view does nothing.
        if (view.getId() == AppResources.IdResources.BACK_BUTTON) {
            finish();
        } else if (view.getId() == AppResources.IdResources.RULE_BUTTON) {
            // Logs the rule click, then opens the shared web view activity through ARouter with
            // the rule page address as its url extra.
            presenter.getModel().onPunchResult("badge_rule_click", new PageNames().buildPageParams("badge_rule_page"));

            ARouter.getInstance().build("/base/webview/WebViewActivity")
                    .withString("url", AppConfig.BADGE_RULE_URL)
                    .navigation();
        }
    }

    @Override
    public void onItem(int position, BadgeAppDto item) {
        if (item == null) return;
        // 未签到且有活动
        if (TextUtils.isEmpty(item.getSignDate()) && item.getBadgeActivityId() != null) {
            // Kept on the activity because the location result arrives later, in a separate
            // callback.
            this.activityId = item.getBadgeActivityId();
            this.badgeId = item.getId();
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            // Coarse and fine location are requested together, and the callbacks choose between
            // locating and opening the permission settings page.
            XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> deniedList, boolean never) {
                    // Any denial opens the settings page for the denied entries. The never flag is
                    // not consulted.
                    XXPermissions.startPermissionActivity(ClockInActivity.this, deniedList);
                }

                @Override
                public void onGranted(List<String> grantedList, boolean allGranted) {
                    // Locating starts only when every requested permission was granted. A partial
                    // grant, such as coarse only, collects the entries missing from grantedList
                    // and opens the settings page for them.
                    if (allGranted) {
                        locate();
                    } else {
                        List<String> missing = new ArrayList<>();
                        for (String permission : permissions) {
                            if (!grantedList.contains(permission)) missing.add(permission);
                        }
                        XXPermissions.startPermissionActivity(ClockInActivity.this, missing);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before the refresh and grid setup below and before any contract
        // callback uses it.
        binding = ProfileHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);

        binding.backImage.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);

        // Three-column grid. setHasFixedSize tells RecyclerView that item changes do not change
        // the list view's own size.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setHasFixedSize(true);

        // The list and adapter are created before trackBadgePage runs, so onInfoLoaded has a list
        // to fill.
        badges = new ArrayList<>();
        badgeAdapter = new BadgeListAdapter(this, badges, this);
        binding.recyclerView.setAdapter(badgeAdapter);
        trackBadgePage();
    }

    /**
     * Created by locate() on first use and released in onDestroy. Null means no client exists yet.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * 定位监听
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Error code 0 marks a successful fix. A null location or any other code goes to the
            // else branch.
            if (location != null && location.getErrorCode() == 0) {
                double lat = location.getLatitude();
                double lng = location.getLongitude();

                if (presenter != null) {
                    // Logs the clock-in click with the saved badge id, then sends the saved
                    // activity id to the model with longitude before latitude.
                    presenter.getModel().onPunchResult("badge_clock_click", new PageNames().buildPageParams(null, badgeId));
                    presenter.getModel().onSignLocation(activityId, lng, lat);
                } else
                    hideLoading();
            } else {
                // Hides the loading indicator that locate() showed, since no valid fix came back.
                hideLoading();
                ToastUtils.show("presenter未获取到定位信息，请重新打开");
            }
        }
    };

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    private void locate() {
        // The client and its options are built once. Later calls reuse them and only start another
        // fix.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());//初始化定位
            locationClient.setLocationListener(locationListener);//设置定位回调监听
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);//设置定位场景：签到
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
            locationOption.setOnceLocation(true);//单次定位
            locationClient.setLocationOption(locationOption);//给定位客户端对象设置定位参数
            locationClient.stopLocation();
        }
        // The listener hides this only when no valid location came back or the presenter is missing.
        showLoading();
        locationClient.startLocation();//启动定位
    }

    @Override
    public void onDestroy() {
        // Releases the location client before the parent teardown. The null check covers the case
        // where locate() never ran.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
