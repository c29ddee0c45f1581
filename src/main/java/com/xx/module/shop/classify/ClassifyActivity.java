/*
 * Shows a product category as tabs of its subcategories above a banner carousel and a two-column,
 * pull-to-refresh goods grid, with cart, search and back shortcuts in the header. Router injection
 * supplies either the category itself or an id to fetch it by. loadCategories then builds the
 * tabs, and loadGoodsPage asks the presenter's model for goods, cart count and banners. Results
 * return through the view object from createContract, which fills the shared goods and banners
 * lists read by the adapters. Tapping a product fetches its details into a SKU dialog, and the
 * dialog's selection is sent back to add it to the cart.
 */
package com.xx.module.shop.classify;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;
import com.youth.banner.indicator.CircleIndicator;

import app.adapter.BannerImageAdapter;
import app.base.BaseMvpActivity;
import app.callback2.GoodsCallback;
import app.callback2.ViewItemCallback;
import app.util.ActivityStack;
import app.util.AppSettings;
import app.util.BannerNavigator;
import com.xx.common.widget.SkuDialog;
import app.util.ToastUtils;
import app.module.shop.R;
import app.shop.classify.ClassifyContract;
import app.shop.classify.ClassifyPresenter;
import app.ui.binding4.RefreshTabBinding;
import app.shop.goods.GoodsAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shop/classify/ClassifyActivity")
public class ClassifyActivity extends BaseMvpActivity<ClassifyPresenter, ClassifyContract.ClassifyView> implements TabLayout.BaseOnTabSelectedListener, OnRefreshListener, OnLoadMoreListener, ViewItemCallback, GoodsCallback, View.OnClickListener {

    private RefreshTabBinding binding;
    private GoodsAdapter goodsAdapter;
    private SkuDialog skuDialog;
    /**
     * Index of the selected tab. Index 0 is the synthetic "all" entry, so a child category at
     * index i is goodsCategory.getChilds().get(i - 1).
     */
    private int tabPosition;
    private List<GoodsCategoryAppDto> categories;
    private List<GoodsAppDto> goods;
    private List<BannerAppDto> banners;

    @Autowired(name = "bannerType")
    public String bannerType = "SHOP";
    @Autowired(name = "base")
    public GoodsCategoryAppDto goodsCategory;
    @Autowired(name = "id")
    public int entryId;
    /**
     * Set only when no category was passed in. A positive value makes banners load by this id
     * instead of the category id.
     */
    private int selectedChildId;
    /**
     * Stays -1 until a category is known and is sent with every goods page request.
     */
    private long selectedCategoryId = -1L;
    public Map<String, Object> trackParams;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.headerBinding.cartButton.setOnClickListener(this);
        binding.headerBinding.searchBox.setOnClickListener(this);
        // Must run before initViews, which reads bannerType, goodsCategory and entryId to choose
        // the header layout and how categories are loaded.
        ARouter.getInstance().inject(this);
        initViews();
    }

    private void initViews() {
        tabPosition = 0;
        binding.headerBinding.cartBadge.setVisibility(View.GONE);
        binding.headerBinding.shopBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding.headerBinding.searchBox.setBackgroundResource(R.drawable.bg_search);
        categories = new ArrayList<>();
        goods = new ArrayList<>();
        banners = new ArrayList<>();
        // Only the literal "SHOP" shows the shop bar, so a null or other banner type hides it.
        if (("SHOP").equals(bannerType)) {
            binding.headerBinding.shopBar.setVisibility(View.VISIBLE);
        } else {
            binding.headerBinding.shopBar.setVisibility(View.GONE);
        }
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new GoodsAdapter(this, goods);
        goodsAdapter.setListener(this);
        binding.recyclerView.setAdapter(goodsAdapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.banner.setAdapter(new BannerImageAdapter(banners))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setOnBannerListener((data, position) -> {
                    onBannerClick(data, position);
                });
        loadCategories();
    }

    private void onBannerClick(Object data, int position) {
        // Guards against a click index beyond the banners list, which showBanners replaces on
        // every refresh.
        if (banners != null && position < banners.size()) {
            BannerAppDto banner = banners.get(position);
            BannerNavigator.navigateBanner(this, 2, banner);
            if (trackParams == null) {
                trackParams = new HashMap<>();
            }
            trackParams.put("id", banner.getId());
            // Builds "shop_<category id>_<tab category id>", or 0 for the "all" tab. For example,
            // category 12 on tab 2 whose id is 57 gives "shop_12_57".
            trackParams.put("action", "shop_" + goodsCategory.getId() + "_" + (tabPosition == 0 ? 0 : categories.get(tabPosition).getId()));
            presenter.getModel().trackEvent("shop_recommend_banner", new Gson().toJson(trackParams));
        }

    }


    private void loadGoodsPage(boolean refresh, int tabPosition) {
        // While categories is empty (no category received yet), no goods page is requested, but a
        // refresh still loads the cart count and banners.
        if (presenter != null && tabPosition < categories.size()) {
            presenter.getModel().loadGoodsPage(refresh, selectedCategoryId, categories.get(tabPosition).getId());
        }
        if (presenter != null && refresh) {
            presenter.getModel().loadCartCount();
            // Banners are looked up by the current project when one is set, else by the category
            presenter.getModel().loadBanners(selectedChildId > 0 ? selectedChildId : selectedCategoryId, bannerType);
        }
    }

    private void loadCategories() {
        // Without a passed category, the category is fetched by entryId. showCategory later stores
        // the result in goodsCategory and calls back here, which then takes the branch below.
        if (goodsCategory == null) {
            selectedChildId = AppSettings.getInstance().getCurrentProject().getId();
            if (presenter != null) {
                presenter.getModel().loadCategory(entryId);
            }
            return;
        }
        binding.toolbar.setTitle(goodsCategory.getName());
        selectedCategoryId = goodsCategory.getId();
        // First tab lists the whole category
        GoodsCategoryAppDto categoryAll = new GoodsCategoryAppDto();
        // The -1 id on the "all" tab is what loadGoodsPage sends as the subcategory id alongside
        // selectedCategoryId.
        categoryAll.setId(-1L);
        categoryAll.setName(getString(R.string.category_all));
        categories.add(categoryAll);
        if (goodsCategory.getChilds() != null) {
            categories.addAll(goodsCategory.getChilds());
        }
        binding.tabLayout.removeAllTabs();
        for (GoodsCategoryAppDto category : categories) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category.getName()));
        }
        // Up to four tabs share the width. For example, "all" plus four children makes five tabs,
        // which switches to scrolling.
        if (binding.tabLayout.getTabCount() > 4) {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        loadGoodsPage(true, 0);
    }

    @Override
    public ClassifyContract.ClassifyView createContract() {
        // The presenter delivers all asynchronous results through these callbacks, which update
        // the activity's lists and views.
        return new ClassifyContract.ClassifyView() {
            @Override
            public void showBanners(List<BannerAppDto> banners) {
                if (banners != null) {
                    // The banners field is cleared and refilled in place so onBannerClick indexes
                    // the same data the carousel shows.
                    ClassifyActivity.this.banners.clear();
                    ClassifyActivity.this.banners.addAll(banners);
                    binding.banner.setDatas(banners);
                }
            }

            @Override
            public void showGoodsPage(boolean refresh, List<GoodsAppDto> goods) {
                // A refresh replaces the list while a load-more appends to it. Each branch also
                // ends the matching refresh-layout indicator.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    ClassifyActivity.this.goods.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // An empty or null page leaves the list unchanged but still notifies the adapter,
                // so a refresh with no results shows an empty grid.
                if (goods != null && goods.size() > 0) {
                    ClassifyActivity.this.goods.addAll(goods);
                }
                goodsAdapter.notifyDataSetChanged();
                if (refresh) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void showCategory(GoodsCategoryAppDto category) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
                if (category != null) {
                    // Storing the category first makes the second loadCategories call build tabs
                    // instead of requesting the category again.
                    goodsCategory = category;
                    loadCategories();
                }
            }

            @Override
            public void finished() {
                ToastUtils.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until a refresh or a tab change turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void showGoodsInfo(GoodsInfoAppDto goodsInfo) {
                // A single dialog is created once and then reused with new product details on
                // later taps.
                if (skuDialog == null) {
                    skuDialog = new SkuDialog(ClassifyActivity.this, goodsInfo);
                    skuDialog.setCallback(ClassifyActivity.this);
                } else {
                    skuDialog.setGoodsInfo(goodsInfo);
                }
                skuDialog.show();
            }

            @Override
            public void showAddResult(boolean success, String message, int number) {
                if (success) {
                    ToastUtils.show(getString(R.string.add_cart_success));
                    // The event carries the cart count returned by the add call, and the same
                    // number updates this screen's badge.
                    EventBus.getDefault().post(new CarEvent(number));
                    updateCartBadge(number);
                } else {
                    ToastUtils.show(message);
                }
            }

            @Override
            public void showCartCount(int count) {
                updateCartBadge(count);
            }
        };
    }

    private void updateCartBadge(int count) {
        // Zero or a negative count hides the badge rather than showing "0".
        if (count <= 0) {
            binding.headerBinding.cartBadge.setVisibility(View.GONE);
        } else {
            binding.headerBinding.cartBadge.setVisibility(View.VISIBLE);
            binding.headerBinding.cartBadge.setText(String.valueOf(count));
        }
    }

    @Override
    public ClassifyPresenter createPresenter() {
        return new ClassifyPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Re-enables paging that finished() may have turned off for the previous tab.
        binding.refreshLayout.setEnableLoadMore(true);
        tabPosition = tab.getPosition();
        if(tabPosition == 0){
            presenter.getModel().trackEvent("shop_list_"+goodsCategory.getId()+"_0",null);
        }else{
            // Subtracts one because tab 0 is the added "all" entry. For example, tab 3 maps to the
            // child at index 2.
            presenter.getModel().trackEvent("shop_list_"+goodsCategory.getId()+"_"+goodsCategory.getChilds().get(tabPosition-1).getId(),null);
        }
        loadGoodsPage(true, tabPosition);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadMore(true);
        // Reloads page one of the current tab, along with the cart count and banners.
        loadGoodsPage(true, tabPosition);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGoodsPage(false, tabPosition);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position outside the goods list is ignored. A valid tap fetches details, which arrive
        // in showGoodsInfo and open the SKU dialog.
        if (position < goods.size()) {
            if (presenter != null) {
                presenter.getModel().loadGoodsInfo(goods.get(position).getId());
            }
        }
    }

    @Override
    public void onGoodsSelected(int position, GoodsSKUAppDto sku) {
        if (presenter != null) {
            presenter.getModel().loadGoodsCount(position, sku.getId(), sku.getCount());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    private void exitToHome() {
        // When ActivityStack counts fewer than two entries, the main page is opened before this
        // screen closes, so leaving does not exit the app.
        if (ActivityStack.getInstance().getCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        // Branches on view ids because one listener serves the toolbar back view and the header's
        // cart button and search box.
        if (view.getId() == R.id.back_view) {
            exitToHome();
        } else if (view.getId() == R.id.cart_button) {
            ARouter.getInstance().build("/shop/shopping/car/ShoppingCarActivity").navigation();
        } else if (view.getId() == R.id.search_box) {
            ARouter.getInstance().build("/shop/search/SearchActivity").navigation();
        }
    }

}
