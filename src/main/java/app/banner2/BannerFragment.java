/*
 * Builds a pull-to-refresh screen with an image banner above a tab bar and a pager of booking
 * pages, and reports tab picks and banner clicks. initData has to run first, because it creates
 * the page list, the banner adapter and the tabs. initView and onRefresh then ask
 * PrivilegePresenter for banners. The answer comes back through createContract's showBanners,
 * which fills the shared banners list that onBannerClick reads. A tab index from setPrivilegeType
 * is applied in initData or, later, when the fragment is shown again.
 */
package app.banner2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.FragmentDto;
import com.xx.common.event.PrivilegeEvent;
import com.xx.common.widget.IndicatorView;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.PageNames;
import app.adapter.BannerImageAdapter;
import app.base.BaseFragment;
import app.util.AppSettings;
import app.util.BannerNavigator;
import app.binding.AppResources;
import app.binding.vip.RefreshBannerBinding;
import app.flight.home.FlightSearchFragment;
import app.hotel.list.HotelListFragment;
import app.restaurant.tabs.RestaurantTabsFragment;
import app.restaurant.list.RestaurantListFragment;
import user.privilege.viphall.VipHallFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BannerFragment extends BaseFragment<PrivilegePresenter, BannerContract.BannerView> implements OnRefreshListener, TabLayout.BaseOnTabSelectedListener {

    /**
     * Obtained once in initData and used only to hide the soft keyboard when the pager comes to
     * rest.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Holds the pager pages in tab order. It stays null until initData runs, and onHiddenChanged
     * tests for that.
     */
    private List<FragmentDto> fragments;
    /**
     * Mirrors the banners on screen, so a clicked banner index can be mapped back to its
     * BannerAppDto.
     */
    private List<BannerAppDto> banners;
    private RefreshBannerBinding binding;

    /**
     * The page to show: -1 for none, else the tab index that MainActivity2 asks for.
     */
    private int position = -1;

    public BannerFragment() {
    }

    /**
     * Only stores the index. It takes effect in initData, or in onHiddenChanged once the view
     * already exists.
     */
    public void setPrivilegeType(int privilegeType) {
        this.position = privilegeType;
    }

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Tells any EventBus subscriber that a refresh happened, then reloads the banners. The
        // refresh header is closed later by showBanners.
        PrivilegeEvent privilegeEvent = new PrivilegeEvent();
        EventBus.getDefault().post(privilegeEvent);
        initView();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = RefreshBannerBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Nothing is requested, or initData has not built the pages yet.
            if (position < 0 || fragments == null || binding.viewPager == null) {
                return;
            }
            // The request is cleared only after a switch. If the pager is already on that page,
            // position stays set.
            if (position != binding.viewPager.getCurrentItem()) {
                binding.viewPager.setCurrentItem(position);
                position = -1;
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The indexes are fixed here. For a logged-in user, initData adds an extra first tab, so
        // the index is shifted back by one to match these events.
        int index = tab.getPosition();
        // Worked example for a logged-in user: the hotel tab at 1 becomes 0 and sends the hotel
        // event. The first tab becomes -1 and the VIP hall tab becomes 3, so neither sends an
        // event.
        if (fragments.get(0).getFragment() instanceof RestaurantTabsFragment) {
            index--;
        }
        if (index == 0) {
            MobclickAgent.onEvent(getContext(), "hotel_book_btn");
            presenter.getContract().trackEvent("hotel_book_btn", new PageNames().buildPageParams("hotel_book_btn_page"));
        } else if (index == 1) {
            MobclickAgent.onEvent(getContext(), "flight_book_btn");
            presenter.getContract().trackEvent("flight_book_btn", new PageNames().buildPageParams("flight_book_btn_page"));
        } else if (index == 2) {
            MobclickAgent.onEvent(getContext(), "restaurant_book_btn");
            presenter.getContract().trackEvent("restaurant_book_btn", new PageNames().buildPageParams("restaurant_book_btn_page"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void initView() {
        // Loading is skipped while no presenter exists.
        if (presenter != null) {
            presenter.getContract().loadBanners();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.smartRefreshLayout.setOnRefreshListener(this);

        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // New lists are made on each call. The banner adapter keeps this same banners instance,
        // which showBanners fills later.
        fragments = new ArrayList<>();
        banners = new ArrayList<>();

        binding.banner.setAdapter(new BannerImageAdapter(banners))
                .setIndicator(new CircleIndicator(getContext()))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> onBannerClick(data, position));

        // The extra tab goes first, which shifts every later index by one.
        if (AppSettings.getInstance().isLoggedIn()) {
            fragments.add(new FragmentDto("预约出行", new RestaurantTabsFragment()));
        }

        fragments.add(new FragmentDto(getString(AppResources.StringIds.tab_hotel), new HotelListFragment()));
        fragments.add(new FragmentDto(getString(AppResources.StringIds.tab_flight), new FlightSearchFragment()));
        fragments.add(new FragmentDto(getString(AppResources.StringIds.tab_restaurant), new RestaurantListFragment()));
        fragments.add(new FragmentDto(getString(AppResources.StringIds.tab_vip_hall), new VipHallFragment()));

        // Pages and titles come straight from fragments, so the order of the list is the tab
        // order.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), 0) {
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
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Hides the keyboard once a swipe settles. requireNonNull throws if the fragment
                // is no longer attached to an activity.
                if (state == ViewPager.SCROLL_STATE_IDLE && inputMethodManager != null) {
                    Window window = Objects.requireNonNull(getActivity()).getWindow();
                    if (window != null) {
                        inputMethodManager.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                    }
                }
            }
        });
        // setupWithViewPager makes plain tabs from the page titles, and setupTabs then swaps them
        // for custom ones.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupTabs();

        // Index 0 is skipped because the pager already starts on the first page.
        if (position > 0 && position < fragments.size()) {
            binding.viewPager.setCurrentItem(position);
        }
    }

    private void setupTabs() {
        // Clears the tabs that setupWithViewPager made, so each page ends up with exactly one
        // custom IndicatorView tab, in list order.
        binding.tabLayout.removeAllTabs();
        for (FragmentDto item : fragments) {
            IndicatorView indicatorView = new IndicatorView(getContext());
            indicatorView.setTitle(item.getTitle());
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(indicatorView));
        }
    }

    @Override
    public BannerContract.BannerView createContract() {
        return new BannerContract.BannerView() {
            @Override
            public void showBanners(List<BannerAppDto> data) {
                // The refresh is finished on every call, including the null that comes from a
                // failed load. Null leaves the current banners as they are.
                binding.smartRefreshLayout.finishRefresh();
                if (data != null) {
                    // Clearing and refilling the shared list keeps onBannerClick's indexes in line
                    // with what the banner shows.
                    banners.clear();
                    banners.addAll(data);
                    binding.banner.setDatas(data);
                }
            }
        };
    }

    private void onBannerClick(Object data, int position) {
        // Ignores a click whose index falls outside the current list.
        if (banners != null && position < banners.size()) {
            BannerAppDto bannerAppDto = banners.get(position);
            BannerNavigator.navigateBanner(getContext(), 1, bannerAppDto);
            presenter.getContract().trackEvent("privilege_banner", new PageNames().buildPageParams(null, banners.get(position).getId()));
        }
    }
}
