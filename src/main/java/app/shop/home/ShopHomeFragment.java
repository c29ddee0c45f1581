/*
 * Runs the shop home page: a banner carousel, a category grid, a horizontal row of popular goods,
 * a headlines carousel, an H5 activity image and a paged two-column goods grid inside a
 * pull-to-refresh layout. The presenter is asked for the home index, and showIndex passes it to
 * applyIndex, which fills the lists, picks the first category and then requests the goods grid for
 * it. Pull-to-refresh repeats that chain while load more pages the grid, and the isRefresh field
 * is sent with each goods request. Adapters are bound to the fragment's lists, which are cleared
 * and refilled in place.
 */
package app.shop.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.event.CarEvent;
import com.youth.banner.indicator.CircleIndicator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;
import app.binding.PageNames;
import app.adapter.BannerImageAdapter;
import app.base.BaseFragment;
import app.callback2.GoodsCallback;
import app.callback2.ViewItemCallback;
import app.util.BannerNavigator;
import com.xx.common.widget.SkuDialog;
import app.util.ToastUtils;
import app.shop.config.Resource;
import com.app.module.shop.databinding.ShopHomeBinding;
import app.shop.goods.GoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopHomeFragment extends BaseFragment<ShopHomePresenterImpl, HomeContract.HomeView> implements OnRefreshListener,
        OnLoadMoreListener, ViewItemCallback, GoodsCallback, View.OnClickListener {
    private ShopHomeBinding binding;
    private CategoryAdapter categoryAdapter;
    private List<GoodsCategoryAppDto> categoryList;

    private app.shop.home.GoodsAdapter popularGoodsAdapter;

    private List<GoodsAppDto> popularGoodsList;
    private List<FamilyHeadlinesAppDto> headlinesList;

    // 商品列表分支
    private GoodsAdapter couponAdapter;
    private List<GoodsAppDto> couponList;
    private List<BannerAppDto> bannerList;
    // 是否是刷新操作：第一次及下拉刷新时为 true
    private boolean isRefresh = true;
    private long categoryId;
    /**
     * Makes sure the first server category is posted on the EventBus only once, however often the
     * index reloads.
     */
    private boolean isSendCategories = false;
    /**
     * 弹出框
     */
    private SkuDialog dialog;

    /**
     * Holds the id of the last tapped headline; -1 until one is tapped.
     */
    private long headlinesId = -1;

    // 活动链接
    private String activityUrl;

    @Override
    public HomeContract.HomeView createContract() {
        return new HomeContract.HomeView() {
            @Override
            public void showCartDialog(GoodsInfoAppDto dto) {
                // One dialog is created and reused; later calls only swap in the new goods info.
                if (dialog == null) {
                    dialog = new SkuDialog(getContext(), dto);
                    dialog.setCallback(ShopHomeFragment.this);
                } else {
                    dialog.setGoodsInfo(dto);
                }
                dialog.show();
            }

            @Override
            public void onAddResult(boolean isSuccess, String msg, int count) {
                if (isSuccess) {
                    ToastUtils.show(getString(Resource.StringResource.add_cart_success));
                    // The count from the add result is broadcast in a CarEvent on the default
                    // EventBus.
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void showBanners(List<BannerAppDto> banners) {
                // A null banner list leaves the current banners in place.
                if (banners != null) {
                    bannerList.clear();
                    bannerList.addAll(banners);
                    // bannerList is refreshed too, because banner taps look items up in it by
                    // position.
                    binding.banner.setDatas(banners);
                }
            }

            @Override
            public void showIndex(GoodsIndexAppDto data) {
                // The refresh spinner stops once the index arrives, before the goods page for the
                // new category has loaded.
                binding.refreshLayout.finishRefresh();
                applyIndex(data);

                // The first category is posted even though applyIndex leaves it out of the
                // category grid.
                if (!isSendCategories && data != null && data.getCategorys() != null && data.getCategorys().size() > 0) {
                    isSendCategories = true;
                    EventBus.getDefault().post(data.getCategorys().get(0));
                }
            }

            // This parameter hides the field of the same name; only the value passed in decides
            // whether the list is cleared.
            @Override
            public void showGoodsPage(boolean isRefresh, List<GoodsAppDto> appDtos) {
                // 停止刷新
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    // 刷新时先清空已有数据
                    couponList.clear();
                } else {
                    // 停止加载更多
                    binding.refreshLayout.finishLoadMore();
                }
                if (appDtos != null && appDtos.size() > 0) {
                    // 加入数据，刷新列表
                    couponList.addAll(appDtos);
                }
                // The adapter holds couponList itself, so a full notify shows the cleared or
                // extended list; a null or empty page still ends the refresh or load-more state.
                couponAdapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Load more stays disabled until onRefresh turns it back on.
                ToastUtils.show(getString(Resource.StringResource.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // 最后一页，不能够再上拉加载
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public ShopHomePresenterImpl createPresenter() {

        return new ShopHomePresenterImpl();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards against a tap on a position the list no longer holds.
        if (position < couponList.size()) {
            if (presenter != null) {
                presenter.getContract().onGoodsClick(couponList.get(position).getId());
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load more is enabled again because finished() may have turned it off at the last page.
        // Refreshing reloads the whole home index, and the goods request is then sent from
        // applyIndex with isRefresh true.
        binding.refreshLayout.setEnableLoadMore(true);
        //还原到第一页
        isRefresh = true;
        // 加载数据
        initView();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // isRefresh stays false while paging on until the next refresh sets it back; the first
        // load relies on its initial true.
        loadGoods();
    }

    private void loadGoods() {
        if (presenter != null) {
            presenter.getContract().loadGoods(isRefresh, categoryId);
        }
    }

    @Override
    public void onGoodsSelected(int index, GoodsSKUAppDto sku) {
        if (presenter != null) {
            // Forwards the selected sku's id and count together with the index the dialog reports.
            presenter.getContract().onAddToCart(index, sku.getId(), sku.getCount());
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ShopHomeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView() {
        if (presenter != null) {
            presenter.getContract().loadHome();
            presenter.getContract().trackExposure();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and lists are wired here, so this needs the binding made in createBinding.
        setClickListeners(this, binding.topListEntry, binding.headlines.entry, binding.activityImage);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // 初始化数据
        bannerList = new ArrayList<>();
        categoryList = new ArrayList<>();
        popularGoodsList = new ArrayList<>();
        headlinesList = new ArrayList<>();
        // 商品列表分支
        couponList = new ArrayList<>();
        // Runs after the lists exist, since the banner adapters keep bannerList and headlinesList
        // and later updates refill those same objects.
        setupBanners();

        // Starts with three columns; applyIndex switches between three and four once the
        // categories arrive.
        binding.categoryView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        categoryAdapter = new CategoryAdapter(getContext(), categoryList, presenter);
        binding.categoryView.setAdapter(categoryAdapter);

        binding.popularGoodsView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // The category and popular goods adapters are given the presenter, while the goods grid
        // reports taps to this fragment through setListener.
        popularGoodsAdapter = new app.shop.home.GoodsAdapter(getContext(), popularGoodsList, presenter);
        binding.popularGoodsView.setAdapter(popularGoodsAdapter);

        binding.goodsView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        couponAdapter = new GoodsAdapter(getContext(), couponList);
        binding.goodsView.setAdapter(couponAdapter);
        couponAdapter.setListener(this);
    }

    private void setupBanners() {
        binding.banner.setAdapter(new BannerImageAdapter(bannerList))
                .setBannerGalleryEffect(18, 10)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((object, position) -> {
                    onBannerClick(object, position);
                });
        binding.headlines.banner.setAdapter(new HeadlinesBannerAdapter(headlinesList))
                .addBannerLifecycleObserver(this)
                .setUserInputEnabled(false)
                .setOnBannerListener((object, position) -> {
                    onHeadlinesClick(object, position);
                });
    }

    private void onBannerClick(Object data, int position) {
        if (bannerList == null || position >= bannerList.size()) {
            return;
        }
        BannerAppDto dto = bannerList.get(position);
        BannerNavigator.navigateBanner(getContext(), 2, dto);

        presenter.getContract().trackEvent("shop_recommend_banner", new PageNames().buildPageParams(null, bannerList.get(position).getId()));
    }

    private void onHeadlinesClick(Object data, int position) {
        if (headlinesList == null || position >= headlinesList.size()) {
            return;
        }
        // 事件埋点
        Map<String, Object> map = new HashMap<>();
        // The headline id is kept in a field, sent as id:<id> in the Umeng map and passed to the
        // tracking call.
        headlinesId = headlinesList.get(position).getId();
        map.put("ID_2", "id:" + headlinesId);
        MobclickAgent.onEventObject(getContext(), "shop_recommend_top", map);
        presenter.getContract().trackEvent("shop_recommend_top", new PageNames().buildPageParams(null, headlinesId));
        ARouter.getInstance().build("/shop/family/headlines/info/FamilyInfoActivity").withInt("id", headlinesList.get(position).getId()).navigation();
    }

    private void applyIndex(GoodsIndexAppDto index) {
        // Cleared first so the activity image cannot open a link from an older index when the new
        // one is null or has no H5 activity.
        activityUrl = null;
        if (index == null) {
            return;
        }

        if (index.getCategorys() != null && index.getCategorys().size() > 0) {
            // The goods grid pages the first server category; with no categories, categoryId keeps
            // its previous value.
            categoryId = index.getCategorys().get(0).getId();
        }

        // Goods are requested only after categoryId is set, so this call has to stay after the
        // lines above.
        loadGoods();

        // H5活动图片
        KeyValueAppDto<String, String> link = index.getH5Activity();
        if (link != null && getContext() != null) {
            activityUrl = link.getValue();
            int res = Resource.DrawableResource.image_placeholder;
            // The key holds the image to load and the value the link opened on tap; the
            // placeholder also stands in on load errors.
            Glide.with(getContext()).load(link.getKey()).placeholder(res).error(res).into(binding.activityImage);
        }
        // 商品分类
        List<GoodsCategoryAppDto> categories = index.getCategorys();
        // 绑定商品分类部分列表数据，根据列表数量修改每行显示数量
        if (categories != null && categories.size() > 1) {
            // Tiles start at the second category, so a list of one category changes nothing.
            // Example: 6 categories give 5 tiles and four columns; 4 categories give 3 tiles and
            // three columns.
            categoryList.clear();
            categoryList.addAll(categories.subList(1, categories.size()));
            if (categoryList.size() > 3) {
                ((GridLayoutManager) binding.categoryView.getLayoutManager()).setSpanCount(4);
            } else {
                ((GridLayoutManager) binding.categoryView.getLayoutManager()).setSpanCount(3);
            }
            categoryAdapter.notifyDataSetChanged();
        }

        // 热门商品
        List<GoodsAppDto> popularitys = index.getPopularitys();
        if (popularitys != null) {
            popularGoodsList.clear();
            popularGoodsList.addAll(popularitys);
            popularGoodsAdapter.notifyDataSetChanged();
        }

        // 头条秘诀
        List<FamilyHeadlinesAppDto> headlines = index.getFamilyHeadlines();
        // The headlines block is hidden when there are none, and otherwise shown with the new
        // items.
        if (headlines != null && headlines.size() > 0) {
            binding.headlines.getRoot().setVisibility(View.VISIBLE);
            headlinesList.clear();
            headlinesList.addAll(headlines);
            binding.headlines.banner.setDatas(headlines);
        } else {
            binding.headlines.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Resource.IdResource.top_list_entry) {
            ARouter.getInstance().build("/shop/top/list/TopListActivity").navigation();
        } else if (v.getId() == Resource.IdResource.headlines_entry) {
            ARouter.getInstance().build("/shop/family/headlines/list/FamilyListActivity").navigation();
        } else if (v.getId() == Resource.IdResource.activity_image) {
            // Taps do nothing until an index with an H5 activity link has set activityUrl.
            if (!TextUtils.isEmpty(activityUrl)) {
                if (presenter != null) {
                    presenter.getContract().trackWebClick();
                    ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", activityUrl).navigation();
                }
            }
        }
    }
}
