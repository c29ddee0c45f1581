/*
 * Two-tab screen for exchanging points. A ViewPager shows a coupon page and a goods page, and the
 * tab bar takes its labels from the pager adapter's page titles. The fragments and titles are
 * built once in onCreate and held in a list that the adapter reads by position. No presenter or
 * contract is used.
 */
package com.xx.module.club365.integral.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.FragmentDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import com.xx.feature.club.R;
import app.ui.binding2.ToolbarTabsBinding;
import user.points.coupon.CouponFragment;
import user.points.goods.GoodsFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/club/integral/exchange/IntegralExchangeActivity")
public class IntegralExchangeActivity extends BaseMvpActivity {
    private ToolbarTabsBinding binding;
    /**
     * Title and fragment pairs in tab order. The adapter's count, items and titles all index into
     * this list.
     */
    private List<FragmentDto> fragments;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.club_activity_integral_exchange);
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
        fragments = new ArrayList<>();
        fragments.add(new FragmentDto("优惠卡券", new CouponFragment()));
        fragments.add(new FragmentDto("积分好物", new GoodsFragment()));
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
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
        // A limit equal to the page count (2) keeps both pages alive while the user switches tabs.
        binding.pager.setOffscreenPageLimit(fragments.size());
        binding.tabs.setupWithViewPager(binding.pager);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
