/*
 * Shows the user's bill records in a pull-to-refresh list, with an empty-state view when none come
 * back. init builds the row adapter over mInfos and the refresh listener, then loads once. getData
 * sends one bill-list request and, on success, refills mInfos in place, toggles the empty view and
 * notifies the adapter. The back icon finishes the activity through the generated binding.
 */
package com.xx.thy.module.newmall.order.fapiao;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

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
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.BillInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryListActivity extends BaseNewActivity {
    @BindView(R.id.listview) ListView mListview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Its visibility is set only after a successful load; until then it keeps whatever the layout
     * gives it.
     */
    @BindView(R.id.frame_empty) View mViewEmpty;

    CommonAdapter<BillInfo> mAdapter;
    /**
     * The list handed to mAdapter; getData mutates this same instance.
     */
    List<BillInfo> mInfos = new ArrayList<>();

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, InvoiceHistoryListActivity.class));
    }

    @Override
    public void init() {
        setTitleText("开票历史");

        mAdapter = new CommonAdapter<BillInfo>(this, mInfos,R.layout.item_invoice_history) {
            @Override
            public void convert(ViewHolder holder, BillInfo info, int position) {
                // Rows render like the invoice center rows but have no apply button, using the
                // bill's id, its first item and totalAmount.
                holder.setText(R.id.tv_order_title,String.format("订单号：%s",String.valueOf(info.id)));
                if (info.orderItems != null && info.orderItems.size() > 0) {
                    OrderInfo.OrderItemsInfo itemsInfo = info.orderItems.get(0);
                    holder.setText(R.id.tv_shop_name,itemsInfo.productBrand);
                    itemsInfo.loadRoundPic(mActivity,(ImageView) holder.getView(R.id.iv_order));
                    holder.setText(R.id.tv_order_name,itemsInfo.productName);
                    holder.setText(R.id.tv_order_label,String.format("%s %s x%d",itemsInfo.sp1,itemsInfo.sp2,itemsInfo.productQuantity));
                    holder.setText(R.id.tv_order_single_price,String.format("¥ %s",String.valueOf(itemsInfo.productPrice)));
                }
                // The quantity sums all items. For example, 1 and 4 give 共5件商品, and a null item
                // list counts as 0.
                int count = 0;
                if (info.orderItems != null) {
                    for (OrderInfo.OrderItemsInfo itemInfo : info.orderItems) {
                        count += itemInfo.productQuantity;
                    }
                }
                holder.setText(R.id.tv_order_price,String.format("共%d件商品 实付款：￥%s",count,String.valueOf(info.totalAmount)));
            }
        };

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

        // With load-more off, each refresh makes only the single request in getData, so the list
        // holds only the records of that one response.
        mSmartRefreshLayout.setEnableLoadmore(false);
        
        getData();
    }

    void getData() {
        // The request carries a newly constructed UserConditionInfo and a PageInfo built with 100;
        // only the records field of the response is shown.
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getBillList(new BaseRequest(new BaseRequest.UserConditionInfo(),new BaseRequest.PageInfo(100)))
                .compose(RxUtil.<DataInfo<ListInfo<BillInfo>>>rxSchedulerHelper()).subscribe(new CommonSubscriber<DataInfo<ListInfo<BillInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh indicator, and the previous rows stay on error.
                        mSmartRefreshLayout.finishRefresh();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<BillInfo>> listDataInfo) {
                        super.onNext(listDataInfo);
                        mSmartRefreshLayout.finishRefresh();
                        if (listDataInfo.success()) {
                            mInfos.clear();
                            mInfos.addAll(listDataInfo.data().records);
                            // Recomputed after every successful load, so a later non-empty result
                            // hides the empty view again.
                            mViewEmpty.setVisibility(mInfos.isEmpty() ? View.VISIBLE : View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An unsuccessful response leaves both the rows and the empty view
                            // unchanged.
                            showToast(listDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Called by the binding for the back icon only.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history_list;
    }
}
