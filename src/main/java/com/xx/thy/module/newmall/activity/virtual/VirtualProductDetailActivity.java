/*
 * Shows one virtual product's detail page: it takes the product id from an intent extra or a VIEW
 * deep link, loads the product, then loads its shop, and lets the user favorite, buy or share it.
 * Requests run in a fixed chain: getProductDetail fills mVirtualProductInfo, bindData renders it
 * and starts the favorite-status and shop requests, and bindShopInfo renders the shop once that
 * reply arrives. Buying goes through createOrder and then getOrderInfo, which hands the order to
 * the pay-type screen. mVirtualProductInfo is the shared state read by the favorite, share and buy
 * paths, so several entry points return early while it is still null.
 */
package com.xx.thy.module.newmall.activity.virtual;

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

import butterknife.BindView;
import butterknife.OnClick;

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
import com.xx.thy.module.map.NewMapActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavItemInfo;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.VirtualShopInfo;
import com.xx.thy.module.newmall.bean.event.RefreshVirtualFavEvent;
import com.xx.thy.module.newmall.bean.event.VirtualQuantityEvent;
import com.xx.thy.module.newmall.bean.request.FavRequest;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.bean.request.VirtualFavRequest;
import com.xx.thy.module.newmall.bean.request.VirtualOrderRequest;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.dialog.VirtualProductDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.order.ChoiceVirtualPayTypeActivity;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.functions.Action1;

public class VirtualProductDetailActivity extends BaseNewActivity {
    /**
     * Scene codes serve two roles: they are the Message.what values that handler1 routes, and they
     * are the selector wxShare reads, where 1 picks the Wechat chat platform and any other value
     * picks WechatMoments.
     */
    private static final int WXSCENESESSION = 1;
    private static final int WXSCENETIMELINE = 2;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_product_title)
    TextView mTvProductTitle;
    @BindView(R.id.tv_product_content)
    TextView mTvProductContent;
    @BindView(R.id.tv_real_price)
    TextView mTvRealPrice;
    @BindView(R.id.tv_invalid_price)
    TextView mTvInvalidPrice;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_product_solded_num)
    TextView mTvProductSoldedNum;
    @BindView(R.id.tv_product_remain_num)
    TextView mTvProductRemainNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_shop_detail)
    ImageView mIvShopDetail;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_shop_address)
    TextView mTvShopAddress;
    @BindView(R.id.tv_shop_address_detail)
    TextView mTvShopAddressDetail;
    @BindView(R.id.tv_average_price)
    TextView mTvAveragePrice;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.tv_fav)
    TextView mTvFav;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Loaded product; it stays null until getProductDetail succeeds, and the favorite requests
     * flip its favorite flag in place.
     */
    VirtualProductInfo mVirtualProductInfo;
    /**
     * Id of the product to load; -1 means that neither the intent extra nor a deep link supplied
     * one.
     */
    private long mId;
    /**
     * Shop of the product, set only after getProductShop returns data; the shop-detail click
     * checks it for null.
     */
    private VirtualShopInfo mVirtualShopInfo;
    /**
     * Defers a share to a later pass of the message loop instead of running it inside the popup
     * click; what 1 shares to a chat, what 2 to the moments timeline, and other values are
     * ignored.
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
     * Starts this screen for one product; the id travels under the same "product_id" key that init
     * reads back.
     */
    public static void toActivity(Context context, long productId) {
        Intent intent = new Intent(context, VirtualProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setTitleText("商品详情");
        mTvTitle.getPaint().setFakeBoldText(true);
        mIvRight.setImageResource(R.mipmap.ic_virtual_share);
        mIvRight.setVisibility(View.VISIBLE);
        // The -1 default lets the deep-link branch below tell that no extra was given.
        mId = getIntent().getLongExtra("product_id", -1);
        try {
            if (mId == -1) {
                Intent intent = getIntent();
                if (intent != null) {
                    String action = intent.getAction();
                    if (Intent.ACTION_VIEW.equals(action)) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            // For a VIEW intent whose data carries productId=42, mId becomes 42.
                            // If the parameter is absent, getQueryParameter yields null and
                            // Long.parseLong throws; the catch keeps mId at -1, so
                            // getProductDetail returns without a request.
                            String productId = uri.getQueryParameter("productId");
                            mId = Long.parseLong(productId);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runs only after the id is resolved, because the request body is built from mId.
        getProductDetail();

        // Each VirtualQuantityEvent on the bus places an order for its quantity; this subscription
        // is the only caller of createOrder.
        addRxBusSubscribe(VirtualQuantityEvent.class, new Action1<VirtualQuantityEvent>() {
            @Override
            public void call(VirtualQuantityEvent virtualQuantityEvent) {
                createOrder(virtualQuantityEvent.quantity);
            }
        });
    }

    /**
     * Renders the product once it is loaded, then starts the favorite-status and shop requests;
     * the shop request must follow the product because it needs shopId.
     */
    void bindData() {
        if (mVirtualProductInfo == null) {
            return;
        }
        //创建轮播图
        initBinner();
        mTvProductTitle.setText(mVirtualProductInfo.name);
        mTvProductContent.setText(mVirtualProductInfo.introduction);
        // Prices are inserted through %s exactly as the bean holds them, with no number formatting
        // here.
        mTvRealPrice.setText(String.format("¥%s", mVirtualProductInfo.salePrice));
        mTvInvalidPrice.setText(String.format("原价：¥%s", mVirtualProductInfo.originPrice));
        // ORs in the strike-through flag so the paint keeps its existing flags while the original
        // price is drawn crossed out.
        mTvInvalidPrice.getPaint().setFlags(mTvInvalidPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvEndTime.setText(String.format("%s之前使用", mVirtualProductInfo.getEndTime()));
        // String.format with %d needs integral counts; Html.fromHtml then turns the font tag into
        // styling, so only the number takes the color and the text around it keeps the default.
        mTvProductSoldedNum.setText(Html.fromHtml(String.format("已售<font color=\"#D4943A\">%d</font>份", mVirtualProductInfo.virtualSaleCount)));
        mTvProductRemainNum.setText(Html.fromHtml(String.format("当前仅剩<font color=\"#D4943A\">%d</font>份", mVirtualProductInfo.stockCount)));
        //商品详情
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One row per detail image URL; each row loads its picture with Glide into iv_detail.
        CommonAdapter<String> adapter = new CommonAdapter<String>(this, mVirtualProductInfo.getDetailPics(), R.layout.item_product_detail_pic) {
            @Override
            public void convert(ViewHolder holder, String s) {
                ImageView imageView = holder.getView(R.id.iv_detail);
                Glide.with(mActivity).load(s).into(imageView);
            }
        };
        mRecyclerView.setAdapter(adapter);
        // Draws the favorite state from the loaded flag first, then getFavStatus with isDel false
        // asks the server and redraws with its answer.
        refreshFavStatus();
        getFavStatus(mVirtualProductInfo, false);
        getProductShop();
    }

    /**
     * Needs both loaded objects: the short address comes from the product, while the logo, name,
     * full address and per-person spend come from the shop.
     */
    void bindShopInfo() {
        if (mVirtualShopInfo == null) {
            return;
        }
        Glide.with(this).load(mVirtualShopInfo.logoImg).into(mIvShopDetail);
        mTvShopName.setText(mVirtualShopInfo.name);
        mTvShopAddress.setText(mVirtualProductInfo.shortAddress);
        mTvShopAddressDetail.setText(mVirtualShopInfo.address);
        mTvAveragePrice.setText(String.format("人均%s", mVirtualShopInfo.perConsume));
    }

    //商品详情
    void getProductDetail() {
        // Without an id no request is made and the page stays empty.
        if (mId == -1) {
            return;
        }
        // The loading dialog is closed in both onNext and onError below.
        showLoadingDialog();
        addSubscrebe(
                RetrofitHelper.getInstance().getApiService().getVirtualMall(new IdRequest(mId))
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new CommonSubscriber<DataInfo<VirtualProductInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismiss();
                                doFailed();
                            }

                            @Override
                            public void onNext(DataInfo<VirtualProductInfo> info) {
                                super.onNext(info);
                                dismiss();
                                // A success with no data means the product is gone, so a toast
                                // shows and the screen closes; a failed response only shows the
                                // server message and leaves the screen open.
                                if (info.success()) {
                                    mVirtualProductInfo = info.data();
                                    if (mVirtualProductInfo != null) {
                                        bindData();
                                    } else {
                                        showToast("商品不存在");
                                        finish();
                                    }
                                } else {
                                    showToast(info.msg());
                                }
                            }
                        }));
    }

    void getProductShop() {
        // Guards against a call before the product is loaded, since the request is keyed by its
        // shopId.
        if (mVirtualProductInfo == null) {
            return;
        }
        showLoadingDialog();
        addSubscrebe(
                RetrofitHelper.getInstance().getApiService().getVirtualShop(new IdRequest(mVirtualProductInfo.shopId))
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new CommonSubscriber<DataInfo<VirtualShopInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismiss();
                                doFailed();
                            }

                            @Override
                            public void onNext(DataInfo<VirtualShopInfo> info) {
                                super.onNext(info);
                                dismiss();
                                if (info.success()) {
                                    mVirtualShopInfo = info.data();
                                    // A missing shop only shows a toast; the product part of the
                                    // page stays usable, and the shop-detail click later reports
                                    // the empty shop.
                                    if (mVirtualShopInfo != null) {
                                        bindShopInfo();
                                    } else {
                                        showToast("店铺不存在");
                                    }
                                } else {
                                    showToast(info.msg());
                                }
                            }
                        }));
    }

    /**
     * Fills the auto-looping banner with the product's picture list; the click listener is empty,
     * so taps on slides do nothing.
     */
    private void initBinner() {
        //设置动画效果
        //设置是否自动轮播
        mBanner.isAutoLoop(true);
        //设置轮播时间
        mBanner.setLoopTime(3000);
        mBanner.setAdapter(new NewPicassoImageLoader().adapter(mVirtualProductInfo.getPics()));
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener((data, position) -> {
        });
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * Places an order for the given quantity. The loading dialog opened here is not closed on
     * success, because it stays up through getOrderInfo, which closes it when the order details
     * arrive or fail.
     */
    void createOrder(int quantity) {
        if (mVirtualProductInfo == null) {
            return;
        }
        showLoadingDialog();
        VirtualOrderRequest request = new VirtualOrderRequest(mVirtualProductInfo.id, quantity);
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .createVirtualOrder(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<Long>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<Long> info) {
                        // Success goes straight on to fetch the created order by the id in data;
                        // failure closes the dialog and shows the server message.
                        if (info.success()) {
                            showToast("购买成功");
                            getOrderInfo(info.data());
                        } else {
                            dismiss();
                            showToast(info.msg());
                        }
                    }
                }));
    }

    /**
     * Loads the order that createOrder made and, on success, reports success, opens the pay-type
     * choice screen with it and finishes, which removes this screen from the back stack.
     */
    void getOrderInfo(long orderId) {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getVirtualOrder(new IdRequest(orderId))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<VirtualOrderInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<VirtualOrderInfo> info) {
                        dismiss();
                        if (info.success()) {
                            doSuccess();
                            ChoiceVirtualPayTypeActivity.toActivity(mActivity, info.data());
                            finish();
                        } else {
                            showToast(info.msg());
                        }
                    }
                }));
    }

    /**
     * Toggles the favorite. For an item that is not a favorite, one addOrUpdateFav call is enough;
     * for a favorite, the delete needs the favorite record's own id, so getFavStatus with isDel
     * true looks that record up first and then calls delFavRequest.
     */
    void addFav(VirtualProductInfo item) {
        if (item == null) {
            return;
        }
        if (item.favorite) {
            getFavStatus(item, true);
        } else {
            showLoadingDialog();
            addSubscrebe(
                    RetrofitHelper.getInstance().getApiService().addOrUpdateFav(new VirtualFavRequest(item.id))
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(new Observer<DataInfo>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismiss();
                                    doFailed();
                                }

                                @Override
                                public void onNext(DataInfo dataInfo) {
                                    dismiss();
                                    if (dataInfo.success()) {
                                        // Flips the local flag only after the server confirms,
                                        // then redraws and posts RefreshVirtualFavEvent so any
                                        // RxBus subscriber to that event learns the favorites
                                        // changed.
                                        item.favorite = !item.favorite;
                                        refreshFavStatus();
                                        RxBus.getDefault().post(new RefreshVirtualFavEvent());
                                    } else {
                                        showToast(dataInfo.msg());
                                    }
                                }
                            }));
        }
    }

    /**
     * Asks the server for the item's favorite record. With isDel false it copies isFavorite into
     * the loaded product and redraws; with isDel true it passes the record to delFavRequest, which
     * opens its own loading dialog and closes it on its reply.
     */
    void getFavStatus(VirtualProductInfo item, boolean isDel) {
        showLoadingDialog();
        addSubscrebe(
                RetrofitHelper.getInstance().getApiService().isFavorite(new FavRequest(item.id))
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new Observer<DataInfo<FavItemInfo>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismiss();
                                doFailed();
                            }

                            @Override
                            public void onNext(DataInfo<FavItemInfo> dataInfo) {
                                if (dataInfo.success()) {
                                    if (isDel) {
                                        delFavRequest(item, dataInfo.data());
                                    } else {
                                        // Writes to mVirtualProductInfo rather than item; the only
                                        // isDel-false caller, bindData, passes the loaded product,
                                        // so both name the same object.
                                        mVirtualProductInfo.favorite = dataInfo.data().isFavorite;
                                        refreshFavStatus();
                                    }
                                } else {
                                    dismiss();
                                    showToast(dataInfo.msg());
                                }
                            }
                        }));
    }

    /**
     * Deletes the one favorite record named by info.id, wrapped in a one-element list; on success
     * it flips the flag back and notifies subscribers the same way addFav does.
     */
    private void delFavRequest(VirtualProductInfo item, FavItemInfo info) {
        showLoadingDialog();
        addSubscrebe(
                RetrofitHelper.getInstance().getApiService().delFavorite(Arrays.asList(new Long[]{info.id}))
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(new CommonSubscriber<DataInfo>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismiss();
                                doFailed();
                            }

                            @Override
                            public void onNext(DataInfo dataInfo) {
                                super.onNext(dataInfo);
                                dismiss();
                                if (dataInfo.success()) {
                                    item.favorite = !item.favorite;
                                    refreshFavStatus();
                                    RxBus.getDefault().post(new RefreshVirtualFavEvent());
                                } else {
                                    showToast(dataInfo.msg());
                                }
                            }
                        }));
    }

    /**
     * Requires a loaded product. It sets the top drawable to the selected or plain favorite icon
     * and the label to favorited or favorite; the three other drawable slots are 0, which means no
     * drawable.
     */
    void refreshFavStatus() {
        mTvFav.setCompoundDrawablesWithIntrinsicBounds(0, mVirtualProductInfo.favorite ? R.mipmap.ic_product_fav_sel : R.mipmap.ic_product_fav, 0, 0);
        mTvFav.setText(mVirtualProductInfo.favorite ? "已收藏" : "收藏");
    }

    /**
     * Builds and shows the bottom share sheet. While it is open the activity window alpha is 0.7,
     * and the dismiss listener sets it back to 1. Every button calls dismiss, so each way of
     * closing the sheet restores the brightness.
     */
    private void showPopupWindow() {

        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_share, null);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        final Message message = new Message();
        contentView.findViewById(R.id.mine_invlie_wechat)
                .setOnClickListener(v -> {
                    // A chat share is queued only when isWeixinAvilible finds a matching handler;
                    // otherwise a Snackbar tells the user and nothing is shared.
                    if (isWeixinAvilible(getApplicationContext()) != null) {

                        message.what = WXSCENESESSION;
                        handler1.sendEmptyMessage(message.what);
                    } else {
                        Snackbar.make(v, "未安装微信客户端，无法使用分享", Snackbar.LENGTH_SHORT).show();
                    }
                    popupWindow.dismiss();

                });
        contentView.findViewById(R.id.mine_invlie_wechatmoments)
                .setOnClickListener(v -> {
                    // Same check as the chat button, but queues the moments-timeline share.
                    if (isWeixinAvilible(getApplicationContext()) != null) {

                        message.what = WXSCENETIMELINE;
                        handler1.sendEmptyMessage(message.what);


                    } else {
                        Snackbar.make(v, "未安装微信客户端，无法使用分享", Snackbar.LENGTH_SHORT).show();
                    }
                    popupWindow.dismiss();

                });
        // QQ sharing is attempted without any install check.
        contentView.findViewById(R.id.mine_invlie_qq).setOnClickListener(v -> {
            qqShare();
            popupWindow.dismiss();

        });
        contentView.findViewById(R.id.mine_invlie_sina)
                .setOnClickListener(v -> {
                    // Weibo sharing runs directly rather than through handler1, and only when
                    // isWeiboInstalled finds a handler.
                    if (isWeiboInstalled(getApplicationContext()) != null) {
                        sinaWbShare();
                    } else {
                        Snackbar.make(v, "未安装微博客户端，无法使用微博分享", Snackbar.LENGTH_SHORT).show();

                    }
                    popupWindow.dismiss();

                });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        // 设置外部点击关闭ppw
        popupWindow.setFocusable(true);
        // Dims the activity behind the sheet; the change lasts until the dismiss listener below
        // resets alpha.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams attributes1 = getWindow().getAttributes();
            attributes1.alpha = 1f;
            getWindow().setAttributes(attributes1);
        });
        // 设置好参数之后再show
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Anchored to the decor view at the bottom; MATCH_PARENT width makes the sheet span the
        // screen.
        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor((v, event) -> {
            Log.i("mengdd", "onTouch : ");
            return false;
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog));
    }

    /**
     * 微博分享是否存在
     */
    public static ResolveInfo isWeiboInstalled(Context context) {
        Intent intent;
        intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : resolveinfoList) {
            if ("com.sina.weibo".equals(info.activityInfo.applicationInfo.packageName)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 微信分享是否存在
     */
    public static ResolveInfo isWeixinAvilible(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : resolveinfoList) {
            if ("com.tencent.mm".equals(info.activityInfo.applicationInfo.packageName)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Builds the share link from the product id and the user's invite code; the code is appended
     * as a second query parameter inside the %s, so id 42 with invite code AB gives the query
     * id=42&invitCode=AB.
     */
    String getShareUrl() {
        return String.format("http://share.example/h5/share.html?id=%s", String.valueOf(mVirtualProductInfo.id) + "&invitCode=" + UserUtil.getInviteCode());
    }

    /**
     * Web-page share parameters used by wxShare and sinaWbShare; the same link fills both the
     * title URL and the URL, and the image is the product's detail image.
     */
    Platform.ShareParams getParams_2() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(mVirtualProductInfo.getDetailImage());
        sp.setTitleUrl(getShareUrl());
        sp.setUrl(getShareUrl());
        sp.setTitle(mVirtualProductInfo.name);
        sp.setText(mVirtualProductInfo.introduction);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        return sp;
    }

    /**
     * 微信分享
     */
    private void wxShare(int total) {
        final Platform.ShareParams sp = getParams_2();
        Platform wxPlatform;
        if (total == WXSCENESESSION) {
            wxPlatform = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            wxPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        wxPlatform.setPlatformActionListener(new PlatformActionListener() {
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

        wxPlatform.share(sp);
    }

    /**
     * qq分享
     */
    private void qqShare() {

        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(mVirtualProductInfo.getDetailImage());
        sp.setTitleUrl(getShareUrl());
        sp.setTitle(mVirtualProductInfo.name);
        sp.setText(mVirtualProductInfo.introduction);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wxPlatform = ShareSDK.getPlatform(QQ.NAME);

        wxPlatform.setPlatformActionListener(new PlatformActionListener() {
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

        wxPlatform.share(sp);
    }

    /**
     * 新浪微博分享
     */
    private void sinaWbShare() {

        Platform.ShareParams sp = getParams_2();
        Platform wxPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
        wxPlatform.setPlatformActionListener(new PlatformActionListener() {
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

        wxPlatform.share(sp);
    }

    @OnClick({R.id.iv_back, R.id.rela_shop_detail, R.id.tv_customer, R.id.tv_fav, R.id.tv_buy, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Sharing needs the product for the title, text, image and link, so taps are ignored
            // until loading finishes.
            case R.id.iv_right:
                if (mVirtualProductInfo == null) {
                    return;
                }
                showPopupWindow();
                break;
            // Opens the map for the shop; before the shop request succeeds it only shows a toast
            // saying the shop address is empty.
            case R.id.rela_shop_detail:
                if (mVirtualShopInfo == null) {
                    showToast("店铺地址为空");
                    return;
                }
                NewMapActivity.toActivity(mActivity, mVirtualShopInfo);
                break;
            case R.id.tv_customer:
                UIUtils.go7mService(this);
                break;
            // addFav itself returns when the product is not loaded yet.
            case R.id.tv_fav:
                addFav(mVirtualProductInfo);
                break;
            // Only opens the quantity dialog; an order is placed only when a VirtualQuantityEvent
            // arrives through the subscription in init.
            case R.id.tv_buy:
                VirtualProductDialog virtualProductDialog = new VirtualProductDialog(this);
                virtualProductDialog.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_product_detail;
    }
}
