/*
 * Shows one tab of the user's order list, where shop orders and flight orders share one ListView
 * and each row offers pay, cancel, confirm receipt, return, buy again or delete. newInstance
 * stores the tab index, and onCreateView turns it into a server status filter before calling init.
 * init builds the two-layout adapter, wires pull-to-refresh and load-more, and makes the first
 * request. getData pages orders into mOrderInfos, which both the adapter and the item click
 * handler read. Each order action sends its request and reloads from the first page on success;
 * becoming visible and a RefreshOrderListEvent also reload.
 */
package com.xx.thy.module.newmall.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lc.lib.utils.TimeUtils;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewFragment;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.AirOrderInfo;
import com.xx.thy.module.newmall.bean.BaseRequest;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ListInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.request.OrderRequest;
import com.xx.thy.module.newmall.bean.request.OrderStatusRequest;
import com.xx.thy.module.newmall.bean.request.OrderUpdateRequest;
import com.xx.thy.module.newmall.dialog.CommonMsgDialog;
import com.xx.thy.module.newmall.event.RefreshOrderListEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.order.payresult.OrderFinishActivity;
import com.xx.thy.module.newmall.order.return_product.ChoiceReturnTypeActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 订单列表子项fragment
 */
public class NewOrderListFragment extends BaseNewFragment {

    /**
     * Set in onCreateView and used once in onDestroyView to clear the three bound views below.
     */
    Unbinder unbinder;
    ListView mListview;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTvEmpty;

    /**
     * Status filter sent to the server, derived from the tab index in onCreateView; -1 means no
     * status filter.
     */
    private int mCurrent;
    /**
     * Paging cursor shared by every getData call: reset on refresh, advanced after each page that
     * is not the last.
     */
    private BaseRequest.PageInfo mPageInfo = new BaseRequest.PageInfo();
    CommonAdapter<OrderInfo> mAdapter;
    /**
     * Handed to the adapter by reference, so getData changes it in place and then notifies the
     * adapter.
     */
    List<OrderInfo> mOrderInfos = new ArrayList<>();

    /**
     * The index goes into the arguments Bundle and is read back in onCreateView, so a fragment
     * recreated from its arguments gets the same tab.
     */
    public static NewOrderListFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        NewOrderListFragment fragment = new NewOrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list_item, container, false);
        // Binding must come before init, which uses mListview and mSmartRefreshLayout straight
        // away.
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        mCurrent = bundle.getInt("index");
        // -1 and 0 pass through unchanged, and any index from 1 up skips one value: index 1
        // becomes status 2 and index 2 becomes 3, so no tab requests status 1.
        if (mCurrent >= 1) {// -1,0,1,2,....------>-1,0,2,3
            mCurrent = mCurrent + 1;
        }
        init();
        return view;
    }

    @Override
    public void init() {
        super.init();

        // item_mall_order is only the default layout; getView below picks the layout for each row.
        mAdapter = new CommonAdapter<OrderInfo>(mActivity, mOrderInfos, R.layout.item_mall_order) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A row is a flight order exactly when flyTicketData is present; getItemViewType
                // applies the same test, so the recycled view passed in always has the matching
                // layout.
                boolean isAirOrder = ((OrderInfo) getItem(position)).flyTicketData != null;
                Log.e(TAG, "getView: position = " + position);
                Log.e(TAG, "getView: isAirOrder = " + isAirOrder);
                ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent,
                        isAirOrder ? R.layout.item_air_order : R.layout.item_mall_order, position);
                if (isAirOrder) {
                    convertAirOrder(viewHolder, getItem(position), position);
                } else {
                    convert(viewHolder, getItem(position), position);
                }
                return viewHolder.getConvertView();
            }

            @Override
            public int getViewTypeCount() {
                // Two view types give ListView a separate recycle pool per layout, so a flight row
                // never receives a shop row's view.
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                return ((OrderInfo) getItem(position)).flyTicketData == null ? 0 : 1;
            }

            // Binds a flight row from flyTicketData, with status and amount taken from the
            // enclosing order.
            void convertAirOrder(ViewHolder holder, final OrderInfo order, int position) {
                final AirOrderInfo airOrderInfo = order.flyTicketData;
                holder.setText(R.id.tv_depart_city, airOrderInfo.departCity);
                holder.setText(R.id.tv_arrive_city, airOrderInfo.arrivalCity);
                TextView textView = holder.getView(R.id.tv_depart_city);
                // Type 0 puts the single-trip icon to the right of the departure city and any
                // other type puts the other icon there; the airline logo always sits on the left.
                int resId = airOrderInfo.type == 0 ? R.mipmap.ic_air_arrive_single : R.mipmap.ic_air_order_address;
                textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_air_order_logo, 0, resId, 0);

                String formatStr = "%s   至   %s";
                // Both times are parsed and re-formatted as month and day, giving text such as
                // "03月05日   至   03月09日".
                String departFormat = TimeUtils.millis2String(TimeUtils.string2Millis(airOrderInfo.departTime), "MM月dd日");
                String backFormat = TimeUtils.millis2String(TimeUtils.string2Millis(airOrderInfo.backTime), "MM月dd日");
                String content = String.format(formatStr, departFormat, backFormat);
                holder.setText(R.id.tv_air_date, content);

                holder.setText(R.id.tv_air_people_count, airOrderInfo.count + "人");
                holder.setText(R.id.tv_air_status_text, order.getStatusText());
                // Every branch sets the colour and the alpha of all five views, because recycled
                // rows would otherwise keep a previous order's dimming. Status 3 is grey at full
                // opacity, 4 is grey at 60%, and any other status is orange.
                if (order.status == 3) {
                    holder.setTextColor(R.id.tv_air_status_text, 0xFF5D5D5D);
                    holder.setAlpha(R.id.tv_air_status_text, 1.0f);
                    holder.setAlpha(R.id.tv_depart_city, 1.0f);
                    holder.setAlpha(R.id.tv_arrive_city, 1.0f);
                    holder.setAlpha(R.id.tv_air_date, 1.0f);
                    holder.setAlpha(R.id.tv_air_people_count, 1.0f);
                } else if (order.status == 4) {
                    holder.setTextColor(R.id.tv_air_status_text, 0xFF5D5D5D);
                    holder.setAlpha(R.id.tv_air_status_text, 0.6f);
                    holder.setAlpha(R.id.tv_depart_city, 0.6f);
                    holder.setAlpha(R.id.tv_arrive_city, 0.6f);
                    holder.setAlpha(R.id.tv_air_date, 0.6f);
                    holder.setAlpha(R.id.tv_air_people_count, 0.6f);
                } else {
                    holder.setTextColor(R.id.tv_air_status_text, 0xFFFD6011);
                    holder.setAlpha(R.id.tv_air_status_text, 1.0f);
                    holder.setAlpha(R.id.tv_depart_city, 1.0f);
                    holder.setAlpha(R.id.tv_arrive_city, 1.0f);
                    holder.setAlpha(R.id.tv_air_date, 1.0f);
                    holder.setAlpha(R.id.tv_air_people_count, 1.0f);
                }
                holder.setText(R.id.tv_total_money, "￥" + order.totalAmount);
                //status > -1才显示实际金额
                holder.setVisible(R.id.tv_total_money, airOrderInfo.status > -1);
                // Pay shows only for status 0 and cancel for any status but 4. The service button
                // shows for any status but 0, so pay and service never appear together.
                holder.setVisible(R.id.tv_go_pay, order.status == 0);
                holder.setVisible(R.id.tv_cancel_order, order.status != 4);//status == 4已经取消
                holder.setVisible(R.id.tv_air_ask, order.status != 0);
                holder.setOnClickListener(R.id.tv_air_ask, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIUtils.go7mService(mActivity);
                    }
                });
                holder.setOnClickListener(R.id.tv_go_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A flight order is paid from its detail screen, which takes the id as a
                        // string.
                        AirOrderDetailActivity.toActivity(mActivity, order.id + "");
                    }
                });
                holder.setOnClickListener(R.id.tv_cancel_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelOrder(order.id);
                    }
                });
            }

            @Override
            public void convert(ViewHolder holder, final OrderInfo order, int position) {
                // Visibility is decided first; the listeners below are attached to every button,
                // and bindStatus alone controls which of them can be seen and tapped.
                bindStatus(order, holder);

                holder.setText(R.id.tv_order_title, String.format("订单号：%s", String.valueOf(order.id)));
                holder.setText(R.id.tv_pay_type, order.getStatusText());
                // Only the first item is pictured and named; the other items count only toward the
                // total below.
                if (order.orderItems != null && order.orderItems.size() > 0) {
                    OrderInfo.OrderItemsInfo item = order.orderItems.get(0);
                    final ImageView imageView = holder.getView(R.id.iv_order);
                    item.loadRoundPic(mActivity, imageView);
                    holder.setText(R.id.tv_order_name, item.productName);
                    holder.setText(R.id.tv_order_label, item.getCartInfoContent());
                    holder.setText(R.id.tv_order_single_price, String.format("¥ %s", String.valueOf(item.productPrice)));
                }

                // Quantities are summed across all items, so items of 2 and 3 give "共5件商品"; with
                // no items the count stays 0.
                int count = 0;
                if (order.orderItems != null) {
                    for (OrderInfo.OrderItemsInfo itemsInfo : order.orderItems) {
                        count += itemsInfo.productQuantity;
                    }
                }
                holder.setText(R.id.tv_order_price, String.format("共%d件商品 实付款：￥%s", count, String.valueOf(order.totalAmount)));

                holder.setOnClickListener(R.id.tv_cancel_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelOrder(order.id);
                    }
                });

//待付款
                holder.setOnClickListener(R.id.tv_cancel_order_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelOrder(order.id);
                    }
                });
                holder.setOnClickListener(R.id.tv_go_pay, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole order to the payment screen, not just its id.
                        ChoicePayTypeActivity.toActivity(mActivity, order);
                    }
                });

//待收货
                holder.setOnClickListener(R.id.tv_confirm_receive_product, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmOrderProductRequest(order);
                    }
                });
                holder.setOnClickListener(R.id.tv_buy_again_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //购买同款
                        ProductDetailActivity.toActivity(mActivity, order.orderItems.get(0).productId);
                    }
                });

//已收货
                holder.setOnClickListener(R.id.tv_apply_return_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Return starts from the type-choice screen with the whole order.
                        ChoiceReturnTypeActivity.toActivity(mActivity, order);
                    }
                });
                holder.setOnClickListener(R.id.tv_buy_again, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //购买同款
                        ProductDetailActivity.toActivity(mActivity, order.orderItems.get(0).productId);
                    }
                });
                holder.setOnClickListener(R.id.tv_check_wuliu, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tracking number is read from the first item only; an empty one shows
                        // a toast instead of opening the tracking screen.
                        if (TextUtils.isEmpty(order.orderItems.get(0).deliverySn)) {
                            showToast("暂无物流信息");
                            return;
                        }
                        ExpressDetailActivity.toActivity(mActivity, order);
                    }
                });
                holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deleting asks for confirmation first; see deleteOrderRequest.
                        deleteOrderRequest(order.id);
                    }
                });
            }

            void bindStatus(OrderInfo order, ViewHolder holder) {
                // Status 1 and 2 share the shipping panel, and 3 shows the finished panel with
                // return and delete. Status 4 and any unknown value get that same panel, with
                // return hidden.
                switch (order.status) {
                    case 0://待付款
                        holder.setVisible(R.id.linear_status_0, true);
                        holder.setVisible(R.id.linear_status_1, false);
                        holder.setVisible(R.id.linear_status_2, false);
                        holder.setVisible(R.id.linear_status_3, false);
                        holder.setVisible(R.id.view_line_del, false);
                        holder.setVisible(R.id.iv_delete, false);
                        break;
                    case 1://待发货
                    case 2://待收货
                        holder.setVisible(R.id.linear_status_0, false);
                        holder.setVisible(R.id.linear_status_1, false);
                        holder.setVisible(R.id.linear_status_2, true);
                        holder.setVisible(R.id.linear_status_3, false);
                        holder.setVisible(R.id.view_line_del, false);
                        holder.setVisible(R.id.iv_delete, false);
                        //非线下订单才显示查看物流
                        holder.setVisible(R.id.tv_check_wuliu, !order.isOffline());
                        break;
                    case 3://已收货
                        holder.setVisible(R.id.linear_status_0, false);
                        holder.setVisible(R.id.linear_status_1, false);
                        holder.setVisible(R.id.linear_status_2, false);
                        holder.setVisible(R.id.linear_status_3, true);
                        holder.setVisible(R.id.tv_apply_return_3, true);
                        holder.setVisible(R.id.view_line_del, true);
                        holder.setVisible(R.id.iv_delete, true);
                        break;
                    case 4://已关闭
                    default:
                        holder.setVisible(R.id.linear_status_0, false);
                        holder.setVisible(R.id.linear_status_1, false);
                        holder.setVisible(R.id.linear_status_2, false);
                        holder.setVisible(R.id.linear_status_3, true);
                        holder.setVisible(R.id.tv_apply_return_3, false);
                        holder.setVisible(R.id.view_line_del, true);
                        holder.setVisible(R.id.iv_delete, true);
                        break;
                }
            }
        };

        mListview.setAdapter(mAdapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes mOrderInfos directly, the same list the adapter displays.
                OrderInfo orderInfo = mOrderInfos.get(i);
                if (orderInfo.flyTicketData == null) {
                    OrderDetailActivity.toActivity(mActivity, orderInfo);
                } else {
                    // A flight order with a negative status opens nothing when tapped.
                    if (orderInfo.status >= 0) {
                        AirOrderDetailActivity.toActivity(mActivity, orderInfo.id + "");
                    }
                }
            }
        });

        // Load-more stays off until a response shows that further pages exist.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        }).setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
        // First load happens at creation; setUserVisibleHint loads again whenever the tab becomes
        // visible while its view exists.
        getData(true);

        addRxBusSubscribe(RefreshOrderListEvent.class, new Action1<RefreshOrderListEvent>() {
            @Override
            public void call(RefreshOrderListEvent event) {
                // A tab whose view the pager has let go has no layout; it loads afresh when its
                // view comes back.
                if (mSmartRefreshLayout == null) {
                    return;
                }
                // 延迟2秒刷新订单列表
                mSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData(true);
                    }
                }, 2000);
            }
        });
    }

    /**
     * 取消订单,需要先弹框提示用户是否主动取消订单
     */
    void cancelOrder(final long orderId) {
        // The request is sent only from the dialog's confirm listener; closing the dialog any
        // other way leaves the order unchanged.
        new CommonMsgDialog(mActivity).show(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrderRequest(orderId);
            }
        });
    }

    /**
     * Sets the order to status 4, which bindStatus and the flight row treat as closed.
     */
    void cancelOrderRequest(final long orderId) {
        showLoadingDialog();
        OrderUpdateRequest orderUpdateRequest = new OrderUpdateRequest(4, orderId);
        RetrofitHelper.getInstance()
                .getApiService()
                .updateOrderStatus(orderUpdateRequest)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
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
                            // Reloads from page one so the row shows its new status and buttons.
                            getData(true);
                        } else {
                            // On a server refusal the message is shown and the list stays as it
                            // was.
                            showToast(dataInfo.msg());
                        }
                    }
                });
    }

    /**
     * 删除订单,需要先弹框确认
     */
    void deleteOrderRequest(final long orderId) {
        new CommonMsgDialog(mActivity).show("确定删除订单吗?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // delOrder takes a list of ids, so the single id is wrapped in one.
                List<Long> ids = new ArrayList<>();
                ids.add(orderId);
                addSubscrebe(RetrofitHelper.getInstance()
                        .getApiService()
                        .delOrder(ids)
                        .compose(RxUtil.<DataInfo>rxSchedulerHelper())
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
                                    getData(true);
                                } else {
                                    showToast(dataInfo.msg());
                                }
                            }
                        }));
            }
        });
    }

    /**
     * 确认收货,相当于修改订单状态
     */
    void confirmOrderProductRequest(final OrderInfo orderInfo) {
        showLoadingDialog();
        // Status 3 is the received state, which bindStatus shows with the return and delete
        // options.
        OrderUpdateRequest orderUpdateRequest = new OrderUpdateRequest(3, orderInfo.id);
        RetrofitHelper.getInstance()
                .getApiService()
                .updateOrderStatus(orderUpdateRequest)
                .compose(RxUtil.<DataInfo>rxSchedulerHelper())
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
                            // Reloads the list, then opens the finish screen with the order object
                            // as it was before the update.
                            doSuccess();
                            getData(true);
                            OrderFinishActivity.toActivity(getActivity(), orderInfo);
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint: ");
        // The null check skips calls that arrive before onCreateView has bound the views, as well
        // as calls after they are cleared.
        if (isVisibleToUser && mSmartRefreshLayout != null) {
            getData(true);
        }
    }

    void getData(final boolean isRefresh) {
        if (isRefresh) {
            mPageInfo.reset();
        }
        // -1 sends a request with no status; any other value, such as 2, sends
        // OrderStatusRequest(2) with the same page cursor.
        Observable<DataInfo<ListInfo<OrderInfo>>> observable = mCurrent == -1 ?
                RetrofitHelper.getInstance()
                        .getApiService()
                        .getOrderList(new BaseRequest(new OrderRequest(), mPageInfo))
                :
                RetrofitHelper.getInstance()
                        .getApiService()
                        .getOrderList(new BaseRequest(new OrderStatusRequest(mCurrent), mPageInfo));
        addSubscrebe(observable.compose(RxUtil.<DataInfo<ListInfo<OrderInfo>>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ListInfo<OrderInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A response that arrives after the view is gone is dropped without
                        // touching any views.
                        if (mSmartRefreshLayout == null) {
                            return;
                        }
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        e.printStackTrace();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ListInfo<OrderInfo>> dataInfo) {
                        super.onNext(dataInfo);
                        if (mSmartRefreshLayout == null) {
                            return;
                        }
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadmore();
                        if (dataInfo.success()) {
                            if (isRefresh) {
                                // Clearing only when the response arrives keeps the old rows on
                                // screen while a refresh is in flight.
                                mOrderInfos.clear();
                            }
                            // If the current page has reached the page count, for example page 3
                            // of 3, load-more is switched off. Otherwise the cursor advances, so
                            // the next getData(false) asks for the following page.
                            if (mPageInfo.current >= dataInfo.data().pages) {
                                mSmartRefreshLayout.setEnableLoadmore(false);
                            } else {
                                mSmartRefreshLayout.setEnableLoadmore(true);
                                mPageInfo.increment();
                            }
                            // Records are appended after the optional clear, so a refresh replaces
                            // the list and a load-more extends it.
                            mOrderInfos.addAll(dataInfo.data().records);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is what the null checks in setUserVisibleHint,
        // getData and the refresh event rely on.
        unbinder.unbind();
    }
}
