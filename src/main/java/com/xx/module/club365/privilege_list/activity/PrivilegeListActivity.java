/*
 * Shows privilege types as tabs over a ViewPager, with one PrivilegeListFragment per type.
 * onCreate builds an empty pager and then trackPage asks the presenter's model to load the types
 * and reports the page. Results come back through showPrivileges, and showTypes builds a fragment
 * for each type with a non-null key, rebuilds the tabs as TabTitleView tabs and selects the tab
 * for typeId. Tab index i, fragments entry i and typeAtTab(i) all refer to the same type, which
 * the tab selection and onNewIntent code rely on. onNewIntent re-selects a tab from the "id"
 * extra, and each tab selection enlarges its title and sends two analytics events.
 */
package com.xx.module.club365.privilege_list.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.widget.TabTitleView;

import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.PageNames;
import app.base.BaseMvpActivity;
import app.binding.AppResources;
import g.x.e.b.q.list.PrivilegeListFragment;
import app.privilege.list.PrivilegeContract;
import app.privilege.list.PrivilegePresenter;
import app.ui.binding2.TabPagerBinding;
import app.util.ActivityStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特权列表
 */
@Route(path = "/club/300/privilege/list/PrivilegeListActivity")
public class PrivilegeListActivity extends BaseMvpActivity<PrivilegePresenter, PrivilegeContract.PrivilegeView>
    implements TabLayout.BaseOnTabSelectedListener,
    View.OnClickListener
{

    /**
     * 默认展示类型ID
     */
    @Autowired(name = "typeId")
    public int typeId;

    /**
     * 传给默认类型页面的topId
     */
    @Autowired(name = "topId")
    public int topId;

    private TabPagerBinding binding;
    private FragmentPagerAdapter pagerAdapter;

    /**
     * The full loaded list, null-key entries included, kept so typeAtTab can map a tab back to its
     * type.
     */
    private List<KeyValueAppDto<Integer, String>> typeList;
    /**
     * One entry per keyed type, in list order; the pager adapter reads it on every call.
     */
    private List<FragmentDto> fragments;

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    @Override
    public PrivilegeContract.PrivilegeView createContract() {
        return new PrivilegeContract.PrivilegeView() {
            @Override
            public void showPrivileges(List<KeyValueAppDto<Integer, String>> list) {
                showTypes(list);
            }
        };
    }

    /**
     * When ActivityStack reports fewer than two entries, the main route is opened before this
     * screen finishes.
     */
    private void backToMain() {
        if(ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance()
                    .build("/app/homepage/MainActivity")
                    .navigation();
        }
        finish();
    }

    private void trackPage() {
        if(presenter != null) {
            // The loaded types arrive later through showPrivileges in createContract.
            presenter.getModel().loadPrivileges();
        }
        presenter.getModel().report("privilege_service_list", new PageNames().buildPageParams("privilege_service_list_page"));
    }


    private void setupTabs() {
        fragments = new ArrayList<>();
        binding.tabLayout.addOnTabSelectedListener(this);
        // The 0 flag is the library's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return fragments.get(position).getTitle();
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // With autoRefresh true, tabs are rebuilt from the adapter titles whenever the data
        // changes; showTypes then replaces them.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
    }

    private void showTypes(List<KeyValueAppDto<Integer, String>> list) {
        // A null or empty result leaves the current tabs and fragments as they are.
        if(list == null || list.size() == 0) {
            return;
        }

        typeList = list;

        fragments.clear();
        int curIndex = 0;
        for(int i = 0; i < list.size(); i++) {
            KeyValueAppDto<Integer, String> dto = list.get(i);
            if(dto.getKey() == null) {
                continue;
            }
            int topId = 0;
            // Example: keys [3, null, 7] with typeId 7 give two fragments and curIndex 1. Only the
            // fragment for 7 receives topId; the others get 0.
            if(typeId == dto.getKey()) {
                curIndex = fragments.size();
                topId = this.topId;
            }
            FragmentDto fragmentDto = new FragmentDto(dto.getValue(), PrivilegeListFragment.newInstance(dto.getKey(), topId));
            fragments.add(fragmentDto);
        }

        // Notifying first keeps the adapter count in step with the tabs rebuilt below.
        pagerAdapter.notifyDataSetChanged();

        // The tabs made by setupWithViewPager are replaced with TabTitleView tabs carrying the
        // same titles.
        binding.tabLayout.removeAllTabs();
        for(FragmentDto dto : fragments) {
            TabTitleView view = new TabTitleView(this);
            view.setText(dto.getTitle());

            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(view));
        }
        // curIndex stays 0 when no key equals typeId, so the first tab is selected.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(curIndex);
        if(tab != null) {
            tab.select();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backToMain();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdResources.back) {
            backToMain();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        ARouter.getInstance().inject(this);

        setupTabs();
        trackPage();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Until types have loaded, there are no tabs to select.
        if(intent == null || typeList == null || typeList.size() <= 0) {
            return;
        }

        int curIndex = binding.viewPager.getCurrentItem();

        // The default value is never matched against a key, because the loop below runs only when
        // the "id" extra exists; without it the current tab is simply re-selected.
        int topId = intent.getIntExtra("id", curIndex);

        // Tabs exist only for non-null keys, so the tab index counts those alone.
        for(int i = 0; intent.hasExtra("id") && i < fragments.size(); i++) {
            // Example: keys [null, 5, 9] with id 9 make typeAtTab(1) return 9, so curIndex becomes
            // 1.
            if(topId == typeAtTab(i).getKey()) {
                curIndex = i;
                break;
            }
        }
        TabLayout.Tab tab = binding.tabLayout.getTabAt(curIndex);
        if(tab != null) {
            tab.select();
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The selected tab's text is set to 16, and onTabUnselected sets it back to 14.
        View view = tab.getCustomView();
        if(view instanceof TabTitleView) {
            ((TabTitleView)view).setTextSize(16);
        }

        int index = tab.getPosition();
        // Skips tabs with no matching fragment.
        if(fragments == null || index >= fragments.size()) {
            return;
        }


        Integer id = typeAtTab(index).getKey();

        // The event name is built from the key; for example, key 5 gives "privilege_5".
        presenter.getModel().report("privilege_" + id, null);


        Map<String, Object> map = new HashMap<>();
        // Sends a Umeng event carrying the tab title.
        map.put("TYPE", "productType:" + fragments.get(index).getTitle());
        MobclickAgent.onEventObject(this, "v30_product_list_type", map);
    }

    /** The type shown at that tab: tabs exist only for types with a key. */
    private KeyValueAppDto<Integer, String> typeAtTab(int position) {
        // Only keyed entries count down. Example: keys [null, 4, 6] and position 1 skip null,
        // count 4 as index 0 and return 6.
        for(KeyValueAppDto<Integer, String> dto : typeList) {
            if(dto.getKey() != null && position-- == 0) {
                return dto;
            }
        }
        // Returned when the position is past the last keyed entry.
        return null;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if(view instanceof TabTitleView) {
            ((TabTitleView)view).setTextSize(14);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
