/*
 * Shows flash-sale products as a ViewPager carousel under a header image. The list, header and
 * title come from the launch intent, and the API fills in whichever is missing. init reads the
 * extras, falls back to getRushProducts and getActivityImageData, and installs a tap-to-neighbour
 * touch handler and a cover page transformer. It also subscribes to MallInfo events on the Rx bus.
 * Each MallInfo received triggers getSkuList, which loads that product's SKUs and opens a
 * ProductDialog. Network calls go through addSubscrebe, and their results update mMallInfos, the
 * adapter, the header and the title.
 */
package com.xx.thy.module.newmall.rush;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.xx.thy.R;
import com.xx.thy.module.newmall.adapter.RushProductAdapter;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.ActivityImageInfo;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.MallInfo;
import com.xx.thy.module.newmall.bean.SKuInfo;
import com.xx.thy.module.newmall.bean.request.SKuRequest;
import com.xx.thy.module.newmall.dialog.ProductDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.weight.cover.CoverTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 限时抢购
 */

public class RushListActivity extends BaseNewActivity {

    ImageView mIvTop;
    ViewPager mViewpager;
    RelativeLayout mRelativeLayout;
    ActivityImageInfo mActivityImageInfo;
    RushProductAdapter mRushProductAdapter;
    /**
     * Replaced in init by the intent extra, which may be null.
     */
    private ArrayList<MallInfo> mMallInfos = new ArrayList<>();
    String mInnerImage;
    /**
     * Half the screen width in pixels, the x of the centred page; for a 1080-pixel-wide screen it
     * is 540.
     */
    float middle = UIUtils.getScreenWidth() / 2;

    /**
     * The extra keys mall_infos, image and title must match the keys init reads.
     */
    public static void toActivity(Context context, ArrayList<MallInfo> list, String innerImg, String title) {
        Intent intent = new Intent(context, RushListActivity.class);
        intent.putParcelableArrayListExtra("mall_infos", list);
        intent.putExtra("image", innerImg);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setTitleText(getIntent().getStringExtra("title"));
        mMallInfos = getIntent().getParcelableArrayListExtra("mall_infos");
        mInnerImage = getIntent().getStringExtra("image");
        // A fresh list is needed because getRushProducts clears and refills mMallInfos in place
        // when its response arrives.
        if (mMallInfos == null || mMallInfos.isEmpty()) {
            mMallInfos = new ArrayList<>();
            getRushProducts();
        }
        if (!TextUtils.isEmpty(mInnerImage)) {
            Glide.with(this).load(mInnerImage).into(mIvTop);
        } else {
            getActivityImageData();
        }
        // With no list yet, the adapter is set later in getRushProducts.
        if (mMallInfos != null && !mMallInfos.isEmpty()) {
            mRushProductAdapter = new RushProductAdapter(this, mMallInfos);
            mViewpager.setAdapter(mRushProductAdapter);
        }
        // Borders lie 105dp either side of the middle. Example: at 1080px width and 3x density,
        // 105dp is 315px, giving 225 and 855.
        final float leftBorder = middle - UIUtils.dip2px(105);
        final float rightBorder = middle + UIUtils.dip2px(105);
        // taps beside the centred page switch to the neighbouring page, everything else goes to the pager
        ((ViewGroup) mViewpager.getParent()).setOnTouchListener(new View.OnTouchListener() {
            float x;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // x holds the down position so the up event can compare against it.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) x = ev.getX();
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // Movement under 20dp between down and up counts as a tap; a longer drag skips
                    // this block and reaches the pager.
                    if (Math.abs(ev.getX() - x) < UIUtils.dip2px(20)) {
                        Log.e(TAG, "onTouch: ev.getX() = " + ev.getX());
                        Log.e(TAG, "onTouch: x = " + x);
                        int currentItem = mViewpager.getCurrentItem();
                        float leftSlop = ev.getX();
                        if (leftSlop < leftBorder) {
                            // Returning true consumes the tap so the pager does not also handle
                            // it; ViewPager clamps an index past either end.
                            mViewpager.setCurrentItem(currentItem - 1);
                            return true;
                        } else if (leftSlop > rightBorder) {
                            mViewpager.setCurrentItem(currentItem + 1);
                            return true;
                        }
                    }
                }
                // Every event not consumed above is forwarded to the pager, so swipes that start
                // on the parent still page.
                return mViewpager.dispatchTouchEvent(ev);
            }
        });
        CoverTransformer coverTransformer = new CoverTransformer();
        mViewpager.setPageTransformer(false, coverTransformer);
        // Keeps up to ten pages on each side of the current one alive.
        mViewpager.setOffscreenPageLimit(10);
        // Has no effect while no adapter is set; getRushProducts repeats this call after setting
        // one.
        mViewpager.setCurrentItem(1);
        // Any MallInfo received on the bus while this subscription lives opens the SKU dialog for
        // that product.
        addRxBusSubscribe(MallInfo.class, new Action1<MallInfo>() {
            @Override
            public void call(MallInfo mallInfo) {
                getSkuList(mallInfo);
            }
        });
        ViewGroup.LayoutParams layoutParams = mIvTop.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth();
        // Height is width times 0.76650566, truncated: 1080 gives 827.
        layoutParams.height = (int) (UIUtils.getScreenWidth() * (0.76650566f));
        mIvTop.setLayoutParams(layoutParams);
    }

    /**
     * 获取顶部图片
     */
    void getActivityImageData() {
        // Only the first returned record is used, for the header image and the title.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getActivityImage(
                new BaseRequest(new BaseRequest.StatusConditionInfo(), new BaseRequest.PageInfo())
        ).compose(RxUtil.<DataInfo<ListInfo<ActivityImageInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<ActivityImageInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<ActivityImageInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        if (listDataInfo.success()) {
                            // With no records, the header and title stay unchanged.
                            if (listDataInfo.data().records.size() > 0) {
                                mActivityImageInfo = listDataInfo.data().records.get(0);
                                mInnerImage = mActivityImageInfo.innerImg;
                                setTitleText(mActivityImageInfo.name);
                                if (!TextUtils.isEmpty(mInnerImage))
                                    Glide.with(mActivity).load(mInnerImage).into(mIvTop);
                            }
                        } else {
                            showToast(listDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * 获取限时抢购列表
     */
    void getRushProducts() {
        // Requests flash-sale products with a page size of 100.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getCategoryMallInfos(
                new BaseRequest(new BaseRequest.RushConditionInfo(), new BaseRequest.PageInfo(100))
        ).compose(RxUtil.<DataInfo<ListInfo<MallInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<MallInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<MallInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        if (listDataInfo.success()) {
                            mMallInfos.clear();
                            mMallInfos.addAll(listDataInfo.data().records);
                            if (mMallInfos != null && !mMallInfos.isEmpty()) {
                                mRushProductAdapter = new RushProductAdapter(mActivity, mMallInfos);
                                mViewpager.setAdapter(mRushProductAdapter);
                                // Selects the second page here because the earlier call in init
                                // ran while no adapter was set.
                                mViewpager.setCurrentItem(1);
                            }
                        } else {
                            doFailed();
                        }
                    }
                }));
    }


    /**
     * 获取规格列表
     */
    void getSkuList(final MallInfo mallInfo) {
        // The loading dialog is dismissed on both the error and success paths.
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getSkuList(
                new SKuRequest(mallInfo.id)
        ).compose(RxUtil.<DataInfo<List<SKuInfo>>>rxSchedulerHelper())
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
                            // The dialog opens in CART_SHOP mode with this product and the SKUs
                            // just loaded.
                            ProductDialog productDialog = new ProductDialog(mActivity, ProductDialog.Type.CART_SHOP);
                            productDialog.show(mallInfo, listDataInfo.data());
                        } else {
                            doFailed();
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rush_list;
    }

    /**
     * Bound to the back button by the view binding.
     */
    public void onViewClicked() {
        finish();
    }
}
