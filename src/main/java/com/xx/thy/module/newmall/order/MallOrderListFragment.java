/*
 * Hosts the mall order tabs. Each title in the mall_orders_titles array becomes a TabLayout tab
 * and a ViewPager page; every title but the last is backed by a NewOrderListFragment and the last
 * by ReturnApplyListFragment. onCreateView binds the views with ButterKnife before calling init,
 * which needs them, and onDestroyView releases the binding.
 */
package com.xx.thy.module.newmall.order;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xx.thy.R;
import com.xx.thy.module.newmall.adapter.BaseTabViewPagerAdapter;
import com.xx.thy.module.newmall.base.BaseNewFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallOrderListFragment extends BaseNewFragment {

    String[] mTitles;


    @BindView(R.id.tab_mall)
    TabLayout mTabMall;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    List<Fragment> mFragments = new ArrayList<>();

    Unbinder unbinder;

    List<String> mTitleDataList = new ArrayList<>();

    public static MallOrderListFragment newInstance() {
        Bundle args = new Bundle();
        MallOrderListFragment fragment = new MallOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        super.init();
        // The same array is read again in initTab as mTitles; this list sets how many pages are
        // built.
        mTitleDataList = Arrays.asList(getResources().getStringArray(R.array.mall_orders_titles));
        initTab();

    }

    private void initTab() {
        mTitles = getResources().getStringArray(R.array.mall_orders_titles);
        for (int i = 0; i < mTitles.length; i++) {
            mTabMall.addTab(mTabMall.newTab().setText(mTitles[i]));
        }
        // Clearing the list keeps pages from doubling when the view is recreated and init runs
        // again on the same fragment.
        mFragments.clear();
        // The loop stops one short so the last page can be the return-apply list. Each page gets i
        // - 1; for example, five titles give NewOrderListFragment arguments -1, 0, 1, 2 and then
        // ReturnApplyListFragment, which matches the five tabs.
        for (int i = 0; i < mTitleDataList.size() - 1; i++) {
            mFragments.add(NewOrderListFragment.newInstance(i - 1));
        }
        mFragments.add(ReturnApplyListFragment.newInstance());

        // The child fragment manager makes the pages belong to this fragment, not to the host
        // activity.
        FragmentManager fm = getChildFragmentManager();
        BaseTabViewPagerAdapter adapter = new BaseTabViewPagerAdapter(fm, mFragments, mTitles);
        mViewpager.setAdapter(adapter);
        mTabMall.setupWithViewPager(mViewpager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }
}
