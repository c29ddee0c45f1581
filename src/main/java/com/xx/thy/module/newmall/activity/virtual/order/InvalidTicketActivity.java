/*
 * Lists the user's invalid tickets in one non-paged pull-to-refresh list, with an empty-state
 * panel when there are none. init sets the title and empty text, builds the adapter and starts the
 * first load. getData replaces mOrderInfos with the whole server list, and refreshEmpty then shows
 * or hides the panel based on that list. Each row decodes the order's embedded product JSON to
 * fill its fields.
 */
package com.xx.thy.module.newmall.activity.virtual.order;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 失效券
 */
public class InvalidTicketActivity extends BaseNewActivity {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.linear_empty)
    LinearLayout mLineaerEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Replaced in full on each successful load; refreshEmpty reads whether it is empty.
     */
    List<VirtualOrderInfo> mOrderInfos = new ArrayList<>();
    CommonAdapter<VirtualOrderInfo> mCommonAdapter;
    /**
     * Used while binding rows, so the JSON is parsed again every time a row is bound.
     */
    Gson mGson = new Gson();


    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, InvalidTicketActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invalid_ticket;
    }

    @Override
    public void init() {
        setTitleText("失效券");
        mTvEmpty.setText("暂无失效券");
        mCommonAdapter = new CommonAdapter<VirtualOrderInfo>(this, mOrderInfos, R.layout
                .item_virtual_card_ma_invalid) {
            @Override
            public void convert(ViewHolder holder, VirtualOrderInfo virtualOrderInfo) {
                // The product details come only from the JSON string the order carries, decoded
                // afresh on each bind.
                VirtualProductInfo productInfo = mGson.fromJson(virtualOrderInfo.productJson, VirtualProductInfo
                        .class);
                holder.setText(R.id.tv_card_type, productInfo.getType());
                holder.setText(R.id.tv_title, productInfo.name);
                holder.setText(R.id.tv_end_time, String.format("有效期至：%s", virtualOrderInfo.getEndTime()));
                holder.setText(R.id.tv_price, String.format("¥%s", productInfo.getTicketPrice()));
                holder.setText(R.id.tv_rules, String.format("使用规则：%s", productInfo.usageRules));
                // Only the expiry flag picks the badge: expired orders get ic_invalid_unuse and
                // all others get ic_invalid_used.
                if (virtualOrderInfo.isExpired()) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.ic_invalid_unuse);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.ic_invalid_used);
                }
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
        // Load-more is turned off because getData fetches the whole list in one request.
        mSmartRefreshLayout.setEnableLoadmore(false);

        getData();
    }


    void getData() {
        // Passing (1,0) here and (1,1) in InvalidVipCardActivity is the only difference between
        // the two screens' requests.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getVirtualOrderList(new AllTicketRequest(1,0))
                .compose(RxUtil.<DataInfo<List<VirtualOrderInfo>>>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<List<VirtualOrderInfo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list is left as it was and the panel is recomputed, so
                        // earlier rows stay visible.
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
                        // Runs after both success and refusal, so the panel always matches the
                        // list's current contents.
                        refreshEmpty();
                    }
                }));

    }

    /**
     * Shows the empty panel exactly when mOrderInfos has no entries, for example after a
     * successful reply with an empty list.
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
