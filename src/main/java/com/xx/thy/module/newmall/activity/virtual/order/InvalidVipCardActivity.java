/*
 * Lists the user's invalid membership cards in a non-paged pull-to-refresh list with an
 * empty-state panel. The flow is the same as InvalidTicketActivity. getData fetches the whole list
 * and replaces mOrderInfos, then refreshEmpty shows or hides the panel. Each row decodes its
 * order's product JSON and shows a tinted, circle-cropped image with the product name and end
 * time.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.bean.VirtualProductInfo;
import com.xx.thy.module.newmall.bean.request.AllTicketRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observer;

/**
 * 失效卡
 */
public class InvalidVipCardActivity extends BaseNewActivity {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.linear_empty)
    LinearLayout mLineaerEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Replaced in full by each successful load; refreshEmpty reads whether it is empty.
     */
    List<VirtualOrderInfo> mOrderInfos = new ArrayList<>();
    CommonAdapter<VirtualOrderInfo> mCommonAdapter;
    /**
     * Parses each order's productJson every time its row is bound.
     */
    Gson mGson = new Gson();


    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, InvalidVipCardActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invalid_vip_card;
    }

    @Override
    public void init() {
        setTitleText("失效卡");
        mTvEmpty.setText("暂无失效的会员卡");
        mCommonAdapter = new CommonAdapter<VirtualOrderInfo>(this, mOrderInfos, R.layout
                .item_virtual_card_vip_invalid) {
            @Override
            public void convert(ViewHolder holder, VirtualOrderInfo virtualOrderInfo) {
                VirtualProductInfo productInfo = mGson.fromJson(virtualOrderInfo.productJson, VirtualProductInfo
                        .class);

                // grey tint marks the card as no longer valid
                ImageView ivVip = holder.getView(R.id.iv_vip);
                ivVip.setColorFilter(0xFF727272);


                // The colour filter set just above stays on the ImageView, so the image Glide
                // loads, cropped to a circle, is tinted as well.
                Glide.with(mActivity)
                        .load(productInfo.getDetailImage())
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivVip);
                holder.setText(R.id.tv_title, productInfo.name);
                // The end time comes from the order, not from the decoded product.
                holder.setText(R.id.tv_descripe, String.format("有效期至：%s", virtualOrderInfo.getEndTime()));
            }
        };

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mCommonAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        // Load-more is turned off because the whole list arrives in one request.
        mSmartRefreshLayout.setEnableLoadmore(false);

        getData();
    }


    void getData() {
        // Differs from InvalidTicketActivity's request only in the second argument, 1 instead of
        // 0.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getVirtualOrderList(new AllTicketRequest(1,1))
                .compose(RxUtil.<DataInfo<List<VirtualOrderInfo>>>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<List<VirtualOrderInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the old rows stay, and the empty panel is recomputed from them.
                        doFailed();
                        mSmartRefreshLayout.finishRefresh();
                        refreshEmpty();
                    }

                    @Override
                    public void onNext(DataInfo<List<VirtualOrderInfo>> listDataInfo) {
                        mSmartRefreshLayout.finishRefresh();
                        if (listDataInfo.success()) {
                            // A successful reply replaces the list outright; data() must be
                            // non-null for addAll.
                            mOrderInfos.clear();
                            mOrderInfos.addAll(listDataInfo.data());
                            mCommonAdapter.notifyDataSetChanged();
                        } else {
                            showToast(listDataInfo.msg());
                        }
                        // Runs after both success and refusal, so the panel always reflects the
                        // current list.
                        refreshEmpty();
                    }
                }));

    }

    /**
     * Shows the empty panel exactly when mOrderInfos has no entries, and hides it otherwise.
     */
    void refreshEmpty() {
        boolean isEmpty = mOrderInfos.isEmpty();
        mLineaerEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
