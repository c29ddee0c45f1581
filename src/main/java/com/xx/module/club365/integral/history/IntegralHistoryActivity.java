/*
 * Shows a points history screen with three PointsFragment pages, for all, incoming and outgoing
 * records, in a ViewPager tied to a tab layout. ARouter fills initialTab from the "value" extra,
 * and onCreate writes that number into the title text after building the pages.
 */
package com.xx.module.club365.integral.history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.binding.AppResources;
import app.ui.binding2.ToolbarTabsBinding2;
import app.points.users.PointsFragment;
import com.xx.common.entity.FragmentDto;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分历史
 */
@Route(path = "/club/integral/history/IntegralHistoryActivity")
public class IntegralHistoryActivity extends BaseMvpActivity {
    /**
     * Filled from the launch intent's "value" extra; the home screen sends its points total under
     * this key, and the field stays 0 when the extra is absent.
     */
    @Autowired(name = "value")
    public int initialTab = 0;
    private List<FragmentDto> tabs;
    private ToolbarTabsBinding2 binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutResources.activity_integral_history);

        // Injection must run before the title is set at the end of onCreate, or the title would
        // show the default 0.
        ARouter.getInstance().inject(this);
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
        // The fragments are created once here, and the adapter's getItem hands back these same
        // instances rather than building new ones.
        tabs = new ArrayList<>();
        tabs.add(new FragmentDto("全部", PointsFragment.newInstance("all")));
        tabs.add(new FragmentDto("收入", PointsFragment.newInstance("in")));
        tabs.add(new FragmentDto("支出", PointsFragment.newInstance("out")));

        // Behavior 0 is the user-visible-hint mode, in which pages that are off screen are still
        // resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @NonNull @Override
            public Fragment getItem(int position) {
                return tabs.get(position).getFragment();
            }

            @Nullable @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTitle();
            }
        });

        // An offscreen limit equal to the page count keeps all three fragments alive while the
        // user swipes between tabs.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.titleText.setText(String.valueOf(initialTab));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * No presenter or contract is created; this screen only hosts the fragments.
     */
    @Override
    public BasePresenter createPresenter() { return null; }

    @Override
    public Object createContract() { return null; }
}
