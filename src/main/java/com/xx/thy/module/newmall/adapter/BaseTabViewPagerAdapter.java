/*
 * Supplies a view pager with fixed fragments and the tab titles that go with them, matched by
 * position.
 */
package com.xx.thy.module.newmall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tab bar: one fragment per title, in the same order.
 */
public class BaseTabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final String[] mTitles;

    public BaseTabViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same position as fragments, but the count comes only from the
        // fragment list, so fewer titles than fragments throws when the extra page's title is
        // asked for.
        return mTitles[position];
    }
}
