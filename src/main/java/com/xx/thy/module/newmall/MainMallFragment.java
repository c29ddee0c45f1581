/*
 * Shows a mall screen made of a tab strip and a ViewPager whose first page is a fixed feed page
 * and whose other pages each show one product category fetched from the server, plus a badge with
 * the number of cart entries. onCreateView binds views and calls init, which starts the category
 * request and the cart request and subscribes to RefreshCartCountEvent so every such event reloads
 * the badge. A successful category response fills mSubCategoryInfos and then builds the indicator
 * and pager from it. Clicks on the search and cart views open other activities, and the views are
 * unbound in onDestroyView.
 */
package com.xx.thy.module.newmall;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xx.thy.R;
import com.xx.thy.module.newmall.adapter.BaseTabViewPagerAdapter;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.ProductCategoryInfo;
import com.xx.thy.module.newmall.bean.request.OrderRequest;
import com.xx.thy.module.newmall.event.RefreshCartCountEvent;
import com.xx.thy.module.newmall.fragment.SubProductListFragment;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.indicator.HXLinePagerIndicator;
import com.xx.thy.module.newmall.search.SearchHistoryActivity;
import com.xx.thy.module.newmall.shopbiz.ShoppingCartActivity;
import com.xx.thy.module.newmall.utils.ScalePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import rx.functions.Action1;

public class MainMallFragment extends BaseNewFragment {

    /**
     * Holds the categories from the last successful response; category i becomes page i + 1,
     * because page 0 is the fixed feed page.
     */
    List<ProductCategoryInfo> mSubCategoryInfos = new ArrayList<>();
    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * These fields are package-private, not private, because the binding class in this package
     * assigns them directly.
     */
    ImageView mIvShop;
    TextView mTvEdit;
    TextView mTvShopCount;
    ViewPager mViewpager;
    MagicIndicator mMagicIndicator;

    /**
     * Passes an empty arguments Bundle; nothing here reads arguments.
     */
    public static MainMallFragment newInstance() {
        Bundle args = new Bundle();

        MainMallFragment fragment = new MainMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_main_mall, container,
                false);
        // Binding must happen before init, because the response callbacks started there write to
        // mTvShopCount, mViewpager and mMagicIndicator.
        unbinder = ButterKnife.bind(this, parentView);
        init();
        return parentView;
    }

    @Override
    public void init() {
        super.init();
        getSubProductCategoryList();
        // Each RefreshCartCountEvent starts a fresh cart request, so the badge follows cart
        // changes made on other screens.
        addRxBusSubscribe(RefreshCartCountEvent.class, new Action1<RefreshCartCountEvent>() {
            @Override
            public void call(RefreshCartCountEvent refreshCartCountEvent) {
                refreshCartCount();
            }
        });
        // Loads the badge once at start without waiting for an event.
        refreshCartCount();
    }

    /**
     * Requests the cart list with an empty OrderRequest and shows the number of list entries, not
     * a sum of quantities. For example, three entries show "3", while an empty list hides the
     * badge. A failed response shows its message, and an error calls doFailed.
     */
    void refreshCartCount() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getCartList(new OrderRequest())
                .compose(RxUtil.<DataInfo<List<CartInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<CartInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<CartInfo>> dataInfo) {
                        super.onNext(dataInfo);
                        if (dataInfo.success()) {
                            // Assumes data() is non-null whenever success() is true.
                            if (dataInfo.data().size() > 0) {
                                mTvShopCount.setText(String.valueOf(dataInfo.data().size()));
                                mTvShopCount.setVisibility(View.VISIBLE);
                            } else {
                                mTvShopCount.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(dataInfo.msg());
                        }
                        Log.e(TAG, "onNext: refreshCartCount  5555");
                    }
                })
        );
    }

    /**
     * Asks for categories with a condition of 20 and a page setting of 10, then uses the returned
     * records as the tab list.
     */
    void getSubProductCategoryList() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getProductCategoryList(
                new BaseRequest(new BaseRequest.SubCategoryConditionInfo(20), new BaseRequest.PageInfo(10)))
                .compose(RxUtil.<DataInfo<ListInfo<ProductCategoryInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<ProductCategoryInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<ProductCategoryInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        if (listInfoDataInfo.success()) {
                            // Clearing before addAll keeps a repeated successful response from
                            // duplicating tabs.
                            mSubCategoryInfos.clear();
                            mSubCategoryInfos.addAll(listInfoDataInfo.data().records);
                            // Runs on every successful response and builds a new navigator and
                            // adapter each time.
                            initMagicTab();
                        } else {
                            doFailed();
                        }
                    }
                })
        );
    }

    /**
     * Builds two parallel structures of equal length: fragmentList for the pager and titles for
     * the tab strip. With 3 categories, both hold 4 entries, with the feed page and fixed title at
     * index 0 and categories at indices 1 to 3.
     */
    private void initMagicTab() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(NewMallFragment.newInstance());
        final String[] titles = new String[mSubCategoryInfos.size() + 1];
        titles[0] = "推荐";
        for (int i = 0; i < mSubCategoryInfos.size(); i++) {
            // Each category page receives only that category's id.
            fragmentList.add(SubProductListFragment.newInstance(mSubCategoryInfos.get(i).id));
            titles[i + 1] = mSubCategoryInfos.get(i).name;
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own width and the strip scrolls, instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView simplePagerTitleView = new ScalePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                // Normal and selected colours are equal, so the text colour never changes on
                // selection.
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so each title's listener switches the pager to its own
                        // page.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                // mode 2: indicator width is a fixed value
                indicator.setMode(2);
                // Accelerating start and decelerating end make the indicator move with an easing
                // curve between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // The child fragment manager is used because the page fragments are nested inside this
        // fragment.
        FragmentManager fm = getChildFragmentManager();
        BaseTabViewPagerAdapter vpAdapter = new BaseTabViewPagerAdapter(fm, fragmentList, titles);
        // A limit equal to the page count keeps every page alive once created; with 4 titles, a
        // limit of 4 means no page is ever destroyed for being offscreen.
        mViewpager.setOffscreenPageLimit(titles.length);
        mViewpager.setAdapter(vpAdapter);
        // Links pager scrolling and page changes to the indicator; it runs after both have their
        // navigator and adapter.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; this runs on every view destroy, and a second unbind on
        // the same binding would throw.
        unbinder.unbind();
    }

    /**
     * Reached through the binding's click listeners; ids other than these two are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                SearchHistoryActivity.toActivity(getActivity());
                break;
            case R.id.iv_shop:
                ShoppingCartActivity.toActivity(getActivity());
                break;
        }
    }
}
