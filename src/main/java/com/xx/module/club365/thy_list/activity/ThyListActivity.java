/*
 * Shows a tabbed pager of list fragments whose categories come from the presenter. onCreate
 * inflates the toolbar-and-tabs layout, wires the back button and builds a pager adapter over the
 * initially empty fragmentDtos list, then asks the presenter to load. The contract callback passes
 * the returned key/value categories to buildTabs, which refills fragmentDtos, refreshes the
 * adapter and replaces the tabs with custom title views. Selecting a tab enlarges its title and
 * reports that title to an analytics event. Back navigation routes to the home page first when the
 * activity stack count is below 2.
 */
package com.xx.module.club365.thy_list.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.widget.TabTitleView;

import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseMvpActivity;
import app.util.ActivityStack;
import app.core.module.club.R;
import app.ui.binding2.TabsToolbarBinding;
import club.renribex.list.presenter.ThyListPresenter;
import club.renribex.list.presenter.ThyListPresenterContract;
import club.renribex.list.ui.ThyListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/club/300/thy/list/ThyListActivity")
public class ThyListActivity extends BaseMvpActivity<ThyListPresenter, ThyListPresenterContract.ListLoadedCallback>
       implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {

    private TabsToolbarBinding binding;
    private FragmentPagerAdapter pagerAdapter;

    /**
     * Backs the pager adapter's count, items and titles; created once in initViewPager and
     * refilled in place by buildTabs, so the adapter keeps reading the same list.
     */
    private List<FragmentDto> fragmentDtos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabsToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);

        // Must run before loadData so fragmentDtos and pagerAdapter exist by the time the
        // presenter's callback reaches buildTabs.
        initViewPager();

        loadData();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    // Opens the home page when this is the last activity on the stack
    private void exitToHome() {
        // A stack count of 0 or 1 routes to the home page before finishing; with 2 or more only
        // finish runs.
        if(ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back) {
            exitToHome();
        }
    }


    private void loadData(){
        // With no presenter the load request is skipped and no tabs are ever built.
        if(presenter != null) {
            presenter.getContract().load();
        }
    }


    private void initViewPager(){
        binding.toolbar.setTitle("桃花源记");

        fragmentDtos = new ArrayList<>();
        binding.tabLayout.addOnTabSelectedListener(this);
        // Behavior flag 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 0){
            @Override
            public int getCount() {
                return fragmentDtos.size();
            }


            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment instance stored in the DTO, created once per category in
                // buildTabs.
                return fragmentDtos.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragmentDtos.get(position).getTitle();
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // Auto-refresh is on, so when the adapter's data changes TabLayout repopulates its tabs
        // from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
    }

    private void buildTabs(List<KeyValueAppDto<Integer, String>> categorys){
        // A null or empty category list leaves the current fragments and tabs untouched.
        if(categorys == null || categorys.size() == 0) return;

        fragmentDtos.clear();

        for(int i=0; i<categorys.size(); i++){
            KeyValueAppDto<Integer, String> key = categorys.get(i);
            // Categories with a null key are skipped, so there can be fewer tabs than categories;
            // keys [1, null, 3] give two pages at positions 0 and 1, built for keys 1 and 3.
            if(key.getKey() == null){
                continue;
            }
            FragmentDto fragmentDto = new FragmentDto(key.getValue(), ThyListFragment.newInstance(key.getKey()));
            fragmentDtos.add(fragmentDto);
        }

        // The adapter is notified first, which makes TabLayout rebuild default tabs from the
        // titles; removeAllTabs then clears those, and custom tabs are added in fragmentDtos order
        // so tab position matches page index.
        pagerAdapter.notifyDataSetChanged();
        binding.tabLayout.removeAllTabs();

        for(FragmentDto fragmentDto : fragmentDtos){
            TabTitleView indicatorView = new TabTitleView(this);
            indicatorView.setTitle(fragmentDto.getTitle());

            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(indicatorView);
            binding.tabLayout.addTab(tab);
        }
    }



    @Override
    public ThyListPresenterContract.ListLoadedCallback createContract() {
        // Receives the loaded categories from the presenter and hands them to buildTabs.
        return new ThyListPresenterContract.ListLoadedCallback(){
            @Override
            public void onLoaded(List<KeyValueAppDto<Integer, String>> tabs) {
                buildTabs(tabs);
            }
        };
    }

    @Override
    public ThyListPresenter createPresenter() {
        return new ThyListPresenter();
    }



    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View indicatorView = tab.getCustomView();
        // The selected title is set to size 16; onTabUnselected restores 14.
        if(indicatorView instanceof TabTitleView){
            ((TabTitleView)indicatorView).setTitleSize(16);
        }

        int position = tab.getPosition();
        // The position is checked against fragmentDtos before indexing; selecting a tab titled T
        // logs event v30_article_list_type with TYPE = "articleType:" + T.
        if(fragmentDtos != null && position < fragmentDtos.size()){
            Map<String, Object> map = new HashMap<>();
            map.put("TYPE", "articleType:"+fragmentDtos.get(position).getTitle());
            MobclickAgent.onEventObject(this, "v30_article_list_type", map);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View indicatorView = tab.getCustomView();
        if(indicatorView instanceof TabTitleView){
            ((TabTitleView)indicatorView).setTitleSize(14);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
