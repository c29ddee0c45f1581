/*
 * Hosts two coupon tabs, "可使用" and "不可用", each backed by its own fragment in a ViewPager linked to
 * a TabLayout. There is no presenter or contract, so both factory methods return null. The
 * fragments are created once in onCreate and held in a list that the pager adapter reads for
 * count, page and title. The toolbar's back view finishes the activity. A view whose id is
 * receiveEntry opens the coupon-receive route.
 */
package com.xx.module.user_center.coupon2.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.FragmentDto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.usercenter.config.AppResources;
import app.coupon.list.primary.PrimaryCouponFragment;
import app.coupon.list.secondary.SecondaryCouponFragment;
import app.ui.binding5.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券列表，分为可使用和不可用
 */
@Route(path = "/user/mine/coupon/list/MineCouponListActivity")
public class MyCouponListActivity extends BaseMvpActivity implements View.OnClickListener {
  private TabPagerBinding binding;
  /**
   * The pager adapter reads this list by position, so its order sets the tab order and titles.
   */
  private List<FragmentDto> fragments;

  @Override public BasePresenter createPresenter() {
    return null;
  }

  @Override public Object createContract() {
    return null;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = TabPagerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.toolbar.getBackView().setOnClickListener(this);
    binding.toolbar.getEditView().setOnClickListener(this);
    fragments = new ArrayList<>();
    fragments.add(new FragmentDto("可使用", new PrimaryCouponFragment()));
    fragments.add(new FragmentDto("不可用", new SecondaryCouponFragment()));
    // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
    binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
      @Override public int getCount() {
        return fragments.size();
      }

      @NonNull @Override public Fragment getItem(int position) {
        return fragments.get(position).getFragment();
      }

      @Nullable @Override public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
      }
    });
    // Setting the limit to the page count (2) keeps both fragments alive when the user switches
    // tabs.
    binding.pager.setOffscreenPageLimit(fragments.size());
    // Tab titles come from getPageTitle, that is, from the FragmentDto titles.
    binding.tabs.setupWithViewPager(binding.pager);
  }

  /**
   * The toolbar's back view and edit view both route here, and the branch is picked by view id.
   */
  @Override public void onClick(View view) {
    if (view.getId() == AppResources.ViewIds.backButton) {
      finish();
    } else if (view.getId() == AppResources.ViewIds.receiveEntry) { //领取卡券
      ARouter.getInstance().build("/user/coupon/receive/CouponReceiveActivity").navigation();
    }
  }
}
