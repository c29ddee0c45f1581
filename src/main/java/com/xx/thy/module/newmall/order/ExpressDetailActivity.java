/*
 * Shows shipment tracking for an order. init reads the OrderInfo extra, sets up a RecyclerView
 * over mExpressStatusInfoList, and calls getData, which requests tracking by the first order
 * item's delivery number. On success the response becomes mExpressInfo, and bindData fills the
 * carrier header and refills the list. The top row is styled as the current status, with an icon
 * and label taken from mExpressInfo, while the other rows hide those views and use grey text.
 */
package com.xx.thy.module.newmall.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ExpressInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.request.ExpressRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ExpressDetailActivity extends BaseNewActivity {

    public static void toActivity(Context context, OrderInfo orderInfo) {
        Intent intent = new Intent(context, ExpressDetailActivity.class);
        intent.putExtra("order_info", orderInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_detail;
    }


    @BindView(R.id.iv_express_logo)
    ImageView mIvExpressLogo;

    @BindView(R.id.tv_express_name)
    TextView mTvExpressName;

    @BindView(R.id.tv_express_num)
    TextView mTvExpressNum;

    @BindView(R.id.listview)
    RecyclerView mListview;

    /**
     * bindData clears and refills this same list in place, then notifies the adapter.
     */
    List<ExpressInfo.ExpressStatusInfo> mExpressStatusInfoList = new ArrayList<>();

    /**
     * Set from the getData response and null until the first success. The list gains rows only
     * after it is set, so onBindViewHolder can read it for row 0.
     */
    ExpressInfo mExpressInfo;

    OrderInfo mOrderInfo;

    @Override
    public void init() {
        setTitleText("订单跟踪");

        mOrderInfo = getIntent().getParcelableExtra("order_info");

        mAdapter = new CommonAdapter<ExpressInfo.ExpressStatusInfo>(this, mExpressStatusInfoList, R.layout.item_express) {
            @Override
            public void convert(ViewHolder holder, ExpressInfo.ExpressStatusInfo expressStatusInfo) {
                holder.setText(R.id.tv_express_status_descripe, expressStatusInfo.status);
                holder.setText(R.id.tv_time, expressStatusInfo.time);
            }

            // Runs the per-position styling after super, so it overrides what convert set. Rows
            // are recycled, so each branch sets both visibility and text colour; otherwise a
            // reused row could keep the top-row look.
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (position == 0) {
                    holder.setVisible(R.id.iv_status, true);
                    holder.setVisible(R.id.tv_status, true);

                    holder.setImageResource(R.id.iv_status, mExpressInfo.getStatusDrawable());
                    holder.setText(R.id.tv_status, mExpressInfo.getStatusText());

                    holder.setTextColor(R.id.tv_express_status_descripe, Color.BLACK);

                } else {
                    holder.setVisible(R.id.iv_status, false);
                    holder.setVisible(R.id.tv_status, false);

                    // 0xFF818181 is an opaque grey in ARGB form.
                    holder.setTextColor(R.id.tv_express_status_descripe, 0xFF818181);
                }
            }
        };
        mListview.setLayoutManager(new LinearLayoutManager(this));
        mListview.setAdapter(mAdapter);
        getData();
    }

    CommonAdapter<ExpressInfo.ExpressStatusInfo> mAdapter;


    void bindData() {
        // With no tracking data loaded, the header and list keep their current contents.
        if (mExpressInfo == null) {
            return;
        }

        mTvExpressName.setText(mExpressInfo.expName);
        mTvExpressNum.setText(mExpressInfo.number);
        // circleCropTransform crops the carrier logo to a circle.
        Glide.with(this).load(mExpressInfo.logo).apply(RequestOptions.circleCropTransform()).into(mIvExpressLogo);

        mExpressStatusInfoList.clear();
        mExpressStatusInfoList.addAll(mExpressInfo.list);
        mAdapter.notifyDataSetChanged();
    }

    void getData() {
        // Without the order extra no request is made and the screen stays empty.
        if (mOrderInfo == null) {
            return;
        }

        showLoadingDialog();
        addSubscrebe(RetrofitHelper
                .getInstance()
                .getApiService()
                .getExpressInfo(new ExpressRequest(mOrderInfo.orderItems.get(0).deliverySn))
                .compose(RxUtil.<DataInfo<ExpressInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ExpressInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ExpressInfo> goodsDetailInfoDataInfo) {
                        super.onNext(goodsDetailInfoDataInfo);
                        dismiss();
                        if (goodsDetailInfoDataInfo.success()) {
                            mExpressInfo = goodsDetailInfoDataInfo.data();
                            bindData();
                        } else {
                            showToast(goodsDetailInfoDataInfo.msg());
                        }
                    }
                }));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
