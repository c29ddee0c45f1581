/*
 * Builds a shop home screen from several independent network requests: a banner carousel, a
 * category strip, a two-column product grid, a horizontal popularity row, a rotating headline
 * card, a promotion image and a cart-count badge. Each loader calls the API through
 * RetrofitHelper, switches threads with RxUtil, and registers the subscription with addSubscrebe;
 * its onNext refills a list field and refreshes the matching view. init wires the adapters first
 * and then starts the loaders, so responses always find a bound view and an adapter to notify.
 * Pull-to-refresh reruns the same loaders, and a RefreshCartCountEvent on the bus reloads only the
 * badge. The headline card rotates through a Runnable that reposts itself on a view until
 * onDestroyView removes it.
 */
package com.xx.thy.module.newmall;

import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.activity.WebDetailActivity;
import com.xx.thy.module.newmall.activity.ZhongLiangWebDetailActivity;
import com.xx.thy.module.newmall.activity.headline.HeadlineDetailActivity;
import com.xx.thy.module.newmall.activity.headline.HeadlineListActivity;
import com.xx.thy.module.newmall.activity.popularity.PopularityListActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.ActivityImageInfo;
import com.xx.thy.module.newmall.bean.BannerHtmlUrlInfo;
import com.xx.thy.module.newmall.bean.BannerInfo;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.HeadLineInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.OrderBaseRequest;
import com.xx.thy.module.newmall.bean.PopularityInfo;
import com.xx.thy.module.newmall.bean.ProductCategoryInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.TypeInfo;
import com.xx.thy.module.newmall.bean.request.BannerRequest;
import com.xx.thy.module.newmall.bean.request.IDsRequest;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.bean.request.OrderRequest;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.bean.request.SubCategoryRequest;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.event.RefreshCartCountEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.rush.RushListActivity;
import com.xx.thy.module.newmall.search.SearchHistoryActivity;
import com.xx.thy.module.newmall.shopbiz.ShoppingCartActivity;
import com.xx.thy.module.newmall.utils.NewGlideImageLoader;
import com.xx.thy.util.SpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import androidx.viewpager2.widget.MarginPageTransformer;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Views come from ButterKnife in onCreateView and are released in onDestroyView, so the network
 * callbacks below may run after unbind; bindHeadLineInfo is the one method that checks for that.
 */
public class NewMallFragment extends BaseNewFragment {
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.tv_shop_count)
    TextView mTvShopCount;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recyclerView_popularity)
    RecyclerView mRecyclerViewPopularity;
    @BindView(R.id.tv_pop_title)
    TextView mTvPopTitle;
    @BindView(R.id.iv_immShop)
    ImageView mIvImmShop;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_headline_title)
    TextView mTvHeadlineTitle;
    @BindView(R.id.iv_headline)
    ImageView mIvHeadline;
    @BindView(R.id.tv_content_headline)
    TextView mTvContentHeadline;
    @BindView(R.id.tv_sub_title_headline)
    TextView mTvSubTitleHeadline;
    @BindView(R.id.linear_headline)
    LinearLayout mLinearHeadLine;
    @BindView(R.id.linear_product_category)
    LinearLayout mLinearProductCategory;
    @BindView(R.id.linear_headline_item)
    LinearLayout mLinearHeadLineItem;

    /**
     * Adapter for the main product grid; it reads mMallInfos directly, so that list must be
     * changed in place and followed by notifyDataSetChanged, never replaced.
     */
    CommonAdapter<MallInfo> mAdapter;
    /**
     * Backing list of mPopularityInfoCommonAdapter, filled by transformPopData and read again by
     * position on item click.
     */
    List<MallInfo> mPopularityInfos = new ArrayList<>();
    List<MallInfo> mMallInfos = new ArrayList<>();
    List<ProductCategoryInfo> mProductCategoryInfos = new ArrayList<>();

    /**
     * Banner image URLs in the same order as mBannerInfos; the banner click handler uses one
     * list's position to index the other, so both are rebuilt together in getBannerInfos.
     */
    List<String> banners = new ArrayList<>();
    List<BannerInfo> mBannerInfos = new ArrayList<>();
    /**
     * Set by getHtmlUrl; when it holds a non-empty url, tapping the promotion image opens that
     * page instead of the rush list.
     */
    BannerHtmlUrlInfo mBannerHtmlUrlInfo;
    /**
     * Products for the rush list, replaced on each getRushProducts response and passed whole to
     * RushListActivity.
     */
    ArrayList<MallInfo> mRushMallInfos = new ArrayList<>();
    /**
     * First record from getActivityImageData; supplies the promotion image, the html template id
     * and the id counted by getByIdAutoCount.
     */
    ActivityImageInfo mActivityImageInfo;
    CommonAdapter<MallInfo> mPopularityInfoCommonAdapter;
    /**
     * ListView-style adapter used only to inflate category item views; bindProductCategory fills
     * and adds them to mLinearProductCategory itself.
     */
    com.mcxtzhang.commonadapter.lvgv.CommonAdapter<ProductCategoryInfo> mProductCategoryInfoCommonAdapter;

    /**
     * Passed to PopularityListActivity when the popularity header is tapped; stays empty until
     * getPopNameData succeeds.
     */
    private String mPopularityTitle = "";

    private String mHeadlineTitle = "";
    /**
     * Headline shown right now, or null when the server returned none; the headline item click
     * opens its detail only when this is set.
     */
    HeadLineInfo mHeadLineInfo;
    /**
     * All headlines from the last successful getHeadlineData; mHeadlineTask cycles through them.
     */
    List<HeadLineInfo> mHeadLineInfos = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle; no state is passed in.
     */
    public static NewMallFragment newInstance() {

        Bundle args = new Bundle();

        NewMallFragment fragment = new NewMallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching, and bind must run before init because init
        // reads the bound views.
        View view = inflater.inflate(R.layout.fragment_new_mall, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        // The two section titles are loaded here and not in init, so a pull-to-refresh does not
        // reload them.
        getHeadlineNameData();
        getPopNameData();
        return view;
    }

    /**
     * Sets up every list and listener, then fires the first round of requests; the setup must come
     * first because the responses call notifyDataSetChanged on these adapters.
     */
    @Override
    public void init() {
        super.init();
        mAdapter = new CommonAdapter<MallInfo>(getActivity(), mMallInfos, R.layout.item_mall_new) {
            @Override
            public void convert(ViewHolder holder, MallInfo mallInfo) {
                ImageView ivImage = holder.getView(R.id.iv_image);
                // MallInfo loads its own list picture into the view, given the hosting activity.
                mallInfo.loadListPic(mActivity, ivImage);
                holder.setText(R.id.tv_title, mallInfo.name);
                holder.setText(R.id.tv_content, mallInfo.description);
                holder.setText(R.id.tv_price, String.valueOf(mallInfo.price));
                TextView tvOriginPrice = holder.getView(R.id.tv_origin_price);
                // OR-ing the strike-through flag into the existing paint flags keeps the other
                // flags, so the original price is drawn crossed out.
                tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginPrice.setText("原价¥" + mallInfo.originalPrice);
                // The add-to-cart icon inside each card has its own click target, separate from
                // the whole-item click set below; it fetches SKUs for this product before the
                // picker dialog opens.
                holder.setOnClickListener(R.id.iv_join_shop, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSkuList(mallInfo);
                    }
                });
            }
        };
        // Two columns, scrolling vertically; item heights can differ between the columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        // The spacing decoration gets 20dp converted to pixels and 2, the same count as the grid
        // columns.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) UIUtil.dp2px(getActivity(), 20), 2));
        mRecyclerView.setAdapter(mAdapter);

        initProductCategory();

        initPopularity();

        // A pull reruns every content loader; refreshCartCount, getProducts and getRushProducts
        // each call finishRefresh, so the spinner stops when the first of those three answers or
        // fails.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshCartCount();
                getProducts();
                getBannerInfos();
                getProductCategoryList();
                getRushProducts();
                getPopularityData();
                getHeadlineData();
                getActivityImageData();
            }
        });
        // Only pull-down refresh is used; the grid loads one page of up to 100 items, so there is
        // no load-more.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The position indexes mMallInfos, the adapter's own backing list, so it matches
                // the tapped card.
                ProductDetailActivity.toActivity(getActivity(), mMallInfos.get(position));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        // First load, the same calls as the refresh listener; they run concurrently and each
        // updates only its own section.
        refreshCartCount();
        getProducts();
        getBannerInfos();
        getProductCategoryList();
        getRushProducts();
        getActivityImageData();
        // Other screens post RefreshCartCountEvent after changing the cart; only the badge is
        // reloaded then, not the rest of the page.
        addRxBusSubscribe(RefreshCartCountEvent.class, new Action1<RefreshCartCountEvent>() {
            @Override
            public void call(RefreshCartCountEvent refreshCartCountEvent) {
                refreshCartCount();
            }
        });

        getPopularityData();

        getHeadlineData();
    }

    /**
     * Sets up the horizontal popularity row; the list stays empty until transformPopData fills it.
     */
    void initPopularity() {
        mPopularityInfoCommonAdapter = new CommonAdapter<MallInfo>(getActivity(), mPopularityInfos, R.layout.item_mall_popularity) {
            @Override
            public void convert(ViewHolder holder, MallInfo popularityInfo) {
                holder.setText(R.id.tv_content, popularityInfo.name);
                holder.setText(R.id.tv_price, popularityInfo.price);
                ImageView ivIcon = holder.getView(R.id.iv_icon);
                // Center-crop runs before the 5dp rounded corners, so the corners are cut from the
                // already cropped image.
                RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(5)));
                Glide.with(getActivity()).load(popularityInfo.getPic()).apply(options).into(ivIcon);
            }
        };
        mRecyclerViewPopularity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewPopularity.setAdapter(mPopularityInfoCommonAdapter);
        mPopularityInfoCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                ProductDetailActivity.toActivity(mActivity, mPopularityInfos.get(position));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * Two-step load: this request returns popularity groups (page size 10), and only the first
     * record is used, whose goodsIds are resolved to products by transformPopData.
     */
    void getPopularityData() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getPopularityInfos(new OrderBaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo(10)))
                .compose(RxUtil.<DataInfo<ListInfo<PopularityInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<PopularityInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<PopularityInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        if (listInfoDataInfo.success()) {
                            // The loop breaks after its first pass, so it only takes the first
                            // record; with no records nothing happens and the row keeps its old
                            // items.
                            for (PopularityInfo popularityInfo : listInfoDataInfo.data().records) {
                                transformPopData(popularityInfo.goodsIds);
                                break;
                            }
                        } else {
                            doFailed();
                        }
                    }
                }));
    }

    /**
     * Fetches products for a goodsIds value and replaces the popularity row with them; on a failed
     * response the old items stay and the server message is shown.
     */
    void transformPopData(String ids) {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getProductListByIds(new IDsRequest(ids)).compose(RxUtil.<DataInfo<List<MallInfo>>>rxSchedulerHelper()).subscribe(new CommonSubscriber<DataInfo<List<MallInfo>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                doFailed();
            }

            @Override
            public void onNext(DataInfo<List<MallInfo>> listDataInfo) {
                super.onNext(listDataInfo);
                if (listDataInfo.success()) {
                    mPopularityInfos.clear();
                    mPopularityInfos.addAll(listDataInfo.data());
                    mPopularityInfoCommonAdapter.notifyDataSetChanged();
                } else {
                    showToast(listDataInfo.msg());
                }
            }
        }));
    }

    /**
     * Shows the next headline; mHeadlineIndex grows without bound and the modulo maps it back into
     * range, e.g. with 3 headlines the indexes 1, 2, 3, 4 show items 1, 2, 0, 1. bindHeadLineInfo
     * posts this task again, so the cycle repeats every 3 seconds.
     */
    Runnable mHeadlineTask = new Runnable() {
        @Override
        public void run() {
            mHeadlineIndex++;
            bindHeadLineInfo(mHeadLineInfos.get(mHeadlineIndex % mHeadLineInfos.size()));
        }
    };
    private int mHeadlineIndex;

    /**
     * Schedules the next rotation 3000 ms from now on the title view; with no headlines nothing is
     * scheduled.
     */
    void delayChangeHeadline() {
        if (mHeadLineInfos.isEmpty()) {
            return;
        }
        // Removing the pending task first keeps only one chain running, so a refresh that rebinds
        // the card does not add a second timer that rotates twice as fast.
        mTvHeadlineTitle.removeCallbacks(mHeadlineTask);
        mTvHeadlineTitle.postDelayed(mHeadlineTask, 3000);
    }

    /**
     * Loads up to 100 headlines; a non-empty result restarts rotation at item 0, and an empty or
     * null list hides the headline section through bindHeadLineInfo(null).
     */
    void getHeadlineData() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getHeadlineInfos(new BaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo(100)))
                .compose(RxUtil.<DataInfo<ListInfo<HeadLineInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<HeadLineInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<HeadLineInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        if (listInfoDataInfo.success()) {
                            if (listInfoDataInfo.data().records != null && listInfoDataInfo.data().records.size() > 0) {
                                mHeadLineInfos.clear();
                                // Reset together with the list, so the first scheduled rotation
                                // after a reload shows item 1 of the new list.
                                mHeadlineIndex = 0;
                                mHeadLineInfos.addAll(listInfoDataInfo.data().records);
                                bindHeadLineInfo(listInfoDataInfo.data().records.get(0));
                            } else {
                                bindHeadLineInfo(null);
                            }
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Shows one headline, or hides both headline containers when given null; each non-null bind
     * schedules the next rotation, which is what keeps mHeadlineTask looping.
     */
    void bindHeadLineInfo(HeadLineInfo headLineInfo) {
        // After onDestroyView the ButterKnife fields are unbound, so a late network response or a
        // task that ran this far stops here before touching views.
        if (mLinearHeadLine == null) {
            return;
        }
        mHeadLineInfo = headLineInfo;
        if (mHeadLineInfo == null) {
            // With no headline the rotation is stopped as well, since mHeadlineTask would
            // otherwise rebind on the next tick.
            mTvHeadlineTitle.removeCallbacks(mHeadlineTask);
            mLinearHeadLine.setVisibility(View.GONE);
            mLinearHeadLineItem.setVisibility(View.GONE);
            return;
        } else {
            mLinearHeadLine.setVisibility(View.VISIBLE);
            mLinearHeadLineItem.setVisibility(View.VISIBLE);
        }
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(5)));
        // The image goes through a GlideUrl so a fixed browser-style User-Agent header is sent
        // with the image request.
        GlideUrl url = new GlideUrl(headLineInfo.mainImg, new LazyHeaders.Builder()
                .addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_2) AppleWebKit / 537.36(KHTML, like Gecko) Chrome  47.0.2526.106 Safari / 537.36")
                .build());
        Glide.with(this).load(url).apply(options).into(mIvHeadline);
        mTvContentHeadline.setText(headLineInfo.title);
        mTvSubTitleHeadline.setText(headLineInfo.subtitle);
        delayChangeHeadline();
    }

    /**
     * Loads up to 100 products with the rush condition into mRushMallInfos; these are shown only
     * after the promotion image is tapped, not on this page.
     */
    void getRushProducts() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getCategoryMallInfos(new BaseRequest(new BaseRequest.RushConditionInfo(), new BaseRequest.PageInfo(100)))
                .compose(RxUtil.<DataInfo<ListInfo<MallInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<MallInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                        // Ends the pull-to-refresh even on failure, so the spinner cannot stay
                        // stuck waiting for this request.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<MallInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        if (listInfoDataInfo.success()) {
                            mRushMallInfos.clear();
                            mRushMallInfos.addAll(listInfoDataInfo.data().records);
                            refreshRushStatus();
                        } else {
                            doFailed();
                        }
                    }
                }));
    }

    /**
     * Until the first successful rush response, the promotion image has no click listener and taps
     * do nothing. The listener reads the fields when clicked, not when set, so later answers from
     * getActivityImageData and getHtmlUrl still take effect.
     */
    void refreshRushStatus() {
        mIvImmShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No html page known for the promotion: the tap is counted and the rush list opens
                // with the promotion's inner image and name, or empty strings when the promotion
                // data has not arrived yet.
                if (mBannerHtmlUrlInfo == null || TextUtils.isEmpty(mBannerHtmlUrlInfo.url)) {
                    getByIdAutoCount();
                    RushListActivity.toActivity(mActivity, mRushMallInfos, mActivityImageInfo == null ? "" : mActivityImageInfo.innerImg
                            , mActivityImageInfo == null ? "" : mActivityImageInfo.name);
                } else {
                    WebDetailActivity.toActivity(mActivity, "", mBannerHtmlUrlInfo.url);
                }
            }
        });
    }

    /**
     * Sends the promotion id to the counting endpoint; the call is not registered through
     * addSubscrebe, and its response and errors are both ignored, so the tap goes on without
     * waiting. Nothing is sent before mActivityImageInfo is known.
     */
    void getByIdAutoCount() {
        if (mActivityImageInfo == null) {
            return;
        }
        RetrofitHelper.getInstance().getApiService().getByIdAutoCount(new IdRequest(mActivityImageInfo.id)).compose(RxUtil.<DataInfo>rxSchedulerHelper()).subscribe(new Action1<DataInfo>() {
            @Override
            public void call(DataInfo dataInfo) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Only the first returned promotion is used: it becomes mActivityImageInfo, its template id is
     * resolved by getHtmlUrl, and its main image is loaded into the promotion view with 10dp
     * corners. An empty result leaves the previous promotion in place.
     */
    void getActivityImageData() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getActivityImage(new BaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo()))
                .compose(RxUtil.<DataInfo<ListInfo<ActivityImageInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<ActivityImageInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<ActivityImageInfo>> listInfoDataInfo) {
                        super.onNext(listInfoDataInfo);
                        if (listInfoDataInfo.success()) {
                            if (listInfoDataInfo.data().records.size() > 0) {
                                mActivityImageInfo = listInfoDataInfo.data().records.get(0);
                                getHtmlUrl(mActivityImageInfo.htmlTemplateId);
                                RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2px(10)));
                                Glide.with(getActivity()).load(mActivityImageInfo.mainImg).apply(options).into(mIvImmShop);
                            }
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }


    /**
     * Resolves an html template id to a page URL for the promotion click; a failed response or an
     * error clears mBannerHtmlUrlInfo, so the click falls back to the rush list.
     */
    void getHtmlUrl(long id) {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getMallBannerHtmlUrl(new IdRequest(id))
                .compose(RxUtil.<DataInfo<BannerHtmlUrlInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<BannerHtmlUrlInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mBannerHtmlUrlInfo = null;
                    }

                    @Override
                    public void onNext(DataInfo<BannerHtmlUrlInfo> bannerHtmlUrlInfoDataInfo) {
                        super.onNext(bannerHtmlUrlInfoDataInfo);
                        if (bannerHtmlUrlInfoDataInfo.success()) {
                            mBannerHtmlUrlInfo = bannerHtmlUrlInfoDataInfo.data();
                        } else {
                            mBannerHtmlUrlInfo = null;
                        }
                    }
                }));


    }

    /**
     * Shows a loading dialog, fetches the product's SKUs and opens a ProductDialog in cart mode
     * with the product and its SKUs; dismiss runs on both the success and the error path so the
     * loading dialog always closes.
     */
    void getSkuList(final MallInfo productInfo) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getSkuList(new SKuRequest(productInfo.id)).compose(RxUtil.<DataInfo<List<SKuInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<SKuInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<SKuInfo>> skuInfoListDataInfo) {
                        super.onNext(skuInfoListDataInfo);
                        dismiss();
                        if (skuInfoListDataInfo.success()) {
                            new ProductDialog(getActivity(), ProductDialog.Type.CART_SHOP).show(productInfo, skuInfoListDataInfo.data());
                        } else {
                            doFailed();
                        }
                    }
                }));
    }

    /**
     * The badge shows how many cart entries the list holds, not the total quantity; e.g. two
     * entries with three units each show 2. An empty cart hides the badge.
     */
    void refreshCartCount() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getCartList(new OrderRequest()).compose(RxUtil.<DataInfo<List<CartInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<CartInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The cart request also ends the pull-to-refresh, so a failure here does
                        // not leave the spinner running.
                        mSmartRefreshLayout.finishLoadmore();
                        mSmartRefreshLayout.finishRefresh();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<CartInfo>> listDataInfo) {
                        Log.e(TAG, "onNext: refreshCartCount  1111");
                        super.onNext(listDataInfo);
                        Log.e(TAG, "onNext: refreshCartCount  222");
                        mSmartRefreshLayout.finishLoadmore();
                        Log.e(TAG, "onNext: refreshCartCount  3333");
                        mSmartRefreshLayout.finishRefresh();
                        Log.e(TAG, "onNext: refreshCartCount  4444");
                        if (listDataInfo.success()) {
                            if (listDataInfo.data().size() > 0) {
                                mTvShopCount.setText(String.valueOf(listDataInfo.data().size()));
                                mTvShopCount.setVisibility(View.VISIBLE);
                            } else {
                                mTvShopCount.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(listDataInfo.msg());
                        }
                        Log.e(TAG, "onNext: refreshCartCount  5555");
                    }
                }));
    }


    //获取头条名称
    void getHeadlineNameData() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getTypeInfo(new BaseRequest(new BaseRequest.TypeConditionInfo(1), new BaseRequest.PageInfo()))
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
                                mHeadlineTitle = listInfoDataInfo.data().records.get(0).name;
                                mTvHeadlineTitle.setText(mHeadlineTitle);
                            }
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }

    //获取人气名称
    void getPopNameData() {
        // Same request as getHeadlineNameData with condition 2; the first record's name titles the
        // popularity row and is kept for PopularityListActivity.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getTypeInfo(new BaseRequest(new BaseRequest.TypeConditionInfo(2), new BaseRequest.PageInfo()))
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
                                mPopularityTitle = listInfoDataInfo.data().records.get(0).name;
                                mTvPopTitle.setText(listInfoDataInfo.data().records.get(0).name);
                            }
                        } else {
                            showToast(listInfoDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Configures and starts the carousel from the current banners list; it runs again after every
     * successful banner response.
     */
    private void initBinner() {
        int pageMargin = UIUtils.dip2px(20);
        mBanner.addPageTransformer(new MarginPageTransformer(pageMargin));
        mBanner.getViewPager2().setOffscreenPageLimit(3);

        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // Height keeps a 400:1080 ratio to the screen width minus 49dp; e.g. a 1080px-wide screen
        // at density 3 gives (1080 - 147) * 400 / 1080 = 345px after integer division.
        layoutParams.height = (UIUtils.getScreenWidth() - UIUtils.dip2px(49)) * 400 / 1080;
        mBanner.setLayoutParams(layoutParams);

        // 轮播动画
        //自动轮播
        mBanner.isAutoLoop(true);
        //设置轮播的时间间隔
        mBanner.setLoopTime(3000);
        //自定义静态图片加载方式
        //设置图片资源
        mBanner.setAdapter(new NewGlideImageLoader().adapter(banners));
        // 指示器居中
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //点击监听
        mBanner.setOnBannerListener((data, position) -> {
                // The position indexes mBannerInfos, valid because banners was built from it in
                // the same order. Type 0 opens a product detail only when productId is non-zero,
                // type 1 opens the banner URL as a web page, and any other type does nothing.
                Log.e(TAG, "OnBannerClick: position = " + position);
                BannerInfo bannerInfo = mBannerInfos.get(position);
                if (bannerInfo.bannerType == 0) {
                    if (bannerInfo.productId != 0) {
                        ProductDetailActivity.toActivity(getActivity(), bannerInfo.productId);
                    }
                } else if (bannerInfo.bannerType == 1) {
                    WebDetailActivity.toActivity(getActivity(), "", bannerInfo.url);
                }
        });
        mBanner.start();

        // The scale transformer is added after start; with the margin transformer added earlier,
        // each page change applies both.
        mBanner.addPageTransformer(new ScaleInTransformer(0.75f)::transformPage);
    }

    /**
     * Hides the category strip until bindProductCategory has views to show. The adapter's convert
     * is empty because bindProductCategory fills each inflated view itself.
     */
    void initProductCategory() {
        mLinearProductCategory.setVisibility(View.GONE);
        mProductCategoryInfoCommonAdapter = new com.mcxtzhang.commonadapter.lvgv.CommonAdapter<ProductCategoryInfo>(getActivity(), mProductCategoryInfos, R.layout.item_mall_category) {
            @Override
            public void convert(com.mcxtzhang.commonadapter.lvgv.ViewHolder holder, ProductCategoryInfo productCategoryInfo, int i) {

            }
        };
    }

    /**
     * True when any category has the name that bindProductCategory skips; the loop returns at the
     * first match.
     */
    boolean isHasYanXuan() {
        for (ProductCategoryInfo productCategoryInfo : mProductCategoryInfos) {
            if (productCategoryInfo.name.equals("严选")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the category strip: every category except the skipped name gets one view. More than
     * four visible entries get a fixed 80dp width with a 10dp left margin so the strip scrolls;
     * four or fewer share the screen width minus 25dp on each side.
     */
    void bindProductCategory() {
        mLinearProductCategory.removeAllViews();
        int count;
        if (isHasYanXuan()) {
            // Subtracts one for the skipped entry; e.g. six categories including it give count 5,
            // which is above 4, so the strip uses the fixed 80dp width.
            count = mProductCategoryInfos.size() - 1;
        } else {
            count = mProductCategoryInfos.size();
        }
        boolean isSlide;
        int width;
        if (count > 4) {
            isSlide = true;
        } else {
            isSlide = false;
        }
        if (isSlide) {
            width = UIUtils.dip2px(80);
        } else {
            // For four or fewer entries the free width is divided evenly; e.g. a 1080px screen at
            // density 3 gives (1080 - 150) / 4 = 232px each. With no entries the width is 0, which
            // also avoids dividing by zero.
            width = count > 0 ? (UIUtils.getScreenWidth() - UIUtils.dip2px(25) * 2) / count : 0;
        }

        for (final ProductCategoryInfo productCategoryInfo : mProductCategoryInfos) {
            if (productCategoryInfo.name.equals("严选")) {
                continue;
            }
            // getView with a null convertView serves to inflate a new item view for each category;
            // the position 0 passed in is not this category's index.
            View view = mProductCategoryInfoCommonAdapter.getView(0, null, mLinearProductCategory);
            mLinearProductCategory.addView(view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The layout params come from addView on the LinearLayout, which is why the cast to
            // LinearLayout.LayoutParams holds.
            if (layoutParams != null) {
                layoutParams.width = width;
                if (isSlide) {
                    layoutParams.leftMargin = UIUtils.dip2px(10);
                }
            }
            view.setLayoutParams(layoutParams);
            TextView tvCategory = view.findViewById(R.id.tv_category);
            tvCategory.setText(productCategoryInfo.name);
            final ImageView ivCategory = view.findViewById(R.id.iv_category);
            Glide.with(getActivity()).load(productCategoryInfo.icon).into(ivCategory);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first name check loads a web URL through getZhongLiangUrl, the
                    // placeholder name only shows a not-yet-available toast, and every other
                    // category opens MyOwnMallActivity with the category.
                    if (productCategoryInfo.name.equals("中粮")) {
                        getZhongLiangUrl();
                    } else if (productCategoryInfo.name.equals("中粮") || productCategoryInfo.name.equals("敬请期待")) {
                        showToast("暂未上线，敬请期待");
                    } else {
                        MyOwnMallActivity.toActvity(getActivity(), productCategoryInfo);
                    }
                }
            });
        }
        mLinearProductCategory.setVisibility(View.VISIBLE);
    }

    /**
     * 获取中粮商城的url
     */
    public void getZhongLiangUrl() {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getZhongLiangUrl(new BaseRequest.UserConditionInfo())
                .compose(RxUtil.<DataInfo<String>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<String> stringDataInfo) {
                        super.onNext(stringDataInfo);
                        dismiss();
                        if (stringDataInfo.success()) {
                            if (TextUtils.isEmpty(stringDataInfo.data())) {
                                showToast("url为空");
                            } else {
                                ZhongLiangWebDetailActivity.toActivity(mActivity, "中粮", stringDataInfo.data());
                            }
                        } else {
                            showToast(stringDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Only level-1 categories from the response are kept for the strip, and bindProductCategory
     * then rebuilds its views from them.
     */
    void getProductCategoryList() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getSubProductCategoryList(new SubCategoryRequest())
                .compose(RxUtil.<DataInfo<List<ProductCategoryInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<ProductCategoryInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<ProductCategoryInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        if (listDataInfo.success()) {
                            mProductCategoryInfos.clear();
                            for (ProductCategoryInfo productCategory : listDataInfo.data()) {
                                if (productCategory.level == 1) {
                                    mProductCategoryInfos.add(productCategory);
                                }
                            }
                            bindProductCategory();
                        } else {
                            doFailed();
                        }
                    }
                }));
    }

    /**
     * Loads up to 100 products into the main grid, replacing the previous contents; a failed
     * response keeps the old grid and shows the server message.
     */
    void getProducts() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getMainMallInfos(new BaseRequest(new BaseRequest.ConditionInfo(), new BaseRequest.PageInfo(100)))
                .compose(RxUtil.<DataInfo<ListInfo<MallInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<MallInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<MallInfo>> productInfoListInfoDataInfo) {
                        super.onNext(productInfoListInfoDataInfo);
                        Log.e(TAG, "onNext: getProducts  1111");
                        mSmartRefreshLayout.finishRefresh();
                        Log.e(TAG, "onNext: getProducts  222");
                        mSmartRefreshLayout.finishLoadmore();
                        Log.e(TAG, "onNext: getProducts  3333");
                        if (productInfoListInfoDataInfo.success()) {
                            mMallInfos.clear();
                            mMallInfos.addAll(productInfoListInfoDataInfo.data().records);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(productInfoListInfoDataInfo.msg());
                        }
                        Log.e(TAG, "onNext: getProducts");
                    }
                }));
    }

    /**
     * Rebuilds mBannerInfos and the parallel banners URL list in the same order, then restarts the
     * carousel with them.
     */
    void getBannerInfos() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getMainBannerInfos(new BannerRequest())
                .compose(RxUtil.<DataInfo<List<BannerInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<BannerInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<BannerInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        Log.e(TAG, "onNext: banner");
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
                        Log.e(TAG, "onNext: banner");
                    }
                }));
    }

    /**
     * The pending headline rotation is removed before unbind so it cannot fire against views that
     * are being released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTvHeadlineTitle.removeCallbacks(mHeadlineTask);
        unbinder.unbind();
    }

    /**
     * One handler for the ButterKnife-bound clicks: cart, search, the two section headers that
     * open their list screens with the loaded titles, and the headline card.
     */
    @OnClick({R.id.iv_shop, R.id.tv_search, R.id.linear_popularity, R.id.linear_headline, R.id.linear_headline_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shop:
                ShoppingCartActivity.toActivity(getActivity());
                break;
            case R.id.tv_search:
                SearchHistoryActivity.toActivity(getActivity());
                break;
            case R.id.linear_popularity:
                PopularityListActivity.toActivity(getActivity(), mPopularityTitle);
                break;
            case R.id.linear_headline:
                HeadlineListActivity.toActivity(mActivity, mHeadlineTitle);
                break;
            case R.id.linear_headline_item:
                // No headline has been bound yet, or the last load was empty, so there is nothing
                // to open.
                if (mHeadLineInfo != null) {
                    HeadlineDetailActivity.toActivity(getActivity(), mHeadLineInfo);
                }
                break;
        }
    }

}
