/*
 * Shows a tabbed order list whose pages come from the "tabs" route extra. In onCreate the activity
 * binds the layout, injects the route fields and then builds one fragment per tab. A ViewPager
 * adapter serves those fragments, and the TabLayout takes its tab labels from the adapter's page
 * titles.
 */
package com.xx.module.user_center.order_list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.KeyValueAppDto;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.usercenter.config.AppResources;
import app.ui.binding5.TabPagerBinding2;
import app.usercenter.order.list.OrderListFragment;
import app.order.returnlist.ReturnListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path must match the one callers build, or the navigation lands nowhere.
 */
@Route(path = "/user/order/list/OrderListActivity")
public class OrderListActivity extends BaseMvpActivity {

    @Autowired(name = "title")
    public String title = "";

    @Autowired(name = "type")
    public String type = "";

    /**
     * Each entry's key selects the list kind and its value is the tab label; a null list gives a
     * pager with zero pages.
     */
    @Autowired
    public ArrayList<KeyValueAppDto<String, String>> tabs;

    private TabPagerBinding2    binding;
    /**
     * Filled once in initViewPager; the adapter reads it by position, so its order is the tab
     * order.
     */
    private List<FragmentDto>   fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.activity_order_list);

        // Must run before initViewPager, which reads title, type and tabs; without it those fields
        // keep their defaults and tabs stays null.
        ARouter.getInstance().inject(this);

        binding.toolbar.getBackView().setOnClickListener(this::onBackClicked);

        initViewPager();
    }

    /**
     * For a null title the toolbar shows "订单" alone.
     */
    private void initViewPager() {
        // The order types' names end in 订单 already (商城订单); a title such as 课程/活动 gets it here.
        binding.setTitle(title == null ? "订单" : title.endsWith("订单") ? title : title + "订单");
        fragments = new ArrayList<>();
        if (tabs != null) {
            for (KeyValueAppDto<String, String> tabDto : tabs) {
                // The "RETURN" key gets a return list; every other key becomes an
                // OrderListFragment built from the shared type plus that key, e.g. type "A" with
                // key "PAY_WAIT".
                if (!"RETURN".equals(tabDto.getKey())) {
                    fragments.add(new FragmentDto(tabDto.getValue(), OrderListFragment.newInstance(type, tabDto.getKey())));
                } else {
                    fragments.add(new FragmentDto(tabDto.getValue(), new ReturnListFragment()));
                }
            }
        }
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older lifecycle, so fragments off screen are
        // still resumed and learn visibility through setUserVisibleHint.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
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
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter or contract is needed, since the page only hosts fragments.
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    private void onBackClicked(View v) {
        finish();
    }
}
