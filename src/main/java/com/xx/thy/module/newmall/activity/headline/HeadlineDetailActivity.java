/*
 * Shows one headline article. It takes a HeadLineInfo from the launching intent or, failing that,
 * builds one from the id and type query parameters of a VIEW link. It then either renders that
 * object directly or fetches the full record from the server before rendering. bindData loads the
 * article HTML into the WebView, after prepending a style block and passing it through
 * getNewContent, and sets the like count and state. Like, favourite and product actions call
 * RetrofitHelper and update views on success, and the favourite flow shares mFavItemInfo between
 * the status query and the add and delete requests. The share popup's buttons build ShareSDK
 * parameters around getShareUrl, and Wechat shares are routed through handler1.
 */
package com.xx.thy.module.newmall.activity.headline;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.snackbar.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavItemInfo;
import com.xx.thy.module.newmall.bean.HeadLineInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.request.AddHeadlineFavRequest;
import com.xx.thy.module.newmall.bean.request.HeadlineFavRequest;
import com.xx.thy.module.newmall.bean.request.IDsRequest;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.db.UserUtil;
import com.xx.thy.module.newmall.dialog.HeadlineProductListDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import rx.Observable;
import rx.functions.Action1;

/**
 * 头条详情
 */
public class HeadlineDetailActivity extends BaseNewActivity {
    /**
     * Message codes for handler1, also used as the scene argument of wxShare: WXSCENESESSION
     * selects the Wechat platform and any other value selects WechatMoments.
     */
    private static final int WXSCENESESSION = 1;
    private static final int WXSCENETIMELINE = 2;

    /**
     * Views assigned by HeadlineDetailActivity_ViewBinding, which needs them non-private to set
     * them; they become null again after unbind.
     */
    TextView mTvTitle;
    WebView mWebview;
    ImageView mIvFav;
    ImageView mIvShare;
    ImageView mIvCollection;
    TextView mTvCount;
    TextView mTvBuy;
    LinearLayout mLinearBottom;


    /**
     * Current article. When getHeadlineData succeeds, the server object replaces this one
     * wholesale, so later reads see the server's field values rather than those from the intent.
     */
    HeadLineInfo mHeadLineInfo;
    /**
     * Favourite record returned by isWonderfulFav. It stays null until that answer arrives, and
     * addFavRequest, delFavRequest and refreshFavStatus all check for null before using it.
     */
    private FavItemInfo mFavItemInfo;
    /**
     * True when the article did not come from home; getShareUrl turns it into the type value 1, or
     * 0 when false.
     */
    private boolean mIsHeadline;

    /**
     * Passes the article under the "info" extra, which init reads back with getParcelableExtra.
     */
    public static void toActivity(Context context, HeadLineInfo headLineInfo) {
        Intent i = new Intent(context, HeadlineDetailActivity.class);
        i.putExtra("info", headLineInfo);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_headline_detail;
    }

    @Override
    public void init() {
        setTitleText("详情");
        // Null when the screen was opened by a link rather than through toActivity.
        mHeadLineInfo = getIntent().getParcelableExtra("info");

        // For a VIEW link ending ?id=42&type=0, id becomes 42 and isFromHome becomes true; any
        // other type number makes it false. A missing or non-numeric parameter throws inside the
        // try, which leaves the remaining fields at their defaults, and init carries on.
        if (mHeadLineInfo == null) {
            mHeadLineInfo = new HeadLineInfo();
            try {
                Intent intent = getIntent();
                if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        String id = uri.getQueryParameter("id");
                        mHeadLineInfo.id = Integer.parseInt(id);
                        String type = uri.getQueryParameter("type");
                        int intType = Integer.parseInt(type);
                        mHeadLineInfo.isFromHome = intType == 0;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Computed before getHeadlineData can replace mHeadLineInfo, so the share type keeps the
        // origin known at launch.
        mIsHeadline = !mHeadLineInfo.isFromHome;
        // Home items show the favourite icon, hide the bottom bar, render the object they were
        // given and request the favourite state. A home item that is not from air is rendered a
        // second time when the fetch below returns.
        if (mHeadLineInfo.isFromHome) {
            mIvCollection.setVisibility(View.VISIBLE);
            mLinearBottom.setVisibility(View.GONE);
            bindData();
            getFavStatus(mHeadLineInfo.id);
        } else {
            mIvCollection.setVisibility(View.GONE);
        }
        // Items from air render what was passed and hide both the bottom bar and the share icon,
        // with no network fetch; every other item loads the full record.
        if (mHeadLineInfo.isFromAir) {
            mLinearBottom.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
            bindData();
        } else {
            getHeadlineData();
        }
    }

    /**
     * Chooses the endpoint by origin: home items use getWonderfulDetail and all others use
     * getHeadlinInfo. Both endpoints are keyed by the same IdRequest id.
     */
    void getHeadlineData() {
        showLoadingDialog();
        Observable<DataInfo<HeadLineInfo>> observable;
        if (mHeadLineInfo.isFromHome) {
            observable = RetrofitHelper.getInstance().getApiService().getWonderfulDetail(new IdRequest(mHeadLineInfo.id));
        } else {
            observable = RetrofitHelper.getInstance().getApiService().getHeadlinInfo(new IdRequest(mHeadLineInfo.id));
        }
        // The subscription is registered through addSubscrebe. The loading dialog shown above is
        // dismissed in both onError and onNext. A response that is not a success keeps the current
        // content and only shows the server message.
        addSubscrebe(observable.compose(RxUtil.rxSchedulerHelper()).subscribe(
                new CommonSubscriber<DataInfo<HeadLineInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<HeadLineInfo> dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            mHeadLineInfo = dataInfo.data();
                            bindData();
                        } else {
                            showToast(dataInfo.msg());
                        }

                    }
                }));
    }

    /**
     * Reads mainContent, totalThumbsNum and hasThumbsUp from mHeadLineInfo. JavaScript and zoom
     * are enabled for the embedded HTML, and the single-column layout with overview mode fits the
     * content to the screen width.
     */
    void bindData() {
        mTvCount.setText(String.valueOf(mHeadLineInfo.totalThumbsNum));
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // The prepended style zeroes every margin and padding and makes images block-level, so
        // images sit edge to edge. With a null base URL, relative paths in mainContent are not
        // resolved against any site.
        mWebview.loadDataWithBaseURL(null, getNewContent(
                "<style>\n" +
                        "    * {\n" +
                        "      margin: 0;\n" +
                        "      padding: 0;\n" +
                        "    }\n" +
                        "    img {\n" +
                        "      display: block;\n" +
                        "    }\n" +
                        "  </style>" + mHeadLineInfo.mainContent), "text/html", "UTF-8", null);
        // The icon's selected state mirrors hasThumbsUp, and fav later flips it from this starting
        // point.
        mIvFav.setSelected(mHeadLineInfo.hasThumbsUp);
    }

    /**
     * Parses the fragment with Jsoup, which wraps it in a full html document, and sets width 100%
     * and height auto on every img so images scale to the view width. If any exception occurs, the
     * input is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    /**
     * Toggles the like. The request carries only the id, so the server decides the new state. On
     * success the icon flips and the count moves by one: for example, a count of 10 with the icon
     * unselected becomes 11 with it selected.
     */
    void fav() {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().headlineFav(new HeadlineFavRequest(mHeadLineInfo.id))
                .compose(RxUtil.rxSchedulerHelper()).subscribe(
                        new CommonSubscriber<DataInfo>() {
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
                                    // The icon is flipped first and its new state is then read,
                                    // which decides between increment and decrement.
                                    mIvFav.setSelected(!mIvFav.isSelected());
                                    if (mIvFav.isSelected()) {
                                        mHeadLineInfo.totalThumbsNum++;
                                    } else {
                                        mHeadLineInfo.totalThumbsNum--;
                                    }
                                    mTvCount.setText(String.valueOf(mHeadLineInfo.totalThumbsNum));
                                } else {
                                    showToast(dataInfo.msg());
                                }

                            }
                        }));
    }

    /**
     * 获取收藏和取消收藏的状态
     */
    void getFavStatus(long id) {
        // Uses plain Action1 callbacks instead of CommonSubscriber, so a failure is only printed
        // and produces no toast or dialog. On success it stores the record and refreshes the
        // favourite icon.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().isWonderfulFav(new AddHeadlineFavRequest(id))
                .compose(RxUtil.rxSchedulerHelper()).subscribe(
                        new Action1<DataInfo<FavItemInfo>>() {
                            @Override
                            public void call(DataInfo<FavItemInfo> dataInfo) {
                                if (dataInfo.success()) {
                                    mFavItemInfo = dataInfo.data();
                                    refreshFavStatus();
                                } else {
                                    showToast(dataInfo.msg());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }));
    }


    void refreshFavStatus() {
        // Does nothing while the record is unknown, so the icon keeps its layout default.
        if (mFavItemInfo == null) {
            return;
        }
        mIvCollection.setSelected(mFavItemInfo.isFavorite);
    }


    /**
     * goodsDetail holds a JSON array of objects that have a goods_id, and the ids are joined with
     * commas: for example, [{"goods_id":3},{"goods_id":7}] gives "3,7". With isShowShare set, a
     * non-empty result opens the share popup; otherwise the products are shown in
     * HeadlineProductListDialog.
     */
    void getProducts(boolean isShowShare) {
        if (TextUtils.isEmpty(mHeadLineInfo.goodsDetail)) {
            showToast("暂无相关商品");
            return;
        }
        showLoadingDialog();
        StringBuilder goodsId = new StringBuilder();
        // If parsing fails, the loop stops at the exception, and whatever ids were joined by then,
        // possibly none, are still sent in the request below.
        try {
            JSONArray jsonArray = new JSONArray(mHeadLineInfo.goodsDetail);
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i != 0) {
                    goodsId.append(",");
                }
                goodsId.append(jsonArray.optJSONObject(i).optString("goods_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getProductListByIds(new IDsRequest(goodsId.toString()))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(
                        new CommonSubscriber<DataInfo<List<MallInfo>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismiss();
                                doFailed();
                            }

                            @Override
                            public void onNext(DataInfo<List<MallInfo>> dataInfo) {
                                super.onNext(dataInfo);
                                dismiss();
                                if (dataInfo.success()) {
                                    if (isShowShare) {
                                        if (dataInfo.data().size() > 0) {
                                            showPopupWindow();
                                        } else {
                                            showToast("暂无关联商品");
                                        }
                                    } else {
                                        HeadlineProductListDialog dialog = new HeadlineProductListDialog(mActivity);
                                        dialog.show(dataInfo.data());
                                    }

                                } else {
                                    showToast(dataInfo.msg());
                                }

                            }
                        }));

    }

    /**
     * Builds a focusable popup from dialog_share at the bottom of the window, and each platform
     * button dismisses it after acting. While the popup is shown the activity window is dimmed to
     * 0.7 alpha, and the dismiss listener restores it to 1.0.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        Message message = new Message();
        contentView.findViewById(R.id.mine_invlie_wechat).setOnClickListener(v -> {
            // Wechat shares are posted to handler1, which calls wxShare with the same code on a
            // later turn of the looper. A missing client shows a Snackbar instead.
            if (isWeixinAvilible(getApplicationContext()) != null) {
                message.what = WXSCENESESSION;
                handler1.sendEmptyMessage(WXSCENESESSION);
            } else {
                Snackbar.make(v, "未安装微信客户端，无法使用分享", Snackbar.LENGTH_SHORT).show();
            }
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.mine_invlie_wechatmoments).setOnClickListener(v -> {
            if (isWeixinAvilible(getApplicationContext()) != null) {
                message.what = WXSCENETIMELINE;
                handler1.sendEmptyMessage(WXSCENETIMELINE);
            } else {
                Snackbar.make(v, "未安装微信客户端，无法使用分享", Snackbar.LENGTH_SHORT).show();
            }
            popupWindow.dismiss();
        });
        // QQ has no installed-client check here and goes straight to qqShare.
        contentView.findViewById(R.id.mine_invlie_qq).setOnClickListener(v -> {
            qqShare();
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.mine_invlie_sina).setOnClickListener(v -> {
            // Weibo sharing is offered only when isWeiboInstalled finds a matching handler.
            if (isWeiboInstalled(getApplicationContext()) != null) {
                sinaWbShare();
            } else {
                Snackbar.make(v, "未安装微博客户端，无法使用微博分享", Snackbar.LENGTH_SHORT).show();
            }
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setFocusable(true);
        // Dims the activity behind the popup; the dismiss listener registered next undoes this.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1.0f;
            getWindow().setAttributes(lp1);
        });
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        //showAtLocation()用于设置pop的显示位置
        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popupWindow.setTouchable(true);
        // Logs each touch and returns false, so touches still reach the popup itself.
        popupWindow.setTouchInterceptor((v, event) -> {
            Log.i("popup", "onTouch : ");
            return false;
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        });
        //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog));
    }

    /**
     * Queries the activities that accept a plain-text ACTION_SEND and returns the ResolveInfo of
     * the first one whose package equals the fixed name, or null if none does. Callers treat null
     * as meaning the client is not installed.
     */
    public static ResolveInfo isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> pInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).activityInfo.applicationInfo.packageName;
                if ("com.tencent.mm".equals(pn)) {
                    return pInfo.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as isWeixinAvilible, but matched against a different package name.
     */
    public static ResolveInfo isWeiboInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> pInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).activityInfo.applicationInfo.packageName;
                if ("com.sina.weibo".equals(pn)) {
                    return pInfo.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Combines the id with a type of 1 for headlines or 0 for home items and then appends the
     * user's invite code. For example, id 42 as a headline gives a query ending
     * id=42&type=1&invitCode= followed by the code.
     */
    String getShareUrl() {
        return String.format("http://app.example/h5/artical.html?id=%s&type=%d",
                String.valueOf(mHeadLineInfo.id), mIsHeadline ? 1 : 0) + "&invitCode=" + UserUtil.getInviteCode();
    }

    /**
     * Used by wxShare and sinaWbShare. It describes a webpage share with the article's title and
     * main image, uses the same link as both title URL and target URL, and leaves the text empty.
     */
    Platform.ShareParams getShareParams() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(mHeadLineInfo.mainImg);
        sp.setTitleUrl(getShareUrl());
        sp.setUrl(getShareUrl());
        sp.setTitle(mHeadLineInfo.title);
        sp.setText("");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        return sp;
    }

    /**
     * Any scene other than WXSCENESESSION goes to WechatMoments. The listener leaves completion,
     * error and cancel empty, so no outcome is reported back to the user.
     */
    private void wxShare(int wxScene) {
        Platform.ShareParams sp = getShareParams();
        Platform wechat;
        if (wxScene == WXSCENESESSION) {
            wechat = ShareSDK.getPlatform(Wechat.NAME);
        } else {
            wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        wechat.setPlatformActionListener(new PlatformActionListener() {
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
        wechat.share(sp);
    }

    /**
     * Builds its own parameters instead of calling getShareParams, and sets only the title URL.
     */
    private void qqShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageUrl(mHeadLineInfo.mainImg);
        sp.setTitleUrl(getShareUrl());
        sp.setTitle(mHeadLineInfo.title);
        sp.setText("");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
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
        qq.share(sp);
    }

    /**
     * Sends the parameters from getShareParams to the SinaWeibo platform, with a listener whose
     * callbacks are empty.
     */
    private void sinaWbShare() {
        Platform.ShareParams sp = getShareParams();
        Platform wechat = ShareSDK.getPlatform(SinaWeibo.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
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
        wechat.share(sp);
    }

    // share
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Handles the two Wechat scene codes; any other what value is ignored.
            switch (msg.what) {
                case WXSCENESESSION:
                    wxShare(WXSCENESESSION);
                    break;
                case WXSCENETIMELINE:
                    wxShare(WXSCENETIMELINE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 删除收藏
     */
    private void delFavRequest() {
        // Deletes by the favourite record's own id rather than the article id. On success it only
        // clears the local flag and refreshes the icon, without querying the server again.
        if (mFavItemInfo == null) {
            return;
        }
        List<Long> ids = new ArrayList<Long>();
        ids.add(mFavItemInfo.id);
        addSubscrebe(RetrofitHelper.getInstance().getApiService().delFavorite(ids).compose(RxUtil.rxSchedulerHelper())
                .subscribe(
                        new CommonSubscriber<DataInfo>() {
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
                                    mFavItemInfo.isFavorite = false;
                                    refreshFavStatus();
                                } else {
                                    showToast(dataInfo.msg());
                                }
                            }
                        }));
    }

    /**
     * 添加收藏
     */
    void addFavRequest(long id) {

        // Acts as a toggle. With no record yet it asks the user to retry and queries the status
        // again; an existing favourite is removed instead of added.
        if (mFavItemInfo == null) {
            showToast("正在获取收藏信息，请稍后重试");
            getFavStatus(id);
            return;
        }

        if (mFavItemInfo.isFavorite) {
            delFavRequest();
            return;
        }

        addSubscrebe(RetrofitHelper.getInstance().getApiService().addHeadlineFavorite(new AddHeadlineFavRequest(id))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(
                        new CommonSubscriber<DataInfo>() {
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
                                    // Sets the flag and flips the icon. It then queries again,
                                    // which replaces mFavItemInfo with the server's current record
                                    // and with it the id that delFavRequest later sends.
                                    mFavItemInfo.isFavorite = true;
                                    mIvCollection.setSelected(!mIvCollection.isSelected());
                                    getFavStatus(id);
                                } else {
                                    showToast(dataInfo.msg());
                                }
                            }
                        }));
    }

    /**
     * Single click entry point for the five bound views, reached through the listeners that
     * HeadlineDetailActivity_ViewBinding installs. The share icon opens the popup directly,
     * without the product check that getProducts(true) performs.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frame_fav:
                fav();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showPopupWindow();
                break;
            case R.id.iv_collection:
                addFavRequest(mHeadLineInfo.id);
                break;
            case R.id.tv_buy:
                getProducts(false);
                break;
        }
    }
}
