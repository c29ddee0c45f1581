/*
 * Shows a tab bar over a view pager. The pager holds one ActivityListFragment for each category
 * key that the presenter reports, and it opens on the tab whose key matches the incoming typeId.
 * onCreate inflates the layout and injects typeId and topId from the intent. It then builds the
 * pager adapter and a video helper, asks the model to load the categories and records a tracking
 * event. The presenter's showCourses callback hands the categories to populateTabs. Tab changes
 * resize titles and report events. onNewIntent can switch tabs by an "id" extra, and both back and
 * onStop leave full-screen video before anything else.
 */
package com.xx.module.club365.service_list.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.widget.TabTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.binding.PageNames;
import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.core.module.club.R;
import app.ui.binding2.TabPagerBinding2;
import app.club.service.track.ServiceTrackContract;
import app.club.service.track.ServiceTrackPresenter;
import app.club.servicelist.ActivityListFragment;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/club/300/service/list/ServiceListActivity")
public class ServiceListActivity extends BaseMvpActivity<ServiceTrackPresenter, ServiceTrackContract.CourseListView> implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    private TabPagerBinding2 binding;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Backs the pager adapter, which reads this list on every call. It holds one entry per
     * category with a non-null key, in the order the server list gives them.
     */
    private List<FragmentDto> fragments;
    /**
     * The helper and its options are exposed through the getters below so other code can reach the
     * single player built in initViews.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder videoOptionBuilder;
    private GSYVideoHelper videoHelper;
    /**
     * Keeps the whole last non-empty category list, including null-key entries. typeAtTab maps tab
     * positions back onto it by skipping those entries.
     */
    private List<KeyValueAppDto<Integer, String>> typeList;
    /**
     * Category to preselect. It stays 0 when the extra is missing, so the first tab is chosen
     * unless some key is 0.
     */
    @Autowired(name = "typeId")
    public int typeId;
    /**
     * Passed only to the fragment whose key equals typeId; every other fragment gets 0.
     */
    @Autowired(name = "topId")
    public int topId;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public ServiceTrackContract.CourseListView createContract() {
        return new ServiceTrackContract.CourseListView() {
            @Override
            public void showCourses(List<KeyValueAppDto<Integer, String>> list) {
                populateTabs(list);
            }
        };
    }

    public GSYVideoHelper.GSYVideoHelperBuilder getVideoOptionBuilder() {
        return videoOptionBuilder;
    }

    public GSYVideoHelper getVideoHelper() {
        return videoHelper;
    }

    @Override
    public ServiceTrackPresenter createPresenter() {
        return new ServiceTrackPresenter();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Back first lets the video helper leave full screen and consumes the press if it did.
     * Otherwise, when the activity stack counts fewer than two entries, it routes to the main page
     * before finishing so the user still lands on a screen.
     */
    private void handleBack() {
        if (videoHelper != null) {
            if (videoHelper.backFromFull()) {
                return;
            }
        }
        if (ActivityStack.getInstance().getCount() < 2)
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            handleBack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabPagerBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        // Injection runs before the category load is requested, so typeId and topId are already
        // set whenever showCourses reaches populateTabs.
        ARouter.getInstance().inject(this);
        initViews();
        reportMoreClick();
    }

    private void reportMoreClick() {
        if (presenter != null) {
            presenter.getModel().loadCourses();
        }
        presenter.getModel().trackEvent("community_recommend_activities_more_click", new PageNames().buildPageParams("community_recommend_activities_more_page"));
    }

    private void initViews() {
        fragments = new ArrayList<>();
        binding.tabLayout.addOnTabSelectedListener(this);
        // The adapter reads the fragments list live: getCount, getItem and getPageTitle all index
        // it, so it must be changed before notifyDataSetChanged.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position).getFragment();
            }

            @Override
            public
            @Nullable
            CharSequence getPageTitle(int position) {
                return fragments.get(position).getTitle();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        // One helper and one option builder serve the whole screen. The builder hides bars in full
        // screen and locks landscape, and its controls hide after 1500 ms.
        videoHelper = new GSYVideoHelper(this, new NormalGSYVideoPlayer(this, false));
        videoOptionBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        videoOptionBuilder.setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setLockLand(true)
                .setCacheWithPlay(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setDismissControlTime(1500)
                .setNeedShowWifiTip(false)
                .setNeedLockFull(false);
        videoHelper.setGsyVideoOptionBuilder(videoOptionBuilder);
    }

    /**
     * A null or empty list returns early and keeps the current tabs. Example with keys [5, null,
     * 8] and typeId 8: the fragments become 5 with topId 0 and then 8 with this.topId. The index
     * is 1, taken from fragments.size() before the add. If no key matches, the index stays 0.
     */
    private void populateTabs(List<KeyValueAppDto<Integer, String>> list) {
        if (list == null || list.size() == 0)
            return;
        typeList = list;
        fragments.clear();
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            KeyValueAppDto<Integer, String> categoryDto = list.get(i);
            int topId = 0;
            if (categoryDto.getKey() != null) {
                // The key is non-null here, so comparing it with the int typeId unboxes without
                // failing.
                if (typeId == categoryDto.getKey()) {
                    index = fragments.size();
                    topId = this.topId;
                }
                FragmentDto fragment = new FragmentDto(categoryDto.getValue(), ActivityListFragment.newInstance(categoryDto.getKey(), topId));
                fragments.add(fragment);
            }
        }
        pagerAdapter.notifyDataSetChanged();
        // The tab layout was tied to the pager with auto refresh, so the adapter change can
        // rebuild plain tabs. They are removed and replaced with custom title views.
        binding.tabLayout.removeAllTabs();
        for (FragmentDto dto : fragments) {
            TabTitleView view = new TabTitleView(this);
            TabLayout.Tab newTab = binding.tabLayout.newTab();
            view.setTitle(dto.getTitle());
            newTab.setCustomView(view);
            binding.tabLayout.addTab(newTab);
        }
        // getTabAt returns null when every key was null and no tab exists, so nothing is selected
        // then.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
        if (tab != null)
            tab.select();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Nothing happens until the categories have loaded.
        if (intent == null || typeList == null || typeList.size() <= 0) return;
        int current = binding.viewPager.getCurrentItem();
        // Without an "id" extra the loop below never runs, and the current tab is simply
        // reselected. Example with keys [5, null, 8] and id 8: typeAtTab(1) returns 8, so tab 1 is
        // chosen. An unmatched id leaves the current tab.
        int type = intent.getIntExtra("id", current);
        for (int i = 0; intent.hasExtra("id") && i < fragments.size(); i++) {
            // i stays below fragments.size(), which equals the number of non-null-key entries, so
            // typeAtTab finds an entry here.
            if (type == typeAtTab(i).getKey()) {
                current = i;
                break;
            }
        }
        TabLayout.Tab tab = binding.tabLayout.getTabAt(current);
        if (tab != null)
            tab.select();
    }

    @Override
    public void onStop() {
        // Small and full-screen modes are restored before the player is released. Then all GSY
        // videos stop, so nothing keeps playing after the screen is hidden.
        if (videoHelper != null) {
            if (videoHelper.isSmall())
                videoHelper.smallVideoToNormal();
            if (videoHelper.isFull()) {
                videoHelper.backFromFull();
            }
            videoHelper.releaseVideoPlayer();
            com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        }
        super.onStop();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selected titles grow to 16 and onTabUnselected sets them back to 14.
        View view = tab.getCustomView();
        if (view instanceof TabTitleView) {
            ((TabTitleView) view).setTextSize(16);
        }

        int i = tab.getPosition();
        // Tabs can briefly outnumber fragments during a rebuild, so the position is bounds-checked
        // before tracking.
        if (fragments != null
                && i < fragments.size()) {
            KeyValueAppDto<Integer, String> categoryDto = typeAtTab(i);
            Map<String, Object> map = new HashMap<>();
            // Two events are reported: a model event named by the category key, and a Umeng event
            // carrying the tab title.
            presenter.getModel().trackEvent("active_" + categoryDto.getKey(), null);
            map.put("TYPE", "activityType:" + fragments.get(i).getTitle());
            MobclickAgent.onEventObject(this, "v30_activity_list_type", map);
        }
    }

    /**
     * Counts down only on entries with non-null keys, so position lines up with the fragments
     * list. Example with [5, null, 8] and position 1: key 5 takes it to 0, the null entry is
     * skipped because of the short circuit, and key 8 is returned. Past the end the result is
     * null.
     */
    private KeyValueAppDto<Integer, String> typeAtTab(int position) {
        for (KeyValueAppDto<Integer, String> dto : typeList) {
            if (dto.getKey() != null && position-- == 0)
                return dto;
        }
        return null;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view instanceof TabTitleView) {
            ((TabTitleView) view).setTextSize(14);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
