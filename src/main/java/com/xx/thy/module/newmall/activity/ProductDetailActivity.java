/*
 * Shows one mall product's detail screen and lets the user buy it, add it to the cart, favorite it
 * or share it. init reads a product id or a parcelled MallInfo from the launching intent, or a
 * productId query parameter on a VIEW link. getProductDetail then loads the product and hands it
 * to bindInfo, which fills the views and starts the SKU and favorite-status requests. mMallInfo,
 * mSKuInfos and mFavItemInfo are filled by these asynchronous callbacks and read by onViewClicked.
 * Sharing runs through a popup whose WeChat choices are posted to handler1 before ShareSDK is
 * called.
 */
package com.xx.thy.module.newmall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.lc.lib.utils.NewPicassoImageLoader;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.CartInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavItemInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.TagInfo;
import com.xx.thy.module.newmall.bean.request.AddFavRequest;
import com.xx.thy.module.newmall.bean.request.FavRequest;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.bean.request.OrderRequest;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.dialog.ParamDialog;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.event.PrivilegeFinishEvent;
import com.xx.thy.module.newmall.event.RefreshCartCountEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.shopbiz.ShoppingCartActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class ProductDetailActivity extends BaseNewActivity {
    /**
     * Product id to fetch; 0 means no id is known yet, and getProductDetail does nothing while it
     * stays 0.
     */
    private long mId;
    /**
     * Null until a parcelled product arrives in the intent or getProductDetail succeeds; buy,
     * cart, share and params clicks are ignored while it is null.
     */
    private MallInfo mMallInfo;
    /**
     * Favorite record from the server, null until getFavStatus succeeds; the favorite button does
     * nothing until then.
     */
    private FavItemInfo mFavItemInfo;

    Banner mBanner;

    TextView mTvShopCount;
    TextView mTvProductTitle;
    TextView mTvProductContent;

    TextView mTvRealPrice;
    TextView mTvInvalidPrice;
    TextView mTvMoneyUnit;

    TextView mTvProductSoldedNum;
    TextView mTvProductRemainNum;
    TextView mTvTag;
    TextView mTvTagParams;
    RecyclerView mRecyclerTag2;
    CommonAdapter<TagInfo> mAdapter;
    /**
     * Backing list for mAdapter; it is cleared and refilled in place, so the adapter keeps the
     * same list object and only needs notifyDataSetChanged.
     */
    List<TagInfo> mTagInfos = new ArrayList<>();

    RecyclerView mRecyclerView;

    TextView mTvBuy;
    TextView mTvFav;
    TextView mTvCustomer;

    TextView mTvShoping;
    /**
     * True when started with the from_h5 extra; bindInfo then shows the newcomer price and the
     * flag is copied onto each ProductDialog.
     */
    private boolean mIsFromH5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Starts the screen with a whole product; init then takes mId from that product's id.
     */
    public static void toActivity(Context context, MallInfo mallInfo) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("mall_info", mallInfo);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with only an id; the product itself is fetched in init.
     */
    public static void toActivity(Context context, long id) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("mall_info_id", id);
        context.startActivity(intent);
    }

    public static void toActivity(Context context, long id, boolean fromH5) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("mall_info_id", id);
        intent.putExtra("from_h5", fromH5);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // getLongExtra falls back to 0 when the extra is absent, which is the "no id" value.
        mId = getIntent().getLongExtra("mall_info_id", 0);
        mIsFromH5 = getIntent().getBooleanExtra("from_h5", false);
        mMallInfo = getIntent().getParcelableExtra("mall_info");

        // ORs strike-through into the existing paint flags, so the original price is crossed out
        // without dropping flags already set.
        mTvInvalidPrice.getPaint().setFlags(mTvInvalidPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mAdapter = new CommonAdapter<TagInfo>(this, mTagInfos, R.layout.item_product_tag_2) {
            @Override
            public void convert(ViewHolder holder, TagInfo info) {
                TextView tvTag = holder.getView(R.id.tv_tag_2);
                tvTag.setText(info.key);
            }
        };
        // Tag keys scroll horizontally in their own row.
        mRecyclerTag2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerTag2.setAdapter(mAdapter);
        // Any parse failure, such as a missing or non-numeric productId, is caught and printed,
        // which leaves mId at 0.
        try {
            // Opened through a link: take the product id from the URI
            if (mId == 0 && mMallInfo == null) {
                Intent intent = getIntent();
                if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        mId = Long.parseLong(uri.getQueryParameter("productId"));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A parcelled product wins over any id from the extras; for example, an id extra of 5 with
        // a product whose id is 9 gives mId 9.
        if (mMallInfo != null) {
            mId = mMallInfo.id;
        }
        // Fetches even when a product was passed in, so the shown data comes from the server; with
        // mId still 0 nothing is fetched.
        getProductDetail();
        // Cart-count events posted from elsewhere re-query the cart, which keeps the badge
        // current.
        addRxBusSubscribe(RefreshCartCountEvent.class, new Action1<RefreshCartCountEvent>() {
            @Override
            public void call(RefreshCartCountEvent refreshCartCountEvent) {
                refreshCartCount();
            }
        });
        refreshCartCount();

        // Closes this screen whenever a PrivilegeFinishEvent is posted.
        addRxBusSubscribe(PrivilegeFinishEvent.class, new Action1<PrivilegeFinishEvent>() {
            @Override
            public void call(PrivilegeFinishEvent privilegeFinishEvent) {
                finish();
            }
        });
    }

    /**
     * Fills every view from mMallInfo after getProductDetail succeeds. If no product is held, it
     * instead retries the fetch and asks for the favorite state of mId.
     */
    void bindInfo() {
        if (mMallInfo == null) {
            getProductDetail();
            getFavStatus(mId);
            return;
        }
        initBinner();
        getSkuList();

        mTvProductTitle.setText(mMallInfo.name);
        mTvProductContent.setText(mMallInfo.description);
        // From an H5 entry the newcomer price is shown with a marker drawable on its right;
        // otherwise the regular price is shown and the drawables are cleared.
        if (mIsFromH5) {
            mTvRealPrice.setText(String.valueOf(mMallInfo.newcomerPrice));
            mTvRealPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_product_price_right, 0);
        } else {
            mTvRealPrice.setText(String.valueOf(mMallInfo.price));
            mTvRealPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Original price with its prefix, drawn struck through because of the flag set in init.
        mTvInvalidPrice.setText(String.valueOf("价格 ¥" + mMallInfo.originalPrice));
        // Html.fromHtml renders the number inside a colored font tag, followed by the unit text;
        // %d requires virtualSale and stock to be integral values.
        mTvProductSoldedNum.setText(Html.fromHtml(String.format("已售<font color=\"#D4943A\">%d</font>%s",
                mMallInfo.virtualSale, mMallInfo.unit)));
        mTvProductRemainNum.setText(Html.fromHtml(String.format("仅剩<font color=\"#D4943A\">%d</font>%s",
                mMallInfo.stock, mMallInfo.unit)));
        mTvTag.setText(mMallInfo.getTag());
        // Refills the shared tag list in place rather than replacing it, so mAdapter picks up the
        // new tags.
        mTagInfos.clear();
        mTagInfos.addAll(mMallInfo.getTags());
        mAdapter.notifyDataSetChanged();

        mTvTagParams.setText(mMallInfo.getParamStr());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Detail pictures are laid out one per row, each loaded by Glide from its URL.
        CommonAdapter commonAdapter = new CommonAdapter<String>(this, mMallInfo.getDetailPics(), R.layout.item_product_detail_pic) {
            @Override
            public void convert(ViewHolder holder, String url) {
                ImageView ivDetail = holder.getView(R.id.iv_detail);
                Glide.with(mActivity)
                        .load(url)
                        .into(ivDetail);
            }
        };
        mRecyclerView.setAdapter(commonAdapter);
        // Favorite state is requested by the bound product's id, so it matches what is on screen.
        getFavStatus(mMallInfo.id);
    }

    /**
     * Loads the product for mId. A successful response with data stores mMallInfo and calls
     * bindInfo. A successful response without data shows a toast and closes the screen. A failed
     * response only shows its message. Network errors dismiss the loading dialog and call
     * doFailed.
     */
    void getProductDetail() {
        if (mId == 0) {
            return;
        }
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getMallInfo(new IdRequest(mId))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<MallInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<MallInfo> response) {
                        super.onNext(response);
                        dismiss();
                        if (response.success()) {
                            mMallInfo = response.data();
                            if (mMallInfo != null) {
                                bindInfo();
                            } else {
                                showToast("商品不存在");
                                finish();
                            }
                        } else {
                            showToast(response.msg());
                        }
                    }
                })
        );
    }

    /**
     * Banner loops automatically every 3000 ms over getPics with a centered indicator; its click
     * listener does nothing.
     */
    private void initBinner() {
        mBanner.isAutoLoop(true);
        mBanner.setLoopTime(3000);
        mBanner.setAdapter(new NewPicassoImageLoader().adapter(mMallInfo.getPics()));
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener((data, i) -> {
        });
        mBanner.start();
    }


    /**
     * Asks whether productId is a favorite. Success replaces mFavItemInfo and redraws the button;
     * errors are only printed. No loading dialog is used, so nothing needs dismissing.
     */
    void getFavStatus(long productId) {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().isFavorite(new FavRequest(productId))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<DataInfo<FavItemInfo>>() {
                    @Override
                    public void call(DataInfo<FavItemInfo> response) {
                        if (response.success()) {
                            mFavItemInfo = response.data();
                            refreshFavStatus();
                        } else {
                            showToast(response.msg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    /**
     * Does nothing until favorite info exists; otherwise it swaps the top icon and the label
     * between the favorited and plain forms.
     */
    void refreshFavStatus() {
        if (mFavItemInfo == null) {
            return;
        }
        mTvFav.setCompoundDrawablesWithIntrinsicBounds(0, mFavItemInfo.isFavorite ? R.mipmap.ic_product_fav_sel : R.mipmap.ic_product_fav, 0, 0);
        mTvFav.setText(mFavItemInfo.isFavorite ? "已收藏" : "收藏");
    }

    /**
     * Adds id to the favorites. On success it sets the local flag and then re-reads the status, so
     * getFavStatus replaces mFavItemInfo with the server's record. onViewClicked calls this only
     * after checking that mFavItemInfo is non-null.
     */
    void addFavRequest(long id) {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().addFavorite(new AddFavRequest(id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<Boolean> response) {
                        super.onNext(response);
                        dismiss();
                        if (response.success()) {
                            mFavItemInfo.isFavorite = true;
                            getFavStatus(id);
                        } else {
                            showToast(response.msg());
                        }
                    }
                })
        );
    }

    /**
     * Removes the favorite by the favorite record's own id, not the product id, sent as a
     * one-element list. Success clears the local flag and redraws without another fetch.
     */
    private void delFavRequest() {
        if (mFavItemInfo == null) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        ids.add(mFavItemInfo.id);
        addSubscrebe(RetrofitHelper.getInstance().getApiService().delFavorite(ids)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo response) {
                        super.onNext(response);
                        dismiss();
                        if (response.success()) {
                            mFavItemInfo.isFavorite = false;
                            refreshFavStatus();
                        } else {
                            showToast(response.msg());
                        }
                    }
                })
        );
    }

    /**
     * SKUs of the current product, refilled in place by getSkuList and passed to ProductDialog.
     */
    List<SKuInfo> mSKuInfos = new ArrayList<>();

    /**
     * Reads mMallInfo.id, so it must run only once a product is held; bindInfo and onViewClicked
     * call it only then. A failed response goes to doFailed instead of showing its message.
     */
    void getSkuList() {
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
                    public void onNext(DataInfo<List<SKuInfo>> response) {
                        super.onNext(response);
                        dismiss();
                        if (response.success()) {
                            mSKuInfos.clear();
                            mSKuInfos.addAll(response.data());
                        } else {
                            doFailed();
                        }
                    }
                })
        );
    }

    /**
     * Counts cart entries. For example, three CartInfo items show the badge with 3, and an empty
     * list hides it. No loading dialog is shown here, so the error path skips dismiss.
     */
    void refreshCartCount() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getCartList(new OrderRequest())
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<List<CartInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<List<CartInfo>> response) {
                        super.onNext(response);
                        if (response.success()) {
                            if (response.data().size() > 0) {
                                mTvShopCount.setText(String.valueOf(response.data().size()));
                                mTvShopCount.setVisibility(View.VISIBLE);
                            } else {
                                mTvShopCount.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(response.msg());
                        }
                    }
                })
        );
    }

    /**
     * Builds the share sheet at the bottom of the screen. The activity window is dimmed to alpha
     * 0.7 while the sheet is open and restored to 1 on dismiss. Each option dismisses the sheet
     * after it acts.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Message msg = new Message();

        // WeChat options first check that the client resolves a plain-text share, then post the
        // scene code to handler1, which calls wxShare.
        view.findViewById(R.id.mine_invlie_wechat).setOnClickListener(v -> {
            if (isWeixinAvilible(getApplicationContext()) != null) {
                msg.what = WXSCENESESSION;
                handler1.sendEmptyMessage(WXSCENESESSION);
            } else {
                Snackbar.make(v, "未安装微信客户端，无法使用分享", Snackbar.LENGTH_SHORT).show();
            }
            window.dismiss();
        });
        view.findViewById(R.id.mine_invlie_wechatmoments).setOnClickListener(v -> {
            if (isWeixinAvilible(getApplicationContext()) != null) {
                msg.what = WXSCENETIMELINE;
                handler1.sendEmptyMessage(WXSCENETIMELINE);
            } else {
                Snackbar.make(v, "未安装微信客户端，无法使用分享", Snackbar.LENGTH_SHORT).show();
            }
            window.dismiss();
        });
        // QQ sharing runs without an install check.
        view.findViewById(R.id.mine_invlie_qq).setOnClickListener(v -> {
            qqShare();
            window.dismiss();

        });
        // Weibo sharing runs only when the Weibo client resolves a plain-text share.
        view.findViewById(R.id.mine_invlie_sina).setOnClickListener(v -> {
            if (isWeiboInstalled(getApplicationContext()) != null) {
                sinaWbShare();
            } else {
                Snackbar.make(v, "未安装微博客户端，无法使用微博分享", Snackbar.LENGTH_SHORT).show();
            }
            window.dismiss();
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            window.dismiss();
        });
        window.setFocusable(true);
        // Dimming is undone by the dismiss listener below, so every way of closing the popup
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        window.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
        window.setContentView(view);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimBottom);
        // Anchored to the activity's decor view, at the bottom and centered horizontally.
        window.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        window.setTouchable(true);
        // The interceptor only logs and returns false, so touches are handled normally.
        window.setTouchInterceptor((v, event) -> {
            Log.i("SharePopup", "onTouch : ");
            return false;
        });
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog));
    }

    /**
     * Lists the activities that accept a plain-text ACTION_SEND and returns the first one whose
     * package matches the WeChat package. Null means no match was found.
     */
    public static ResolveInfo isWeixinAvilible(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> pinfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : pinfo) {
            if ("com.tencent.mm".equals(info.activityInfo.applicationInfo.packageName)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Same lookup as isWeixinAvilible, but matched against the Weibo package; null means no match.
     */
    public static ResolveInfo isWeiboInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> pinfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : pinfo) {
            if ("com.sina.weibo".equals(info.activityInfo.applicationInfo.packageName)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Scene codes used both as handler1 message codes and as wxShare's type argument.
     */
    private static final int WXSCENESESSION = 1;
    private static final int WXSCENETIMELINE = 2;

    /**
     * Builds the share link from the product id and the user's invite code, added as a second
     * query parameter; it needs mMallInfo to be set.
     */
    String getShareUrl() {
        return String.format("http://app.mall.example/h5/share/?id=%s", String.valueOf(mMallInfo.id) + "&invitCode=" + UserUtil.getInviteCode());
    }

    /**
     * Common webpage share parameters: product image, name and description, with the share link
     * set as both the title URL and the URL.
     */
    Platform.ShareParams getShareParams() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageUrl(mMallInfo.getPic());
        shareParams.setTitleUrl(getShareUrl());
        shareParams.setUrl(getShareUrl());
        shareParams.setTitle(mMallInfo.name);
        shareParams.setText(mMallInfo.description);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        return shareParams;
    }

    /**
     * WXSCENESESSION shares to a WeChat chat; any other value goes to Moments. The listener
     * callbacks are empty, so the outcome is not reported to the user.
     */
    private void wxShare(int type) {
        Platform.ShareParams shareParams = getShareParams();

        Platform platform;
        if (type == WXSCENESESSION) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(shareParams);
    }

    /**
     * Builds its own parameters instead of calling getShareParams; they have the same fields
     * except that only the title URL is set, not the plain URL.
     */
    private void qqShare() {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageUrl(mMallInfo.getPic());
        shareParams.setTitleUrl(getShareUrl());
        shareParams.setTitle(mMallInfo.name);
        shareParams.setText(mMallInfo.description);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(shareParams);
    }

    /**
     * Weibo share using the common webpage parameters, with empty result callbacks.
     */
    private void sinaWbShare() {
        Platform.ShareParams shareParams = getShareParams();

        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(shareParams);
    }

    /**
     * Created with the no-argument Handler constructor during activity construction, so it runs on
     * the main thread's looper. Only the two scene codes trigger wxShare; other codes are ignored.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WXSCENESESSION:
                    wxShare(WXSCENESESSION);
                    break;
                case WXSCENETIMELINE:
                    wxShare(WXSCENETIMELINE);
                    break;
            }
        }
    };

    /**
     * Dispatches clicks from the screen's views. Most actions need mMallInfo and do nothing until
     * it is loaded. The cart icon opens the cart and closes this screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (mMallInfo == null) {
                    break;
                }
                showPopupWindow();
                break;
            case R.id.iv_shop:
                ShoppingCartActivity.toActivity(this);
                finish();
                break;
            case R.id.tv_buy: {
                if (mMallInfo == null) {
                    break;
                }
                // When no SKUs are held yet, a fetch is started, but the dialog opens right away
                // with the list as it is now.
                if (mSKuInfos.isEmpty()) {
                    getSkuList();
                }
                ProductDialog productDialog = new ProductDialog(this, ProductDialog.Type.BUY_SHOP);
                productDialog.mIsFromH5 = mIsFromH5;
                productDialog.show(mMallInfo, mSKuInfos);
            }
            break;
            case R.id.tv_fav:
                // Returning here has the same effect as breaking, since nothing follows the
                // switch.
                if (mFavItemInfo == null) {
                    return;
                }
                if (mFavItemInfo.isFavorite) {
                    delFavRequest();
                } else {
                    // Falls back to mId when no product is loaded yet.
                    addFavRequest(mMallInfo == null ? mId : mMallInfo.id);
                }
                break;
            case R.id.tv_shoping: {
                if (mMallInfo == null) {
                    break;
                }
                if (mSKuInfos.isEmpty()) {
                    getSkuList();
                }
                ProductDialog productDialog = new ProductDialog(this, ProductDialog.Type.CART_SHOP);
                productDialog.mIsFromH5 = mIsFromH5;
                productDialog.show(mMallInfo, mSKuInfos);
            }
            break;
            case R.id.linear_params: {
                if (mMallInfo == null) {
                    break;
                }
                // Shows the product's parameter entries in a separate dialog.
                ParamDialog paramDialog = new ParamDialog(this);
                paramDialog.show(mMallInfo.getParamInfos());
            }
            break;

            case R.id.tv_customer:
                // Opens the customer service screen through UIUtils.
                UIUtils.go7mService(this);
                break;
        }
    }
}
