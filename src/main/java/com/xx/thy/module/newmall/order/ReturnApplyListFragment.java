/*
 * Shows the user's return applications in a pull-to-refresh list and lets them delete one.
 * onCreateView binds the views with ButterKnife and calls init. init builds a CommonAdapter over
 * the shared list mOrderInfos, sends row taps to the detail screen and starts the first load
 * through getData. getData replaces the contents of mOrderInfos with the server's records and
 * refreshes the adapter. A successful delete, pulling down, or the fragment becoming visible runs
 * it again. onDestroyView releases the bindings, which nulls the view fields.
 */
package com.xx.thy.module.newmall.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.ReturnApplyInfo;
import com.xx.thy.module.newmall.bean.request.OrderUpdateRequest;
import com.xx.thy.module.newmall.dialog.CommonMsgDialog;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.order.return_product.ReturnApplyDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ReturnApplyListFragment extends BaseNewFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. It stays null until
     * the view has been created.
     */
    Unbinder unbinder;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    /**
     * The adapter's backing list, changed in place by getData, so the adapter and the row-tap
     * handler index the same records.
     */
    List<ReturnApplyInfo> mOrderInfos = new ArrayList<>();
    CommonAdapter<ReturnApplyInfo> mAdapter;

    /**
     * The arguments Bundle is empty, and nothing in this class reads it.
     */
    public static ReturnApplyListFragment newInstance() {
        Bundle args = new Bundle();
        ReturnApplyListFragment fragment = new ReturnApplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list_item, container, false);
        // Binding must come before init, because init uses mListview and mSmartRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void init() {
        super.init();

        // convert runs for each displayed row, with orderInfo being the record at that position in
        // mOrderInfos.
        mAdapter = new CommonAdapter<ReturnApplyInfo>(mActivity, mOrderInfos, R.layout.item_mall_return_apply) {
            @Override
            public void convert(ViewHolder holder, final ReturnApplyInfo orderInfo, int position) {
                holder.setText(R.id.tv_pay_type, orderInfo.getStatusText());

                // A row with no order items sets the status text and clears its picture, name,
                // label and price views.
                if (orderInfo.orderItems != null && orderInfo.orderItems.size() > 0) {
                    // Picture, brand, name, label and unit price come from the first item only,
                    // while the count below sums over every item.
                    OrderInfo.OrderItemsInfo orderItemsInfo = orderInfo.orderItems.get(0);
                    orderItemsInfo.loadRoundPic(mActivity, (ImageView) holder.getView(R.id.iv_order));
                    holder.setText(R.id.tv_shop_name, orderItemsInfo.productBrand);
                    holder.setText(R.id.tv_order_name, orderItemsInfo.productName);
                    // For sp1 "Red", sp2 "L" and quantity 2, the label reads "Red L x2".
                    holder.setText(R.id.tv_order_label, String.format("%s %s x%d", orderItemsInfo.sp1, orderItemsInfo.sp2, orderItemsInfo.productQuantity));
                    holder.setText(R.id.tv_order_single_price, String.format("¥ %s", orderItemsInfo.productPrice + ""));
                    // Example: items with quantities 2 and 3 give 共5件商品, followed by the record's
                    // returnAmount rather than a sum of item prices.
                    int productQuantity = 0;
                    for (OrderInfo.OrderItemsInfo orderItemsInfo1 : orderInfo.orderItems) {
                        productQuantity += orderItemsInfo1.productQuantity;
                    }
                    holder.setText(R.id.tv_order_price, String.format("共%d件商品 实付款：￥%s", productQuantity, orderInfo.returnAmount + ""));
                } else {
                    // Clearing matters because ListView rows reuse their views. A row last filled
                    // for another record would otherwise keep that record's picture and text.
                    Glide.with(mActivity).clear((ImageView) holder.getView(R.id.iv_order));
                    holder.setText(R.id.tv_shop_name, "");
                    holder.setText(R.id.tv_order_name, "");
                    holder.setText(R.id.tv_order_label, "");
                    holder.setText(R.id.tv_order_single_price, "");
                    holder.setText(R.id.tv_order_price, "");
                }

                // The listener is reinstalled each time the row is bound. Its captured id
                // therefore belongs to the record the reused row now shows.
                holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrderRequest(orderInfo.id);
                    }
                });

            }
        };
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mOrderInfos directly. No header views are added to this list,
                // so the two line up.
                ReturnApplyDetailActivity.toActivity(mActivity, mOrderInfos.get(position));
            }
        });

        // Load-more is off and getData sends one request with PageInfo(1000), so the list holds
        // only what that single request returns. Pulling down reloads it.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });

        mSmartRefreshLayout.setEnableLoadmore(false);
        getData();
    }

    /**
     * The cancel request is passed as the dialog's click callback, so nothing is sent until the
     * dialog invokes it.
     */
    void cancelOrder(final long orderId) {
        new CommonMsgDialog(mActivity).show(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrderRequest(orderId);
            }
        });
    }

    /**
     * Sends status 4 for the order while a loading dialog is shown, and both outcomes dismiss the
     * dialog. On success the list reloads. A reply that is not a success shows its message and
     * leaves the list unchanged.
     */
    void cancelOrderRequest(long orderId) {
        showLoadingDialog();
        OrderUpdateRequest orderCancelRequest = new OrderUpdateRequest(4, orderId);
        RetrofitHelper.getInstance().getApiService().updateOrderStatus(orderCancelRequest)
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
                            showToast("取消成功");
                            getData();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                });
    }

    /**
     * Same flow as cancelOrderRequest but with status 3. On success it calls doSuccess instead of
     * showing a toast, then reloads.
     */
    void confirmOrderProductRequest(long orderId) {
        showLoadingDialog();
        OrderUpdateRequest orderCancelRequest = new OrderUpdateRequest(3, orderId);
        RetrofitHelper.getInstance().getApiService().updateOrderStatus(orderCancelRequest)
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
                            // 已签收
                            doSuccess();
                            getData();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                });
    }

    /**
     * The check on mSmartRefreshLayout skips the load when the hint arrives before onCreateView
     * has bound the views or after onDestroyView has nulled them. getData's callbacks call
     * finishRefresh on that layout.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint: ");
        if (isVisibleToUser && mSmartRefreshLayout != null) {
            getData();
        }
    }

    /**
     * Both callbacks call finishRefresh, so the pull-down indicator stops whether the call fails
     * or succeeds.
     */
    void getData() {
        BaseRequest baseRequest = new BaseRequest(new BaseRequest.UserConditionInfo(), new BaseRequest.PageInfo(1000));
        addSubscrebe(RetrofitHelper.getInstance().getApiService().getApplyReturnList(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<ReturnApplyInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSmartRefreshLayout.finishRefresh();
                        e.printStackTrace();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<ReturnApplyInfo>> dataInfo) {
                        super.onNext(dataInfo);
                        mSmartRefreshLayout.finishRefresh();
                        // On success the list is cleared before the new records are added, so the
                        // rows are replaced, not appended. On a failed reply the old rows stay.
                        if (dataInfo.success()) {
                            mOrderInfos.clear();
                            mOrderInfos.addAll(dataInfo.data().records);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Asks for confirmation first. delReturnApply takes a list of ids, and here it receives only
     * this one. On success the list is reloaded so the removed row disappears.
     */
    void deleteOrderRequest(final long orderId) {
        new CommonMsgDialog(mActivity).show("确定删除退货订单吗?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReturnApplyListFragment.this.showLoadingDialog();
                List<Long> ids = new ArrayList<>();
                ids.add(orderId);
                addSubscrebe(RetrofitHelper.getInstance().getApiService().delReturnApply(ids).compose(RxUtil.rxSchedulerHelper())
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
                                    showToast("删除成功");
                                    getData();
                                } else {
                                    showToast(dataInfo.msg());
                                }
                            }
                        }));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the bound view fields, which the check in setUserVisibleHint relies on.
        super.onDestroyView();
        unbinder.unbind();
    }

}
