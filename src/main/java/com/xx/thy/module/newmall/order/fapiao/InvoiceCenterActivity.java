/*
 * Lists orders returned by the status-3 order query and lets the user open an invoice application
 * for eligible rows or jump to the invoice history screen. init sets up the header, the row
 * adapter and the refresh listener, then calls getData once; each pull-to-refresh calls getData
 * again. getData subscribes through addSubscrebe and, on success, replaces the contents of
 * mOrderInfos, the same list the adapter was built on, before notifying the adapter. Clicks on the
 * back icon and the right header text reach onViewClicked through the generated view binding.
 */
package com.xx.thy.module.newmall.order.fapiao;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.request.OrderStatusRequest;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class InvoiceCenterActivity extends BaseNewActivity {
    @BindView(R.id.tv_right) TextView mTvRight;
    @BindView(R.id.listview) ListView mListview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Built in init over mOrderInfos, and each row is rendered from that list.
     */
    CommonAdapter<OrderInfo> mAdapter;

    /**
     * Shared with mAdapter: getData clears and refills this instance rather than assigning a new
     * list, then notifies the adapter.
     */
    List<OrderInfo> mOrderInfos = new ArrayList<>();

    /**
     * Static entry point; the intent carries no extras.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, InvoiceCenterActivity.class));
    }

    @Override
    public void init() {
        setTitleText("发票中心");

        // The right-hand header text is made visible here, and its clicks go to onViewClicked,
        // which opens the invoice history list.
        mTvRight.setTextColor(0xff262626);
        mTvRight.setText("发票历史");
        mTvRight.setVisibility(View.VISIBLE);

        mAdapter = new CommonAdapter<OrderInfo>(this,mOrderInfos,R.layout.item_invoice_center) {
            @Override
            public void convert(ViewHolder holder, OrderInfo info, int position) {
                holder.setText(R.id.tv_order_title,String.format("订单号：%s",String.valueOf(info.id)));
                // Only the first order item fills the brand, picture, name, spec and price views;
                // if an order's item list is null or empty, those views are left untouched.
                if (info.orderItems != null && info.orderItems.size() > 0) {
                    OrderInfo.OrderItemsInfo itemsInfo = info.orderItems.get(0);
                    holder.setText(R.id.tv_shop_name,itemsInfo.productBrand);
                    itemsInfo.loadRoundPic(mActivity,(ImageView) holder.getView(R.id.iv_order));
                    holder.setText(R.id.tv_order_name,itemsInfo.productName);
                    holder.setText(R.id.tv_order_label,String.format("%s %s x%d",itemsInfo.sp1,itemsInfo.sp2,itemsInfo.productQuantity));
                    holder.setText(R.id.tv_order_single_price,String.format("¥ %s",String.valueOf(itemsInfo.productPrice)));
                }
                // The total quantity sums productQuantity over all items. For example, quantities
                // 2 and 3 give 共5件商品, and a null item list gives 0.
                int count = 0;
                if (info.orderItems != null) {
                    for (OrderInfo.OrderItemsInfo itemInfo : info.orderItems) {
                        count += itemInfo.productQuantity;
                    }
                }
                holder.setText(R.id.tv_order_price,String.format("共%d件商品 实付款：￥%s",count,String.valueOf(info.totalAmount)));

                // The button label comes from the order's own status text.
                holder.setText(R.id.tv_apply_invoice,info.getBillStatus());

                // Only orders without an invoice yet can apply for one
                if (info.billStatus > -1) {
                    // The listener is cleared explicitly because ListView recycles rows.
                    // Otherwise, a row reused for this order could keep the listener set for an
                    // earlier order.
                    holder.setOnClickListener(R.id.tv_apply_invoice, null);
                } else {
                    holder.setOnClickListener(R.id.tv_apply_invoice, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes the whole order to the application screen.
                            ApplyInvoiceActivity.toActivity(mActivity,info);
                        }
                    });
                }
            }
        };

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        mListview.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Load-more is switched off, so pull-to-refresh is the only gesture that refetches.
        mSmartRefreshLayout.setEnableLoadmore(false);
        getData();
    }

    void getData() {
        // Each call builds a fresh status-3 request with no paging state, so every response
        // replaces what is shown.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getStatusOrderList(new OrderStatusRequest(3))
                  .compose(RxUtil.<DataInfo<List<OrderInfo>>>rxSchedulerHelper())
        .subscribe(new CommonSubscriber<DataInfo<List<OrderInfo>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // finishRefresh runs on both the error path and the response path, so the refresh
                // indicator stops whatever the outcome.
                mSmartRefreshLayout.finishRefresh();
                e.printStackTrace();
                doFailed();
            }

            @Override
            public void onNext(DataInfo<List<OrderInfo>> listDataInfo) {
                super.onNext(listDataInfo);
                mSmartRefreshLayout.finishRefresh();
                // On an unsuccessful response, the current rows are kept and only the server
                // message is shown.
                if (listDataInfo.success()) {
                    mOrderInfos.clear();
                    mOrderInfos.addAll(listDataInfo.data());
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(listDataInfo.msg());
                }
            }
        }));
    }

    /**
     * Bound by InvoiceCenterActivity_ViewBinding to the iv_back and tv_right views; any other id
     * falls through without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                InvoiceHistoryListActivity.toActivity(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_center;
    }
}
