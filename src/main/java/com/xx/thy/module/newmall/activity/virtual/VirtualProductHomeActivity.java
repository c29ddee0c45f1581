/*
 * Builds a restaurant-privilege home screen with three sections that load on their own: a banner
 * carousel, a horizontal restaurant list and a horizontal virtual-product list. init creates both
 * adapters over their backing lists before it starts the three network requests, so each response
 * only refills a list and notifies its adapter. Removing a product favorite takes two calls: the
 * server is first asked for the product's favorite record, and that record is then deleted by its
 * own id. The restaurant and banner requests are signed over a string that includes the
 * getTimeStamp value, and a bus event for favorite changes reloads the product list.
 */
package com.xx.thy.module.newmall.activity.virtual;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lc.lib.data.net.RetrofitFactory;
import com.lc.lib.data.protocol.BaseResp;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.StringUtils;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.utils.UIUtil;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.data.api.HotelApi;
import com.xx.thy.data.api.PublicApi;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.FavItemInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.VirtualShopInfo;
import com.xx.thy.module.newmall.bean.event.RefreshVirtualFavEvent;
import com.xx.thy.module.newmall.bean.request.FavRequest;
import com.xx.thy.module.newmall.bean.request.VirtualFavRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.privilege.bean.Retaurant;
import com.xx.thy.module.privilege.ui.activity.HotelInfoActivity;
import com.xx.thy.module.privilege.ui.activity.PrivilegeInfoActivity;
import com.xx.thy.module.privilege.ui.activity.RetaurantInfoActivity;
import com.xx.thy.module.privilege.ui.activity.VipHotelActivity;
import com.xx.thy.module.privilege.ui.activity.VipRetaurantActivity;
import com.xx.thy.module.privilege.ui.adapter.RetaurantInfoStarAdapter;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.User;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.functions.Action1;

public class VirtualProductHomeActivity extends BaseNewActivity {

    /**
     * Restaurant filters, all empty here. getOldData sends each one as a request argument and also
     * concatenates it into the signed string in the same order, so a new filter value must go into
     * both places.
     */
    private String cityRId = "";
    private String level = "";
    private String cuisine = "";
    private String cuisineId = "";
    private String sAvg = "";
    private String eAvg = "";

    /**
     * Populated by VirtualProductHomeActivity_ViewBinding; initNewList and initOldList call
     * methods on the two RecyclerViews, so binding must happen before init.
     */
    Banner goodsBanner;
    /**
     * Image URLs in the same order as the IndexSetList given to initGoodsBinner, so a banner click
     * position indexes that list directly.
     */
    List<String> goods_banners = new ArrayList<>();
    RecyclerView mRecyclerviewOld;
    RecyclerView mRecyclerviewNew;
    LinearLayout mLinearOldMore;
    LinearLayout mLinearNewMore;
    CommonAdapter<VirtualProductInfo> mCommonAdapter;
    /**
     * getNewData clears and refills this same list instead of replacing it, and the item click
     * reads products from it by position.
     */
    List<VirtualProductInfo> mProductInfos = new ArrayList<>();
    CommonAdapter<Retaurant> mRetaurantCommonAdapter;
    List<Retaurant> mRetaurants = new ArrayList<>();
    /**
     * Reassigned each time a starred restaurant row is bound, so it only ever holds the adapter of
     * the most recent such row.
     */
    RetaurantInfoStarAdapter adapter;

    /**
     * Starts this screen with no extras, and nothing is read from the intent.
     */
    public static void toActivity (Context context) {
        context.startActivity(new Intent(context, VirtualProductHomeActivity.class));
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_virtual_product_home;
    }

    /**
     * Used in the product row binding to parse each product's shopJson.
     */
    Gson mGson = new Gson();

    /**
     * Adapters are attached before any request is sent, so a fast response always finds one to
     * notify. The three requests fill separate lists, so their order does not matter.
     */
    @Override
    public void init () {
        setTitleText("餐厅特权");
        initNewList();
        initOldList();
        getOldData();
        getNewData();
        getBannerData();

        // A favorite change made on another screen reloads only the product list; the restaurants
        // and banner are left as they are.
        addRxBusSubscribe(RefreshVirtualFavEvent.class, new Action1<RefreshVirtualFavEvent>() {
            @Override
            public void call (RefreshVirtualFavEvent event) {
                getNewData();
            }
        });
    }

    /**
     * Binds products into a horizontal list. Each row's favorite icon follows the item's favorite
     * flag, a tap on it goes to addFav, and a tap on the row opens the detail screen with the
     * product id.
     */
    void initNewList () {
        mCommonAdapter = new CommonAdapter<VirtualProductInfo>(mActivity, mProductInfos, R.layout.item_virtual_product) {

            @Override
            public void convert (ViewHolder holder, VirtualProductInfo virtualProductInfo) {
                ImageView ivDetail = holder.getView(R.id.iv_detail);
                Glide.with(mActivity).load(virtualProductInfo.getDetailImage()).
                        apply(RequestOptions.bitmapTransform(new RoundedCorners((int) UIUtil.dp2px(5)))).into(ivDetail);
                holder.setText(R.id.tv_title, virtualProductInfo.name);
                holder.setText(R.id.tv_content, virtualProductInfo.introduction);
                // The format call only yields the price's string form, e.g. 12.5 becomes "12.5".
                holder.setText(R.id.tv_price, String.format("%s", String.valueOf(virtualProductInfo.salePrice)));
                holder.setVisible(R.id.tv_hot, virtualProductInfo.isHot());
                holder.setText(R.id.tv_address, virtualProductInfo.shortAddress);

                final VirtualShopInfo shopInfo = mGson.fromJson(virtualProductInfo.shopJson, VirtualShopInfo.class);

                holder.setText(R.id.tv_type, virtualProductInfo.getType());
                // The text is wrapped in a fixed-colour font tag and parsed as HTML, so any markup
                // inside discountInformation is rendered too.
                holder.setText(R.id.tv_discount_info, Html.fromHtml(String.format("<font color=\"#414141\">%s</font>", virtualProductInfo.discountInformation)));
                TextView tvFav = holder.getView(R.id.tv_fav);
                // Only the left drawable is set; 0 for the other three slots means none.
                tvFav.setCompoundDrawablesWithIntrinsicBounds(virtualProductInfo.favorite ? R.mipmap.ic_product_fav_sel : R.mipmap.ic_product_fav, 0, 0, 0);
                // Rows are recycled, so the listener is replaced on every bind to keep each tap
                // tied to the item currently shown in that row.
                tvFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        addFav(virtualProductInfo);
                    }
                });
            }
        };
        mCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick (ViewGroup parent, View view, Object o, int position) {
                // Position indexes mProductInfos, the list the adapter was built on.
                VirtualProductDetailActivity.
                        toActivity(mActivity, mProductInfos.get(position).id);
            }

            @Override
            public boolean onItemLongClick (ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        mRecyclerviewNew.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerviewNew.setAdapter(mCommonAdapter);
    }

    /**
     * A favorited item is removed through getFavStatus and then delFavRequest; an unfavorited one
     * is added with addOrUpdateFav. Both paths flip the local flag on success and redraw the list
     * instead of reloading it.
     */
    void addFav (VirtualProductInfo productInfo) {
        if (productInfo.favorite) {
            getFavStatus(productInfo);
        } else {
            showLoadingDialog();
            addSubscrebe(RetrofitHelper.getInstance().getApiService().addOrUpdateFav(new VirtualFavRequest(productInfo.id))
                    .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                    .subscribe(new Observer<DataInfo>() {
                        @Override
                        public void onCompleted () {

                        }

                        @Override
                        public void onError (Throwable e) {
                            dismiss();
                            doFailed();
                        }

                        @Override
                        public void onNext (DataInfo info) {
                            dismiss();
                            if (info.success()) {
                                // The flag is inverted rather than set to true, matching the flip
                                // done in delFavRequest.
                                productInfo.favorite = !productInfo.favorite;
                                mCommonAdapter.notifyDataSetChanged();
                            } else {
                                showToast(info.msg());
                            }
                        }
                    }));
        }
    }

    /**
     * The delete call takes favorite record ids, not product ids, so this looks up the record for
     * the product first. On success it leaves the dialog open and hands the record to
     * delFavRequest, which dismisses it.
     */
    void getFavStatus (VirtualProductInfo productInfo) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().isFavorite(new FavRequest(productInfo.id))
                .compose(RxUtil.<DataInfo<FavItemInfo>>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<FavItemInfo>>() {
                    @Override
                    public void onCompleted () {

                    }

                    @Override
                    public void onError (Throwable e) {
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext (DataInfo<FavItemInfo> info) {
                        if (info.success()) {
                            FavItemInfo favItemInfo = info.data();
                            delFavRequest(productInfo, favItemInfo);
                        } else {
                            dismiss();
                            showToast(info.msg());
                        }
                    }
                }));
    }

    private void delFavRequest (VirtualProductInfo productInfo, FavItemInfo favItemInfo) {
        showLoadingDialog();
        // delFavorite takes a list, so the single record id is wrapped in a one-element
        // List<Long>.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().delFavorite(Arrays.asList(new Long[]{favItemInfo.id}))
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo>() {
                    @Override
                    public void onError (Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext (DataInfo info) {
                        super.onNext(info);
                        dismiss();
                        if (info.success()) {
                            productInfo.favorite = !productInfo.favorite;
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(info.msg());
                        }

                    }
                }));
    }

    /**
     * Binds restaurants into a horizontal list showing the image, name, "country - city", average
     * spend and prepayment per person. decimalFormat is declared further down, but field
     * initializers run at construction, so it is set before any row is bound.
     */
    void initOldList () {
        mRetaurantCommonAdapter = new CommonAdapter<Retaurant>(this, mRetaurants, R.layout.view_retaurant_item_new) {
            @Override
            public void convert (ViewHolder holder, Retaurant retaurant) {
                TextView textView = holder.getView(R.id.tv_config);
                PicassoImageLoader.loadImage(retaurant.getThumbnail(), (ImageView) holder.getView(R.id.iv_retaurant));
                holder.setText(R.id.tv_retaurant_name, retaurant.getName());
                holder.setText(R.id.tv_retaurant_address, retaurant.getCity().getCountry() + " - " + retaurant.getCity().getCtiyName());
                // "#.##" keeps at most two decimals and drops trailing zeros: 158.0 shows as "158"
                // and 99.456 as "99.46".
                holder.setText(R.id.tv_avg_consume, "人均消费：￥" + decimalFormat.format(retaurant.getAvgConsume()));
                holder.setText(R.id.tv_reserve_amount, "￥" + decimalFormat.format(retaurant.getPrepaymentAmount()) + "/人");
                holder.setText(R.id.tv_synopsis, retaurant.getAddress());

                // Each row has its own nested star list, and a new layout manager is set on it
                // every time the row is bound.
                RecyclerView mRecycler = holder.getView(R.id.recycler_star);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecycler.setLayoutManager(layoutManager);
                // Reset to visible on every bind because a recycled row may have been hidden by
                // the else branch.
                mRecycler.setVisibility(View.VISIBLE);
                // The list gets one empty-string entry for each level matched below, so it holds
                // 1, 2 or 3 entries.
                List<String> list = new ArrayList<>();

                //判断几星级餐厅
                if (StringUtils.equals(retaurant.getLevel(), "米其林一星")) {
                    list.add("");
                    adapter = new RetaurantInfoStarAdapter(list);
                    mRecycler.setAdapter(adapter);
                } else if (StringUtils.equals(retaurant.getLevel(), "米其林二星")) {
                    list.add("");
                    list.add("");
                    adapter = new RetaurantInfoStarAdapter(list);
                    mRecycler.setAdapter(adapter);
                } else if (StringUtils.equals(retaurant.getLevel(), "米其林三星")) {
                    list.add("");
                    list.add("");
                    list.add("");
                    adapter = new RetaurantInfoStarAdapter(list);
                    mRecycler.setAdapter(adapter);
                } else {
                    // Any level other than the three compared strings hides the star list.
                    mRecycler.setVisibility(View.GONE);
                }
            }
        };
        mRecyclerviewOld.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerviewOld.setAdapter(mRetaurantCommonAdapter);
        mRetaurantCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick (ViewGroup parent, View view, Object o, int position) {
                // The restaurant id is sent as a String built by concatenation; banner jump type 7
                // also sends "id" as a String.
                startActivity(new Intent(mActivity, RetaurantInfoActivity.class).
                        putExtra("id", mRetaurants.get(position).getRestauId() + ""));
            }

            @Override
            public boolean onItemLongClick (ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * Without a cached user, "0" is sent for both userId and token. The signed string covers only
     * type and timestamp, and the same 18 is sent as the type argument. If signing throws, sign
     * stays null and the request is still sent.
     */
    void getBannerData(){
        String timeStamp = getTimeStamp();
        Object fromCache = ACache.get(this).getAsObject("user");
        String userId = "0", token = "0";
        if (fromCache != null) {
            User user = (User) fromCache;
            userId = "" + user.getUserId();
            token = "" + user.getToken();
        }
        String sign = null;
        try {
            sign = EncryptUtils.getSign("type=" + 18 + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        addSubscrebe(RetrofitFactory.getInstence()
                .create(PublicApi.class)
                .indexSetList(getVersion(), getPhoneType(), userId, token, "18", timeStamp, sign)
                .compose(RxUtil.<BaseResp<List<IndexSetList>>>rxSchedulerHelper())
                .subscribe(new Observer<BaseResp<List<IndexSetList>>>() {
                    @Override
                    public void onCompleted () {

                    }

                    @Override
                    public void onError (Throwable e) {
                    }

                    @Override
                    public void onNext (BaseResp<List<IndexSetList>> resp) {
                        // The banner is rebuilt only when the call succeeds and returns at least
                        // one entry; otherwise the current images stay.
                        if (resp.isSuccess()) {
                            List<IndexSetList> list = resp.getData();
                            if (list.size() > 0) {
                                goods_banners.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    goods_banners.add(list.get(i).getImage());
                                }
                                //轮播图
                                initGoodsBinner(list);
                            }
                        }
                    }
                }));

    }

    //商品轮播图
    private void initGoodsBinner (List<IndexSetList> indexSetList) {
        //设置banner样式
        //设置自动轮播
        goodsBanner.isAutoLoop(true);
        //设置轮播时间
        goodsBanner.setLoopTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        goodsBanner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片加载器
        //设置图片集合
        goodsBanner.setAdapter(new PicassoImageLoader().adapter(goods_banners));
        //banner设置方法全部调用完毕时最后调用
        goodsBanner.start();
        //设置点击事件
        goodsBanner.setOnBannerListener((data, position) -> {
            // A non-empty jumpId opens a detail screen chosen by jumpType: 0 and 1 both open
            // ChoiceInfoActivity, 6 a hotel, 7 a restaurant and 5 a privilege product. Except for
            // type 7, jumpId goes through Integer.parseInt, e.g. type 6 with "42" gives hotelId
            // 42. Any other type does nothing.
            if (!StringUtils.isEmpty(indexSetList.get(position).getJumpId())) {
                if (indexSetList.get(position).getJumpType() == 0) {
                    startActivity(new Intent(this, ChoiceInfoActivity.class).
                            putExtra("courseId", Integer.parseInt(indexSetList.get(position).getJumpId())));
                } else if (indexSetList.get(position).getJumpType() == 1) {
                    startActivity(new Intent(this, ChoiceInfoActivity.class).
                            putExtra("courseId", Integer.parseInt(indexSetList.get(position).getJumpId())));
                } else if (indexSetList.get(position).getJumpType() == 6) {
                    startActivity(new Intent(this, HotelInfoActivity.class).
                            putExtra("hotelId", Integer.parseInt(indexSetList.get(position).getJumpId())));
                } else if (indexSetList.get(position).getJumpType() == 7) {
                    startActivity(new Intent(this, RetaurantInfoActivity.class).
                            putExtra("id", indexSetList.get(position).getJumpId()));
                } else if (indexSetList.get(position).getJumpType() == 5) {
                    startActivity(new Intent(this, PrivilegeInfoActivity.class).
                            putExtra("productId", Integer.parseInt(indexSetList.get(position).getJumpId())));
                }
            } else {
                // With no jumpId, type 4 opens the restaurant list, 3 the hotel list, and 2 a
                // privilege screen built from the entry's content and title with type 1. Other
                // types do nothing.
                if (indexSetList.get(position).getJumpType() == 4) {
                    startActivity(new Intent(this, VipRetaurantActivity.class));
                } else if (indexSetList.get(position).getJumpType() == 3) {
                    startActivity(new Intent(this, VipHotelActivity.class));
                } else if (indexSetList.get(position).getJumpType() == 2) {
                    startActivity(new Intent(this, PrivilegeInfoActivity.class).
                            putExtra("content", indexSetList.get(position).getContent()).
                            putExtra("type", 1).
                            putExtra("title", indexSetList.get(position).getTitle()));
                }
            }
        });
    }

    /**
     * With all filters empty, the signed string is
     * "cityId=&level=&cuisine=&cuisineId=&sAvg=&eAvg=&timestamp=" followed by the timestamp. The
     * same timeStamp value is sent with the request. On success the response replaces mRetaurants
     * in full.
     */
    void getOldData () {
        showLoadingDialog();
        String timeStamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("cityId=" + cityRId + "&level=" + level + "&cuisine=" + cuisine + "&cuisineId=" + cuisineId +
                    "&sAvg=" + sAvg + "&eAvg=" + eAvg + "&timestamp=" + timeStamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        addSubscrebe(RetrofitFactory.getInstence()
                .create(HotelApi.class)
                .restaurantList(getVersion(), getPhoneType(), cityRId, level, cuisine, cuisineId, sAvg, eAvg, timeStamp, sign)
                .compose(RxUtil.<BaseResp<List<Retaurant>>>rxSchedulerHelper())
                .subscribe(new Observer<BaseResp<List<Retaurant>>>() {
                    @Override
                    public void onCompleted () {

                    }

                    @Override
                    public void onError (Throwable e) {
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext (BaseResp<List<Retaurant>> listBaseResp) {
                        dismiss();
                        if (listBaseResp.isSuccess()) {
                            List<Retaurant> retaurants = listBaseResp.getData();
                            mRetaurants.clear();
                            mRetaurants.addAll(retaurants);
                            mRetaurantCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listBaseResp.getMessage());
                        }
                    }
                }));
    }

    /**
     * Requests products using default-built condition and page objects, and on success replaces
     * mProductInfos with the returned records. It is also called again by the favorite-change
     * event.
     */
    void getNewData () {
        addSubscrebe(RetrofitHelper.getInstance().getApiService().
                getVirtualProduct(new BaseRequest(new BaseRequest.UserConditionInfo(), new BaseRequest.PageInfo()))
                .compose(RxUtil.<DataInfo<ListInfo<VirtualProductInfo>>>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<ListInfo<VirtualProductInfo>>>() {
                    @Override
                    public void onCompleted () {

                    }

                    @Override
                    public void onError (Throwable e) {
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext (DataInfo<ListInfo<VirtualProductInfo>> listDataInfo) {
                        dismiss();
                        if (listDataInfo.success()) {
                            mProductInfos.clear();
                            mProductInfos.addAll(listDataInfo.data().records);
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * A 14-digit local time string, year first and down to seconds. Callers read it once and use
     * that single value both in the signature and as the timestamp argument.
     */
    public String getTimeStamp () {
        return TimeUtils.date2String(TimeUtils.getNowTimeDate(), "yyyyMMddHHmmss");
    }

    /**
     * Shared by all restaurant rows for the average-spend and prepayment amounts.
     */
    NumberFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Reads this package's versionName from PackageManager. It falls back to "1.0.1" only if the
     * lookup throws.
     */
    public String getVersion () {
        String version = "1.0.1";
        try {
            PackageManager mPackageManager = getPackageManager();
            PackageInfo info = mPackageManager.getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    //获取版本号
    public int getVersionCode () {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A fixed "0" sent as the phone type with the banner and restaurant requests.
     */
    public String getPhoneType () {
        return "0";
    }

    /**
     * Called through the view binding for the three bound ids: back closes the screen, the product
     * "more" opens the product list, and the restaurant "more" opens the VIP restaurant list.
     */
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.linear_new_more:
                VirtualProductListActivity.toActivity(this);
                break;
            case R.id.linear_old_more:
                startActivity(new Intent(mActivity, VipRetaurantActivity.class));
                break;
        }
    }
}
