package com.xx.thy.weight;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener whose callbacks do nothing, so a caller overrides only the one it needs.
 */
public class ITabLayout implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
