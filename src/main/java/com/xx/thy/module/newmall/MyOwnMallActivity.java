/*
 * Shows one product category as a shopping page: a looping banner, a tab for each sub-category, a
 * two-column product grid with pull-to-refresh and load-more, and a cart-count badge. init reads
 * the category from the launch intent and wires the list and refresh callbacks. It then starts the
 * sub-category, banner and cart-count requests side by side. When the sub-categories arrive,
 * initTab builds the tabs and loads the first tab's products. Tab changes, pull-to-refresh and
 * load-more all go through getProducts, which shares mPageInfo and mMallInfos across calls and
 * uses mProductsRequestSeq so that only the newest product response is applied.
 */
package com.xx.thy.module.newmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.lib.utils.NewPicassoImageLoader;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BannerInfo;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.ProductCategoryInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.request.BannerCategoryRequest;
import com.xx.thy.module.newmall.bean.request.OrderRequest;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.event.RefreshCartCountEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.search.SearchHistoryActivity;
import com.xx.thy.module.newmall.shopbiz.ShoppingCartActivity;
import com.xx.thy.util.SpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyOwnMallActivity extends BaseNewActivity {

    /**
     * Backing list of the adapter; getProducts replaces or extends it, and item clicks index into
     * it by adapter position.
     */
    List<MallInfo> mMallInfos = new ArrayList<>();
    /**
     * Sub-categories in tab order, so a tab position is also an index here; it stays empty until
     * the sub-category request succeeds, and while it is empty the refresh, load-more and tab
     * callbacks load no products.
     */
    List<ProductCategoryInfo> mSubCategoryInfos = new ArrayList<>();
    List<BannerInfo> mBannerInfos = new ArrayList<>();

    /**
     * Picture URLs copied from mBannerInfos in the same order, so a banner click position also
     * indexes mBannerInfos.
     */
    List<String> banners = new ArrayList<>();

    // Views are bound by MyOwnMallActivity_ViewBinding
    ImageView mIvBack;
    TextView mTvTitle;

    ImageView mIvRight;
    Banner mBanner;
    ImageView mIvShop;
    TextView mTvShopCount;
    TabLayout mTabMall;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    CommonAdapter<MallInfo> mAdapter;

    ProductCategoryInfo mProductCategoryInfo;
    /**
     * Paging state shared by every product request: it is reset on refresh or tab change and
     * advanced after each response that still has pages left, so load-more asks for the following
     * page.
     */
    BaseRequest.PageInfo mPageInfo = new BaseRequest.PageInfo();
    /**
     * Number of the latest product request. Responses to older requests are ignored.
     */
    int mProductsRequestSeq;

    /**
     * Launch helper; init reads the category_info extra set here and uses its name and id
     * directly, so the activity must be started with it.
     */
    public static void toActvity(Context context, ProductCategoryInfo info) {
        Intent intent = new Intent(context, MyOwnMallActivity.class);
        intent.putExtra("category_info", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_own_mall;
    }

    @Override
    public void init() {
        mProductCategoryInfo = getIntent().getParcelableExtra("category_info");
        mTvTitle.setText(mProductCategoryInfo.name);

        // Binds one product card; the cart button fetches the product's SKUs before the choice
        // dialog is shown.
        mAdapter = new CommonAdapter<MallInfo>(this, mMallInfos, R.layout.item_mall_new) {
            @Override
            public void convert(ViewHolder holder, MallInfo mallInfo) {
                ImageView mIvImage = (ImageView) holder.getView(R.id.iv_image);
                mallInfo.loadListPic(mActivity, mIvImage);
                holder.setText(R.id.tv_title, mallInfo.name);
                holder.setText(R.id.tv_content, mallInfo.description);
                holder.setText(R.id.tv_price, String.valueOf(mallInfo.price));

                TextView tvOriginPrice = (TextView) holder.getView(R.id.tv_origin_price);
                // ORs the strike-through bit into the current paint flags so the other flags are
                // kept.
                tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginPrice.setText("原价¥" + mallInfo.originalPrice);

                holder.setOnClickListener(R.id.iv_join_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSkuList(mallInfo);
                    }
                });
            }
        };

        // Two-column staggered grid with 20 dp spacing between items.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) UIUtil.dp2px(this, 20), 2));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Opens the detail page for the tapped product; long presses are not consumed.
                ProductDetailActivity.toActivity(mActivity, mMallInfos.get(position));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        // Pull-to-refresh reloads banners, cart count and page one of the selected tab;
        // sub-categories are not fetched again, so the tab set stays as first loaded.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getBannerInfos();
                refreshCartCount();
                if (!mSubCategoryInfos.isEmpty()) {
                    int selPos = mTabMall.getSelectedTabPosition();
                    if (selPos > -1) {
                        getProducts(selPos, true);
                    }
                }
            }
        });

        // Load-more appends the next page of the selected tab; getProducts disables it once the
        // last page has arrived.
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!mSubCategoryInfos.isEmpty()) {
                    int selPos = mTabMall.getSelectedTabPosition();
                    if (selPos > -1) {
                        getProducts(selPos, false);
                    }
                }
            }
        });

        // These three requests run independently; tabs and the first product page come from the
        // sub-category callback through initTab.
        getSubProductCategoryList();
        getBannerInfos();
        refreshCartCount();
        if (mSubCategoryInfos.isEmpty()) {
            int selPos = mTabMall.getSelectedTabPosition();
            if (selPos > -1) {
                getProducts(selPos, true);
            }
        }
        // A posted RefreshCartCountEvent fetches the badge count again.
        addRxBusSubscribe(RefreshCartCountEvent.class, new Action1<RefreshCartCountEvent>() {
            @Override
            public void call(RefreshCartCountEvent refreshCartCountEvent) {
                refreshCartCount();
            }
        });
    }

    void getBannerInfos() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getCategoryBannerInfos(new BannerCategoryRequest(mProductCategoryInfo.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<BannerInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<BannerInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        // On success both banner lists are rebuilt from scratch and the banner is
                        // set up again, so a refresh replaces the slides rather than adding to
                        // them.
                        if (listDataInfo.success()) {
                            mBannerInfos.clear();
                            mBannerInfos.addAll(listDataInfo.data());

                            banners.clear();
                            for (BannerInfo bannerInfo : mBannerInfos) {
                                banners.add(bannerInfo.pic);
                            }
                            initBinner();
                        } else {
                            doFailed();
                        }
                    }
                }));
    }

    /**
     * Sets the banner to loop every 3000 ms over the picture URLs; it runs again on each
     * successful banner response.
     */
    private void initBinner() {
        mBanner.isAutoLoop(true);
        mBanner.setLoopTime(3000);
        mBanner.setAdapter(new NewPicassoImageLoader().adapter(banners));
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener((data, position) -> {
                Log.e(TAG, "OnBannerClick: position = " + position);
                BannerInfo bannerInfo = mBannerInfos.get(position);
                // bannerType 0 opens a product, 1 opens a link
                if (bannerInfo.bannerType == 0) {
                    // A product banner whose productId is 0 does nothing, and any bannerType other
                    // than 0 or 1 is ignored.
                    if (bannerInfo.productId != 0) {
                        ProductDetailActivity.toActivity(mActivity, bannerInfo.productId);
                    }
                } else if (bannerInfo.bannerType == 1) {
                    // The URL goes to an ACTION_VIEW intent, so whichever installed app handles it
                    // opens it.
                    Uri uri = Uri.parse(bannerInfo.url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mActivity.startActivity(intent);
                }
        });
        mBanner.start();
    }

    /**
     * Shows a loading dialog and fetches the product's SKUs; on success it opens the add-to-cart
     * dialog with them. The loading dialog is dismissed on both success and error.
     */
    void getSkuList(MallInfo mMallInfo) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getSkuList(new SKuRequest(mMallInfo.id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<SKuInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<SKuInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        dismiss();
                        if (listDataInfo.success()) {
                            new ProductDialog(mActivity, ProductDialog.Type.CART_SHOP).show(mMallInfo, listDataInfo.data());
                        } else {
                            doFailed();
                        }
                    }
                }));

    }

    /**
     * Fetches the child categories of the current category; on success they replace
     * mSubCategoryInfos and drive initTab, and on failure the refresh indicator is stopped.
     */
    void getSubProductCategoryList() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getProductCategoryList(new BaseRequest(new BaseRequest.SubCategoryConditionInfo(mProductCategoryInfo.id),
                        new BaseRequest.PageInfo(10)))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<ProductCategoryInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<ProductCategoryInfo>> productCategoryInfoList) {
                        super.onNext(productCategoryInfoList);
                        if (productCategoryInfoList.success()) {
                            mSubCategoryInfos.clear();
                            mSubCategoryInfos.addAll(productCategoryInfoList.data().records);
                            initTab();
                        } else {
                            mSmartRefreshLayout.finishRefresh();
                            doFailed();
                        }
                    }
                }));
    }

    /**
     * Loads one page of products for the tab at selPos; a refresh starts from the first page and
     * replaces the list, otherwise the page is appended. A position past the loaded sub-categories
     * is ignored.
     */
    void getProducts(final int selPos, final boolean isRefresh) {
        if (mSubCategoryInfos.size() <= selPos) {
            return;
        }
        ProductCategoryInfo productCategoryInfo = mSubCategoryInfos.get(selPos);

        if (isRefresh) {
            mPageInfo.reset();
        }
        // Each call takes a new number, and a response that finds a newer number already issued
        // returns without touching the list or the indicators. For example, tapping tab 1 and then
        // tab 2 quickly gives seq 5 and 6, and a late reply to 5 is dropped, so tab 1 items never
        // mix into tab 2.
        final int seq = ++mProductsRequestSeq;

        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getCategoryMallInfos(new BaseRequest(new BaseRequest.ProductConditionInfo(productCategoryInfo.id), mPageInfo))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<MallInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (seq != mProductsRequestSeq) {
                            return;
                        }
                        doFailed();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<MallInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        if (seq != mProductsRequestSeq) {
                            return;
                        }
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        if (listInfoDataInfo.success()) {
                            if (isRefresh) {
                                // Old items are cleared only when the new page arrives, so they
                                // stay visible during the reload.
                                mMallInfos.clear();
                            }

                            // For example, with pages = 3 and current = 2, the reply finds 2 < 3,
                            // keeps load-more on and moves current to 3; the next reply finds 3 >=
                            // 3, turns load-more off and leaves current at 3.
                            if (mPageInfo.current >= listInfoDataInfo.data().pages) {
                                mSmartRefreshLayout.setEnableLoadmore(false);
                            } else {
                                mSmartRefreshLayout.setEnableLoadmore(true);
                                mPageInfo.increment();
                            }

                            mMallInfos.addAll(listInfoDataInfo.data().records);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            doFailed();
                        }
                    }
                }));
    }

    private void initTab() {
        // Tabs scroll when there are more than four; otherwise they share the width in fixed mode.
        mTabMall.setTabMode(mSubCategoryInfos.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        for (int i = 0; i < mSubCategoryInfos.size(); i++) {
            mTabMall.addTab(mTabMall.newTab().setText(mSubCategoryInfos.get(i).name));
        }

        // Removing before adding keeps a single registration. Because the listener is attached
        // after the tabs are added, the automatic selection of the first tab in addTab does not
        // fire it, and getProducts(0, true) below loads that tab instead.
        mTabMall.removeOnTabSelectedListener(mOnTabSelectedListener);
        mTabMall.addOnTabSelectedListener(mOnTabSelectedListener);

        if (mSubCategoryInfos.isEmpty()) {
            return;
        }
        getProducts(0, true);
    }

    /**
     * Changing tab reloads page one of the new sub-category; reselecting a tab or leaving one does
     * nothing.
     */
    TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!mSubCategoryInfos.isEmpty()) {
                int selPos = mTabMall.getSelectedTabPosition();
                if (selPos > -1) {
                    int size = mMallInfos.size();
                    getProducts(selPos, true);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * The badge shows how many cart entries the server returns and is hidden when there are none;
     * this reply also ends any running refresh or load-more animation.
     */
    void refreshCartCount() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getCartList(new OrderRequest())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<CartInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<CartInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        if (listDataInfo.success()) {
                            if (listDataInfo.data().size() > 0) {
                                mTvShopCount.setText(String.valueOf(listDataInfo.data().size()));
                                mTvShopCount.setVisibility(View.VISIBLE);
                            } else {
                                mTvShopCount.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed response shows the server's message instead of going
                            // through doFailed.
                            showToast(listDataInfo.msg());
                        }
                    }
                }));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opening the cart also finishes this screen, so going back from the cart does not
            // return here.
            case R.id.iv_shop:
                ShoppingCartActivity.toActivity(this);
                finish();
                break;
            case R.id.tv_search:
                // Search is scoped to the current category id.
                SearchHistoryActivity.toActivity(this, mProductCategoryInfo.id);
                break;
            default:
                break;
        }
    }
}
