/*
 * Shows a shop popularity top list in a pager and turns a chosen SKU into an order. onCreate wires
 * an adapter that reads the fragments list live, then asks the model for popularity data, which
 * showPopularity turns into pages. A TopListEvent asks the model for goods detail; showGoodsInfo
 * caches that detail and opens one reused SkuDialog, and onGoodsSelected, the dialog's callback,
 * routes to order confirmation.
 */
package com.xx.module.shop.toplist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.FragmentDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.TopListEvent;

import app.binding.PageNames;
import app.base.BaseMvpActivity;
import app.callback2.GoodsCallback;
import app.util.ActivityStack;
import com.xx.common.widget.SkuDialog;
import app.usercenter.config.AppResources;
import app.ui.binding4.ToolbarPagerBinding;
import app.shop.toplist.TopListContract;
import app.shop.toplist.TopListFragment;
import app.shop.toplist.TopListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/shop/top/list/TopListActivity")
public class TopListActivity extends BaseMvpActivity<TopListPresenter, TopListContract.TopListUi>
        implements GoodsCallback {
    /**
     * Created on the first showGoodsInfo and reused afterwards, with only its goods data swapped.
     */
    private SkuDialog skuDialog;
    private List<FragmentDto> fragments;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * The last goods detail shown; onGoodsSelected sends it along with the chosen SKU.
     */
    private GoodsInfoAppDto goodsInfo;
    private ToolbarPagerBinding binding;

    private void finishToHome() {
        // When getCount reports under 2, e.g. 1, the home route is opened before this screen
        // finishes; with 2 or more the screen only finishes.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void requestPopularityList() {
        if (presenter != null) {
            // The loading state is cleared in showPopularity, which hides it even for a null or
            // empty result.
            showLoading();
            presenter.getModel().loadPopularity();
            presenter.getModel().trackTopList("shop_recommend_popularity_list", new PageNames().buildPageParams("shop_recommend_popularity_list_page"));
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public TopListContract.TopListUi createContract() {
        return new TopListContract.TopListUi() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto data) {
                // Cached before the dialog shows so that a SKU picked there is paired with this
                // goods data.
                goodsInfo = data;

                if (skuDialog == null) {
                    skuDialog = new SkuDialog(TopListActivity.this, data);
                    skuDialog.setCallback(TopListActivity.this);
                } else {
                    skuDialog.setGoodsInfo(data);
                }
                skuDialog.show();
            }

            @Override
            public void showPopularity(List<GoodsPopularityAppDto> list) {
                hideLoading();

                // A null or empty list leaves the current pages untouched.
                if (list != null && list.size() > 0) {

                    // Cleared first so that a repeated result replaces the pages instead of adding
                    // to them.
                    fragments.clear();

                    // Only index 0 becomes a page, titled with its name; its goods are copied into
                    // a new ArrayList for the fragment.
                    for (int i = 0; i < 1; i++) {
                        fragments.add(new FragmentDto(list.get(i).getName(), TopListFragment.newInstance(new ArrayList<>(list.get(i).getGoods()))));
                    }

                    // Needed so the ViewPager reads the new getCount and items.
                    pagerAdapter.notifyDataSetChanged();
                }

            }
        };
    }

    @Override
    public TopListPresenter createPresenter() {
        return new TopListPresenter();
    }

    @Override
    public void onGoodsSelected(int position, GoodsSKUAppDto dto) {
        // goodsInfo is whatever showGoodsInfo last stored, so it is still null if showGoodsInfo
        // has not run yet.
        ARouter.getInstance().build("/shop/order/confirm/goods/OrderConfirmGoodsActivity").withParcelable("info", goodsInfo).withParcelable("sku", dto).navigation();
    }

    private void onBackClick(View view) {
        finishToHome();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishToHome();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.LayoutResource.LAYOUT_TOOLBAR_PAGER);

        EventBus.getDefault().register(this);

        binding.toolbar.getBackView().setOnClickListener(view -> onBackClick(view));

        // fragments and pagerAdapter must exist before requestPopularityList, since showPopularity
        // clears the list and notifies the adapter.
        fragments = new ArrayList<>();
        // The adapter reads fragments on every call instead of holding a copy; behavior 0 is
        // FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 0) {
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
        };

        binding.viewPager.setAdapter(pagerAdapter);

        requestPopularityList();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so that no TopListEvent reaches a destroyed activity; it pairs
        // with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TopListEvent event) {
        // Events that arrive while no presenter exists are dropped.
        if (event == null || presenter == null) return;
        presenter.getModel().loadGoodsDetail(event.getGoodsId());
    }
}
