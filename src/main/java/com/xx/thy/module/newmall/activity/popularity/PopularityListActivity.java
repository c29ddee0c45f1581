/*
 * Shows popularity rankings as swipeable tabs, one PopularityFragment per ranking returned by the
 * server. init sets the title, falling back to a default and asking the server for a name when
 * none is passed, and then calls getPopularityData. That call fills mPopularityInfoList and then
 * runs initTab. initTab builds the tab titles and fragments from the list in the same index order,
 * gives them to the pager adapter, links the TabLayout to the ViewPager and styles the dividers
 * between tabs.
 */
package com.xx.thy.module.newmall.activity.popularity;

import android.content.Context;
import android.content.Intent;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xx.thy.R;
import com.xx.thy.module.newmall.adapter.BaseTabViewPagerAdapter;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.OrderBaseRequest;
import com.xx.thy.module.newmall.bean.PopularityInfo;
import com.xx.thy.module.newmall.bean.TypeInfo;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 人气榜 activity
 */


public class PopularityListActivity extends BaseNewActivity {
    @BindView(R.id.tab_mall)
    TabLayout mTabMall;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Filled only by getPopularityData. initTab reads it, so it must be filled before initTab
     * runs.
     */
    List<PopularityInfo> mPopularityInfoList = new ArrayList<>();

    String mTitle;

    public static void toActivity(Context context, String mTitle) {
        Intent intent = new Intent(context, PopularityListActivity.class);
        intent.putExtra("title", mTitle);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        mTitle = getIntent().getStringExtra("title");
        // The name request is asynchronous. The fallback set just below shows first, and the
        // callback replaces it if a record comes back.
        if (TextUtils.isEmpty(mTitle)) {
            getPopNameData();
        }
        setTitleText(TextUtils.isEmpty(mTitle) ? "人气榜单" : mTitle);
        getPopularityData();
    }

    private void initTab() {
        // tabArrays and fragmentList are filled at the same index, so tab i's title matches page
        // i. An empty list gives no tabs and an empty pager.
        String[] tabArrays = new String[mPopularityInfoList.size()];
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mPopularityInfoList.size(); i++) {
            tabArrays[i] = mPopularityInfoList.get(i).name;
            mTabMall.addTab(mTabMall.newTab().setText(tabArrays[i]));
            PopularityFragment frag = PopularityFragment.newInstance(mPopularityInfoList.get(i));
            fragmentList.add(frag);
        }

        FragmentManager fm = getSupportFragmentManager();
        BaseTabViewPagerAdapter mBaseTabViewPagerAdaoter = new BaseTabViewPagerAdapter(fm, fragmentList, tabArrays);
        mViewpager.setAdapter(mBaseTabViewPagerAdaoter);
        mTabMall.setupWithViewPager(mViewpager);
        // The cast relies on TabLayout's first child being the LinearLayout that holds the tab
        // views. The settings below draw shape_tab_line between tabs, inset by 10dp.
        LinearLayout linearLayout = (LinearLayout) mTabMall.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(UIUtils.dip2px(10));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_tab_line));
    }

    /**
     * Does the same name lookup as the headline screen, but with condition 2. The first record's
     * name becomes the title, and an empty result keeps the fallback.
     */
    void getPopNameData() {
        BaseRequest headLineRequest = new BaseRequest(new BaseRequest.TypeConditionInfo(2), new BaseRequest.PageInfo());
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getTypeInfo(headLineRequest)
                .compose(RxUtil.<DataInfo<ListInfo<TypeInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<TypeInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<TypeInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        if (listInfoDataInfo.success()) {
                            if (listInfoDataInfo.data().records.size() > 0) {
                                mTitle = listInfoDataInfo.data().records.get(0).name;
                                setTitleText(mTitle);
                            }
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }

    void getPopularityData() {
        showLoadingDialog();
        // Sends a status condition and PageInfo(10) in an OrderBaseRequest. The loading dialog
        // shown above is closed on both the success and error paths.
        OrderBaseRequest baseRequest = new OrderBaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo(10));
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getPopularityInfos(baseRequest)
                .compose(RxUtil.<DataInfo<ListInfo<PopularityInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<PopularityInfo>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                        dismiss();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<PopularityInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        dismiss();
                        if (listInfoDataInfo.success()) {
                            // Clearing first avoids duplicate rankings if the list already holds
                            // entries. initTab then builds the tabs from the fresh list.
                            mPopularityInfoList.clear();
                            mPopularityInfoList.addAll(listInfoDataInfo.data().records);
                            initTab();
                        } else {
                            doFailed();
                        }
                    }
                }));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_popularity_list;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
