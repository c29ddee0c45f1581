/*
 * Shows the shop category screen: a tab strip over a view pager whose first page is always the
 * shop home page and whose other pages list goods for each child of the current category, plus a
 * cart bar with a count badge. initData builds the pager and tabs from the shared tabFragments
 * list, and a category posted through EventBus rebuilds that list before refreshTabs redraws the
 * tabs. The badge is fed by the presenter's cart-count request and by CarEvent posts.
 */
package app.shop.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.widget.IndicatorView;

import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.PageNames;
import app.base.BaseFragment;
import app.module.shop.R;
import app.module.shop.databinding.FragmentCategoryBinding;
import app.shop.goods.GoodsListFragment;
import app.shop.home.ShopHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends BaseFragment<CategoryPresenter, CategoryContract.CartCountCallback> implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    public boolean initialized;
    /**
     * Backing list shared by the pager adapter and refreshTabs; index 0 is the home tab, and index
     * i > 0 holds the child category at i - 1.
     */
    private List<FragmentDto> tabFragments;
    private FragmentCategoryBinding binding;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Most recently posted category; onTabSelected reads its id and children to name tracking
     * events, and does no tracking while it is null.
     */
    public GoodsCategoryAppDto category;

    /**
     * Replaces every tab with a custom IndicatorView tab, one per tabFragments entry in list
     * order, so tab position i matches pager page i.
     */
    private void refreshTabs() {
        binding.tabLayout.removeAllTabs();
        for (FragmentDto fragmentDto : tabFragments) {
            IndicatorView indicatorView = new IndicatorView(getContext());
            indicatorView.setTitle(fragmentDto.getTitle());
            indicatorView.setIconRes(R.drawable.tab_indicator);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(indicatorView));
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        return binding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarEvent(CarEvent event) {
        if (event == null) {
            return;
        }

        showCartCount(event.getCount());
    }

    @Override
    public void onClick(View view) {
        // The cart entry records the event with the analytics library and with the server,
        // including page parameters, before opening the cart screen; search only navigates.
        if (view.getId() == R.id.cart_entry) {
            MobclickAgent.onEvent(getContext(), "shop_car");
            presenter.getContract().trackEvent("shop_car", new PageNames().buildPageParams("shop_car_page"));
            ARouter.getInstance().build("/shop/shopping/car/ShoppingCarActivity").navigation();
        } else if (view.getId() == R.id.search_entry) {
            ARouter.getInstance().build("/shop/search/SearchActivity").navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered checks stop a second registration, which EventBus rejects, and
        // unregistering in onDestroy stops posted events from reaching the destroyed fragment.
        if (! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the tabs for a posted category on the main thread. An existing list is trimmed to
     * its first entry, keeping the same home fragment instance, then one goods-list page is added
     * per child, so three children give four tabs; the adapter is notified before refreshTabs
     * redraws the strip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsCategoryAppDto category) {
        if (category == null) {
            return;
        }
        this.category = category;
        if (tabFragments == null) {
            tabFragments = new ArrayList<>();
            tabFragments.add(new FragmentDto(getContext().getString(R.string.home_tab_title), new ShopHomeFragment()));
        } else {
            // subList(1, size).clear() removes every entry but index 0 in place, keeping the list
            // object the adapter reads.
            tabFragments.subList(1, tabFragments.size()).clear();
        }
        List<GoodsCategoryAppDto> childs = category.getChilds();
        if (null != childs) {
            for (GoodsCategoryAppDto child : childs) {
                tabFragments.add(new FragmentDto(child.getName(), GoodsListFragment.newInstance(category.getId(), child.getId())));
            }
        }
        pagerAdapter.notifyDataSetChanged();
        refreshTabs();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Enlarges and highlights the chosen tab, then tracks it. Position 0 sends suffix 0; any other
     * position maps to child position - 1, so with category id 7 the tab at position 2 sends
     * shop_list_7_ followed by child 1's id.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            ((IndicatorView) view).setScale(1.1f).setHighlighted(true);
            //点击某一栏
            if (category != null) {
                if (tab.getPosition() == 0) {
                    presenter.getContract().trackEvent("shop_list_" + category.getId() + "_0", null);
                } else {
                    presenter.getContract().trackEvent("shop_list_" + category.getId() + "_" + category.getChilds().get(tab.getPosition() - 1).getId(), null);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            ((IndicatorView) view).setScale(1.0f).setHighlighted(false);
        }
    }

    @Override
    public void initView() {
        if (presenter != null) {
            ((CategoryPresenter) presenter).getContract().loadCartCount();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setClickListeners(this, binding.cartBar.carButton, binding.cartBar.searchButton);
        binding.cartBar.cartCountText.setVisibility(View.GONE);
        tabFragments = new ArrayList<>();
        tabFragments.add(new FragmentDto(getContext().getString(R.string.home_tab_title), new ShopHomeFragment()));
        // 0: BEHAVIOR_SET_USER_VISIBLE_HINT
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), 0) {
            // The adapter reads tabFragments on every call, so count, pages and titles follow each
            // change to that list.
            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return tabFragments.get(i).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabFragments.get(position).getTitle();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE：数据变化时重建所有页面
                return -2;
            }
        };
        // Order matters: the adapter is set before setupWithViewPager, which fills tabs from the
        // pager's adapter, and refreshTabs runs last so custom indicator tabs replace those plain
        // tabs.
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        refreshTabs();
    }

    @Override
    public CategoryContract.CartCountCallback createContract() {
        return new CategoryContract.CartCountCallback() {
            @Override
            public void onCartCountChanged(int count) {
                showCartCount(count);
            }
        };
    }

    /**
     * A zero or negative count hides the badge; a count of 3 shows the text 3.
     */
    private void showCartCount(int count) {
        if (count <= 0) {
            binding.cartBar.cartCountText.setVisibility(View.GONE);
        } else {
            binding.cartBar.cartCountText.setVisibility(View.VISIBLE);
            binding.cartBar.cartCountText.setText(String.valueOf(count));
        }
    }

    @Override
    public CategoryPresenter createPresenter() {
        return new CategoryPresenter();
    }
}
