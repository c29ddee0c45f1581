/*
 * Builds a card wallet screen with two tabs, each a page in a view pager backed by one fragment.
 * The tab titles come from a string array resource, and the adapter pairs each title with a
 * fragment by position. When a tab is selected its label turns bold and keeps the tab colours;
 * when unselected it loses the bold. After layout, the indicator line under the tabs is resized,
 * and the back icon closes the screen.
 */
package com.xx.thy.module.newmall.activity.virtual;

import android.content.Context;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualCardMaFragment;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualCardVipFragment;
import com.xx.thy.module.newmall.adapter.BaseTabViewPagerAdapter;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.utils.IndicatorLineUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualOrderListActivity extends BaseNewActivity {
    @BindView(R.id.tab_mall)
    TabLayout          mTabMall;
    @BindView(R.id.viewpager)
    ViewPager          mViewpager;
    String[]           mTitles;
    /**
     * The order matters: the first fragment goes under the first title and the second under the
     * second, since the adapter matches them by index.
     */
    List< Fragment >   mFragments   = new ArrayList<>();

    /**
     * Plain launch helper that needs no extras, so any context can open this screen.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, VirtualOrderListActivity.class));
    }

    @Override
    public void init() {
        setTitleText("卡券包");
        // Fake bold thickens the title glyphs through the paint, without needing a bold typeface.
        mTvTitle.getPaint().setFakeBoldText(true);
        initTab();
    }

    private void initTab() {
        mTitles = getResources().getStringArray(R.array.virtual_order_titles);
        for (int i = 0; i < mTitles.length; i++) {
            mTabMall.addTab(mTabMall.newTab().setText(mTitles[i]));
        }
        mFragments.add(VirtualCardMaFragment.newInstance());
        mFragments.add(VirtualCardVipFragment.newInstance());
        FragmentManager fm = getSupportFragmentManager();
        BaseTabViewPagerAdapter adapter = new BaseTabViewPagerAdapter(fm, mFragments, mTitles);
        mViewpager.setAdapter(adapter);
        //tablayout标题改变
        mTabMall.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab gets the custom text layout the first time its state changes, so the bold
                // toggle has a TextView to act on. That layout must hold a view with id
                // android.R.id.text1, or the lookup below returns null and the cast call fails.
                if (tab.getCustomView() == null) tab.setCustomView(R.layout.custom_tab_layout_text);
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                // This copies the TabLayout's colour state list onto the custom label, so it still
                // shows the selected and unselected colours.
                textView.setTextColor(mTabMall.getTabTextColors());
                textView.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) tab.setCustomView(R.layout.custom_tab_layout_text);
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTabMall.setupWithViewPager(mViewpager);
        // Posting defers the indicator change until after the pending layout pass, once the tab
        // views have been measured.
        mViewpager.post(new Runnable() {
            @Override
            public void run() {
                //将tablayout下面指示器改变长度
                IndicatorLineUtil.setIndicator(mTabMall, 50, 50);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_order_list;
    }

}
