/*
 * Shows the VIP home screen. On init it sends a signed request for banner entries of type "20",
 * and only a successful, still-attached response fills the image carousel and builds the four-tab
 * pager. Tab titles and child fragments share one index order (hotel, air tickets, restaurant,
 * privilege), and ViewPagerHelper keeps the indicator and the pager in step. A banner tap picks
 * its target screen from the entry's jump type and whether its jump id is empty. Views are bound
 * in onCreateView and released in onDestroyView, and the response callbacks do nothing once the
 * view is gone.
 */
package com.xx.thy.module.college.ui.fragment;

import android.content.Context;
import android.content.Intent;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.R;
import com.xx.thy.data.api.PublicApi;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.fragment.vip.NewAirTicketsFragment;
import com.xx.thy.module.college.ui.fragment.vip.NewHotelFragment;
import com.xx.thy.module.college.ui.fragment.vip.NewPrivilegeFragment;
import com.xx.thy.module.college.ui.fragment.vip.NewRestaurantFragment;
import com.xx.thy.module.newmall.activity.WebDetailActivity;
import com.xx.thy.module.newmall.adapter.BaseTabViewPagerAdapter;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.indicator.RoundPagerIndicator;
import com.xx.thy.module.newmall.utils.ScalePagerTitleView;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.start.bean.IndexSetList;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 特权首页
 */

public class NewVipHomeFragment extends BaseNewFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Set by the generated view binding and set back to null on unbind, like the two fields below.
     */
    Banner banner;
    MagicIndicator mMagicIndicator;
    FragmentViewpager mViewPager;

    /**
     * Image list rebuilt from each banner response and handed to the carousel adapter; index i
     * matches entry i of that response.
     */
    List<String> banners = new ArrayList<>();

    public NewVipHomeFragment() {
    }

    /**
     * The arguments bundle is empty, so every instance starts the same way.
     */
    public static NewVipHomeFragment newInstance() {
        Bundle args = new Bundle();
        NewVipHomeFragment fragment = new NewVipHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_new_vip_home, container, false);
        // Binding must come before init so the banner, indicator and pager fields are set before
        // any response can use them.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        super.init();
        // The same type string is both sent and covered by the signature.
        getBannerData("20");
    }

    /**
     * Runs only after a successful banner response, so the tabs stay empty until then, and each
     * such call creates a new navigator and four new child fragments. Title i selects page i, so
     * the strings array and the fragment list below must keep the same order.
     */
    private void initMagicTab() {
        final String[] strings = {"酒店预订", "机票预订", "餐厅预订", "特权服务"};
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // In MagicIndicator, adjust mode spreads the titles evenly across the indicator width
        // instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScalePagerTitleView simplePagerTitleView = new ScalePagerTitleView(context);
                simplePagerTitleView.setText(strings[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The indicator is moved at once and the pager is then switched. The final
                        // index captured by this listener decides which page opens.
                        mMagicIndicator.onPageSelected(index);
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundPagerIndicator indicator = new RoundPagerIndicator(context);

                indicator.setMode(2);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        List<Fragment> fragments = new ArrayList<>();
        NewHotelFragment newHotelFragment = NewHotelFragment.newInstance();
        NewAirTicketsFragment newAirTicketsFragment = NewAirTicketsFragment.newInstance();
        NewRestaurantFragment newRestaurantFragment = NewRestaurantFragment.newInstance();
        NewPrivilegeFragment newPrivilegeFragment = NewPrivilegeFragment.newInstance();
        fragments.add(newHotelFragment);
        fragments.add(newAirTicketsFragment);
        fragments.add(newRestaurantFragment);
        fragments.add(newPrivilegeFragment);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentManager fm = getChildFragmentManager();
        BaseTabViewPagerAdapter adapter = new BaseTabViewPagerAdapter(fm, fragments, strings);
        // Any page has at most three neighbours among four pages, so a limit of 4 keeps every page
        // fragment created while the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);

        // Forwards the pager's scroll and selection events to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e(TAG, "onPageScrolled: " + mViewPager.hasFocus());
            }

            @Override
            public void onPageSelected(int position) {
                // Forces a new layout pass on selection, but only while all four page views are
                // attached as children of the pager.
                if (mViewPager.getChildCount() == 4) {
                    mViewPager.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The signature covers "type=...&timestamp=..." with the same type and timestamp that are
     * sent, so both values must stay identical. If getSign throws, sign stays null and the request
     * is still sent.
     */
    void getBannerData(String type) {
        // The timestamp is read once so that the signed string and the sent parameter carry the
        // same value.
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type="
                            + type + "&timestamp=" + timestamp,
                    "YOUR_SIGN_SECRET");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Appending "" turns the numeric user id into the string parameter. The request carries
        // the app version, phone type, user id, token, type, timestamp and sign.
        RetrofitFactory.getInstence().create(PublicApi.class).indexSetList(getVersion(), getPhoneType(), UserUtil.getUserId() + "",
                UserUtil.getUserToken(), type, timestamp, sign)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BaseResp<List<IndexSetList>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The response can arrive after onDestroyView has unbound the views, so
                        // nothing is touched then.
                        if (getView() == null) {
                            return;
                        }
                        doFailed();
                    }

                    @Override
                    public void onNext(BaseResp<List<IndexSetList>> resp) {
                        super.onNext(resp);
                        if (getView() == null) {
                            return;
                        }
                        // On success the carousel is filled first and then the tabs are built. On
                        // failure only the server message is shown, and neither is built.
                        if (resp.isSuccess()) {
                            List<IndexSetList> list = resp.getData();
                            initBanner(list);
                            initMagicTab();
                        } else {
                            showToast(resp.getMessage());
                        }
                    }
                });
    }

    /**
     * Copies each entry's image in list order, so carousel position i refers to list entry i. The
     * click listener relies on this when it reads list.get(position). An empty list leaves the
     * carousel with no pages.
     */
    void initBanner(List<IndexSetList> list) {
        banners.clear();
        for (int i = 0; i < list.size(); i++) {
            banners.add(list.get(i).getImage());
        }
        banner.isAutoLoop(true);
        // Pages advance every 3000 ms while auto loop is on.
        banner.setLoopTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setAdapter(new PicassoImageLoader().adapter(banners));
        banner.setOnBannerListener((data, position) -> {
            Log.e(TAG, "initBinner: position = " + position);
            // A non-empty jump id opens a detail screen. Types 0 and 1 both open
            // ChoiceInfoActivity with courseId, 6 opens the hotel, 5 opens the privilege with
            // productId, and 7 opens the restaurant with the id kept as a string. Types 0, 1, 5
            // and 6 parse the id as an int, so it must hold only digits. For example, type 6 with
            // id "12" opens HotelInfoActivity with hotelId 12. Any other type does nothing.
            if (!StringUtils.isEmpty(list.get(position).getJumpId())) {
                if (list.get(position).getJumpType() == 0) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(list.get(position).getJumpId())));
                } else if (list.get(position).getJumpType() == 1) {
                    startActivity(new Intent(getActivity(), ChoiceInfoActivity.class).putExtra("courseId", Integer.parseInt(list.get(position).getJumpId())));
                } else if (list.get(position).getJumpType() == 6) {
                    startActivity(new Intent(getActivity(), HotelInfoActivity.class).putExtra("hotelId", Integer.parseInt(list.get(position).getJumpId())));
                } else if (list.get(position).getJumpType() == 7) {
                    startActivity(new Intent(getActivity(), RetaurantInfoActivity.class).putExtra("id", list.get(position).getJumpId()));
                } else if (list.get(position).getJumpType() == 5) {
                    startActivity(new Intent(getActivity(), PrivilegeInfoActivity.class).putExtra("productId", Integer.parseInt(list.get(position).getJumpId())));
                }
            } else {
                // With an empty jump id, 4 opens the restaurant list, 3 the hotel list and 2 a web
                // page built from the entry's title and url. Other types do nothing.
                if (list.get(position).getJumpType() == 4) {
                    startActivity(new Intent(getActivity(), VipRetaurantActivity.class));
                } else if (list.get(position).getJumpType() == 3) {
                    startActivity(new Intent(getActivity(), VipHotelActivity.class));
                } else if (list.get(position).getJumpType() == 2) {
                    WebDetailActivity.toActivity(getActivity(), list.get(position).getTitle(), list.get(position).getUrl());
                }
            }
        });
        banner.start();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The binding throws IllegalStateException if it is unbound
        // a second time.
        unbinder.unbind();
    }
}
