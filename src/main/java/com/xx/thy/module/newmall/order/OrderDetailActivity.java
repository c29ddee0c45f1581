/*
 * Shows one mall order's details and lets the user act on it according to its status. init builds
 * a two-level list adapter and then fetches the order from the server by id, whether the launch
 * intent carried a full OrderInfo or only an id. The response replaces mOrderInfo, and bindData
 * fills the views and regroups the items by category into mBrandMallInfos. For status 0 it also
 * starts a one-second countdown that refetches the order when it runs out. Button taps either
 * cancel or confirm the order through updateOrderStatus or open other screens, and successful
 * updates post RefreshOrderListEvent before closing.
 */
package com.xx.thy.module.newmall.order;

import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.lib.utils.ConvertUtils;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.ProductDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.base.util.UIUtils;
import com.xx.thy.module.newmall.bean.BrandMallInfo;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.ExpressInfo;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.bean.request.ExpressRequest;
import com.xx.thy.module.newmall.bean.request.OrderDetailRequest;
import com.xx.thy.module.newmall.bean.request.OrderUpdateRequest;
import com.xx.thy.module.newmall.dialog.CommonMsgDialog;
import com.xx.thy.module.newmall.event.RefreshOrderListEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.order.payresult.OrderFinishActivity;
import com.xx.thy.module.newmall.order.return_product.ChoiceReturnTypeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 描述：订单详情
 */
public class OrderDetailActivity extends BaseNewActivity {

    @BindView(R.id.tv_order_top_status)
    TextView mTvOrderTopStatus;
    @BindView(R.id.tv_order_descripe)
    TextView mTvOrderDescripe;
    @BindView(R.id.tv_black_btn)
    TextView mTvBlackBtn;
    @BindView(R.id.tv_orange_btn)
    TextView mTvOrangeBtn;
    @BindView(R.id.linear_order_wait_pay)
    LinearLayout mLinearOrderWaitPay;
    @BindView(R.id.rela_order_other_status)
    RelativeLayout mRelaOrderOtherStatus;
    @BindView(R.id.tv_address_nickname)
    TextView mTvAddressNickname;
    @BindView(R.id.tv_address_phone)
    TextView mTvAddressPhone;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.rela_address_choice)
    RelativeLayout mRelaAddressChoice;
    @BindView(R.id.cardview_address)
    CardView mCardviewAddress;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_order_num_copy)
    TextView mTvOrderNumCopy;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_order_pay_type)
    TextView mTvOrderPayType;
    @BindView(R.id.tv_order_delivery)
    TextView mTvOrderDelivery;
    @BindView(R.id.tv_order_delivery_company)
    TextView mTvOrderDeliveryCompany;
    @BindView(R.id.tv_order_delivery_time)
    TextView mTvOrderDeliveryTime;
    @BindView(R.id.rela_pay_info)
    RelativeLayout mRelaPayInfo;
    @BindView(R.id.tv_online_customer)
    TextView mTvOnlineCustomer;
    @BindView(R.id.tv_online_customer_phone)
    TextView mTvOnlineCustomerPhone;
    @BindView(R.id.tv_order_total_price)
    TextView mTvOrderTotalPrice;
    @BindView(R.id.tv_order_pay_delivery)
    TextView mTvOrderPayDelivery;
    @BindView(R.id.tv_wait_pre_pay)
    TextView mTvWaitPrePay;
    @BindView(R.id.tv_total_money_end)
    TextView mTvTotalMoneyEnd;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_order_time_title)
    TextView mTvOrderTimeTitle;
    @BindView(R.id.tv_order_pay_type_title)
    TextView mTvOrderPayTypeTitle;
    @BindView(R.id.tv_order_num_title)
    TextView mTvOrderNumTitle;
    @BindView(R.id.tv_order_delivery_title)
    TextView mTvOrderDeliveryTitle;
    @BindView(R.id.tv_pre_pay_title)
    TextView mTvPrePayTitle;
    @BindView(R.id.tv_service_time)
    TextView mTvServiceTime;

    /**
     * Id sent in OrderDetailRequest; it comes from the order_id extra, or from mOrderInfo.id when
     * an order_info extra was passed.
     */
    String mOrderId;
    /**
     * Current order; it is null until an order_info extra arrives or the first fetch succeeds, and
     * each successful fetch replaces it. Click handlers read it directly, so they rely on a load
     * having completed.
     */
    OrderInfo mOrderInfo;
    CommonAdapter<BrandMallInfo> mAdapter;
    /**
     * Category groups shown by mAdapter, which was constructed with this list; reSortOrderItems
     * clears and refills it and then notifies the adapter.
     */
    List<BrandMallInfo> mBrandMallInfos = new ArrayList<>();
    /**
     * 剩余秒数
     */
    int mCancelSeconds;
    /**
     * Handle for the running countdown, kept so the tick callback can stop it at zero and a later
     * timeTick can check it.
     */
    Subscription mSubscriptionTime;

    /**
     * Opens the screen with a parcelled order; init takes only its id from it and still refetches
     * the order.
     */
    public static void toActivity(Context context, OrderInfo orderInfo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_info", orderInfo);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with only an order id; init reads it from the order_id extra and loads the
     * rest from the server.
     */
    public static void toActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void init() {
        setTitleText("订单详情");
        // Either extra may be absent, in which case the getter returns null; init then relies on
        // the other one.
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        mOrderId = getIntent().getStringExtra("order_id");
        // Outer adapter: one row per category group, showing its name, the first express status
        // once loaded, and a nested list of that group's items.
        mAdapter = new CommonAdapter<BrandMallInfo>(this, mBrandMallInfos, R.layout.item_order_product_detail) {
            @Override
            public void convert(ViewHolder holder, BrandMallInfo routesBean) {
                Log.e(TAG, "convert: 外部");
                holder.setText(R.id.tv_shop_name, routesBean.productCategoryName);
                RecyclerView recyclerView = holder.getView(R.id.recycler_view);

                // mExpressStatusInfo is set later by getExpressData, which redraws this list, so
                // the card appears once tracking arrives.
                if (routesBean.mExpressStatusInfo != null) {
                    holder.setText(R.id.tv_delivety, routesBean.mExpressStatusInfo.status);
                    holder.setVisible(R.id.cardview_delivity, true);
                } else {
                    holder.setVisible(R.id.cardview_delivity, false);
                }
                // A recycled row already has a nested adapter, so only its data is swapped; a
                // fresh row gets a new layout manager and a new adapter.
                if (recyclerView.getAdapter() == null) {
                    List<OrderInfo.OrderItemsInfo> orderItemsInfos = new ArrayList<>();
                    // Copies the group's items into a new list that backs the nested adapter and
                    // that the click listener below indexes into.
                    orderItemsInfos.addAll(routesBean.mOrderItemsInfos);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                    CommonAdapter<OrderInfo.OrderItemsInfo> commonAdapter = new CommonAdapter<OrderInfo.OrderItemsInfo>(mActivity, orderItemsInfos, R.layout.item_product_detail) {
                        @Override
                        public void convert(ViewHolder holder, final OrderInfo.OrderItemsInfo productDetailTitleBean) {
                            Log.e(TAG, "convert: 内部");
                            productDetailTitleBean.loadRoundPic(mActivity, (ImageView) holder.getView(R.id.iv_product));
                            holder.setText(R.id.tv_product_name, productDetailTitleBean.productName);
                            holder.setText(R.id.tv_product_content, String.format("%s %s x%d", productDetailTitleBean.sp1, productDetailTitleBean.sp2, productDetailTitleBean.productQuantity));
                            holder.setText(R.id.tv_single_price, String.format("￥%s", String.valueOf(productDetailTitleBean.productPrice)));
                            holder.setText(R.id.tv_product_count, String.format("X%d", productDetailTitleBean.productQuantity));
                        }

                    };
                    commonAdapter.setOnItemClickListener(new OnItemClickListener() {

                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            // Position is looked up in the list captured when this nested adapter
                            // was created.
                            ProductDetailActivity.toActivity(mActivity, orderItemsInfos.get(position).productId);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    recyclerView.setAdapter(commonAdapter);
                } else {
                    // Reuses the nested adapter from the row's previous binding, replacing its
                    // items with this group's and redrawing.
                    CommonAdapter adapter = (CommonAdapter) recyclerView.getAdapter();
                    adapter.getDatas().clear();
                    adapter.getDatas().addAll(routesBean.mOrderItemsInfos);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Both branches fetch; the else branch first derives the id from the parcelled order, e.g.
        // id 1024 becomes "1024".
        if (mOrderInfo == null) {
            getOrderInfo();
        } else {
            mOrderId = String.valueOf(mOrderInfo.id);
            getOrderInfo();
        }
    }

    /**
     * Fills the views from mOrderInfo after a fetch, and does nothing while it is null.
     */
    void bindData() {
        if (mOrderInfo == null) {
            return;
        }
        // Regrouping runs first so the list shows the current items; for status 2 it also starts
        // one express lookup per group.
        reSortOrderItems();
        // Returns at once unless the status is 0.
        timeTick();
        mTvAddressNickname.setText(mOrderInfo.getReceiverName());
        mTvAddressPhone.setText(mOrderInfo.getReceiverPhone());
        mTvAddressDetail.setText(mOrderInfo.getReceiverFullAddress());
        mTvAddressDetail.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_product_address, 0, 0, 0);
        mTvOrderNum.setText(String.valueOf(mOrderInfo.id));
        mTvOrderTime.setText(mOrderInfo.createTime);
        mTvOrderPayType.setText(mOrderInfo.getPayType());
        mTvOrderTotalPrice.setText(String.format("¥%s", String.valueOf(mOrderInfo.payAmount)));
        mTvOrderPayDelivery.setText(String.format("¥%s", String.valueOf(mOrderInfo.freightAmount)));
        // isUnPay decides which of the two header blocks is visible.
        if (mOrderInfo.isUnPay()) {
            mLinearOrderWaitPay.setVisibility(View.VISIBLE);
            mRelaOrderOtherStatus.setVisibility(View.GONE);
        } else {
            mLinearOrderWaitPay.setVisibility(View.GONE);
            mRelaOrderOtherStatus.setVisibility(View.VISIBLE);
        }
        // Status picks the button labels and header text: 0 shows cancel and pay, 1 and 2 show
        // refund and confirm receipt, 3 shows refund and buy again, and 4 and 5 hide both buttons.
        // Other values leave these views unchanged.
        switch (mOrderInfo.status) {
            case 0:
                mTvBlackBtn.setText("取消订单");
                mTvOrangeBtn.setText("去支付");
                mTvPrePayTitle.setText("需付款：");
                break;
            case 1:
            case 2:
                mTvBlackBtn.setText("申请退款");
                mTvOrangeBtn.setText("确认收货");
                mTvPrePayTitle.setText("实付款：");
                break;
            case 3:
                mTvBlackBtn.setText("申请退款");
                mTvOrangeBtn.setText("再次购买");
                mTvPrePayTitle.setText("实付款：");
                mTvOrderTopStatus.setText("已完成");
                mTvOrderTopStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_complete, 0, 0, 0);
                break;
            case 4:
                mTvBlackBtn.setVisibility(View.GONE);
                mTvOrangeBtn.setVisibility(View.GONE);
                mTvOrderTopStatus.setText("已关闭");
                break;
            case 5:
                mTvBlackBtn.setVisibility(View.GONE);
                mTvOrangeBtn.setVisibility(View.GONE);
                mTvOrderTopStatus.setText("无效订单");
                mTvPrePayTitle.setText("实付款：");
                break;
            default:
                break;
        }
        mTvTotalMoneyEnd.setText("￥" + mOrderInfo.totalAmount);
    }

    /**
     * Payment countdown for status 0 orders: seeds mCancelSeconds from remainCancelSeconds, shows
     * it immediately, then decrements it once per second on the scheduler chosen by RxUtil.
     */
    void timeTick() {
        if (mOrderInfo.status != 0) return;
        if (mSubscriptionTime != null && mSubscriptionTime.isUnsubscribed()) {
            mSubscriptionTime.unsubscribe();
        }
        if (mOrderInfo == null) return;
        // Example: remainCancelSeconds 90 shows 90 s now and 89 after the first tick; on the 90th
        // tick it reaches 0, stops the timer and reloads the order.
        mCancelSeconds = mOrderInfo.remainCancelSeconds;
        refreshText();
        mSubscriptionTime = Observable.interval(1, TimeUnit.SECONDS).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long tick) {
                mCancelSeconds--;
                refreshText();
                // Using <= also ends the countdown when the start value was 0 or negative. The
                // refetch rebinds and starts a new countdown if the status is still 0.
                if (mCancelSeconds <= 0) {
                    mSubscriptionTime.unsubscribe();
                    getOrderInfo();
                }
            }
        });
        // Registered through addSubscrebe like the network calls.
        addSubscrebe(mSubscriptionTime);
    }

    /**
     * Shows totalAmount and the remaining time; seconds are turned into milliseconds for
     * ConvertUtils, e.g. 125 s becomes 125000 ms.
     */
    void refreshText() {
        mTvOrderDescripe.setText(String.format("需付款：¥%s   剩余：%s", mOrderInfo.totalAmount, ConvertUtils.millis2FitTimeSpanNew(mCancelSeconds * 1000, 3)));
    }

    /**
     * Loads tracking for one group's deliverySn, stores the first entry of the returned list on
     * that group and redraws the outer list. Offline orders skip the request.
     */
    void getExpressData(final BrandMallInfo brandMallInfo) {
        if (mOrderInfo.isOffline()) return;
        ExpressRequest request = new ExpressRequest(brandMallInfo.deliverySn);
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getExpressInfo(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<ExpressInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<ExpressInfo> expressInfoDataInfo) {
                        super.onNext(expressInfoDataInfo);
                        dismiss();
                        if (expressInfoDataInfo.success()) {
                            ExpressInfo expressInfo = expressInfoDataInfo.data();
                            // A missing or empty list leaves mExpressStatusInfo unset, so that row
                            // keeps its tracking card hidden.
                            if (expressInfo.list != null && expressInfo.list.size() > 0) {
                                brandMallInfo.mExpressStatusInfo = expressInfo.list.get(0);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(expressInfoDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Groups items by productCategoryId in first-seen order, e.g. categories 7, 9, 7 give two
     * groups: 7 with the first and third items, 9 with the second. Each group's deliverySn and
     * name come from its first item.
     */
    private void reSortOrderItems() {
        mBrandMallInfos.clear();
        for (OrderInfo.OrderItemsInfo productDetailTitleBean : mOrderInfo.orderItems) {
            String productCategoryId = String.valueOf(productDetailTitleBean.productCategoryId);
            BrandMallInfo brandMallInfo = getCartInfo(mBrandMallInfos, productCategoryId);

            if (brandMallInfo == null) {
                brandMallInfo = new BrandMallInfo();
                brandMallInfo.productCategoryId = productCategoryId;
                brandMallInfo.deliverySn = productDetailTitleBean.deliverySn;
                brandMallInfo.productCategoryName = productDetailTitleBean.getTag();
                mBrandMallInfos.add(brandMallInfo);

                // One express request per new group, made only when the status is 2.
                if (mOrderInfo.status == 2) {
                    getExpressData(brandMallInfo);//获取运输状态
                }

                List<OrderInfo.OrderItemsInfo> orderItemsInfos = new ArrayList<>();
                orderItemsInfos.add(productDetailTitleBean);
                brandMallInfo.mOrderItemsInfos = orderItemsInfos;
            } else {
                brandMallInfo.mOrderItemsInfos.add(productDetailTitleBean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search comparing string ids; returns null when no group matches.
     */
    BrandMallInfo getCartInfo(List<BrandMallInfo> brandMallInfoList, String productCategoryId) {
        for (BrandMallInfo brandMallInfo : brandMallInfoList) {
            if (brandMallInfo.productCategoryId.equals(productCategoryId)) {
                return brandMallInfo;
            }
        }
        return null;
    }

    /**
     * Shows the loading dialog and requests the order by mOrderId. On success it replaces
     * mOrderInfo and rebinds; otherwise it shows the server message, and on error it calls
     * doFailed.
     */
    void getOrderInfo() {
        showLoadingDialog();
        OrderDetailRequest request = new OrderDetailRequest(mOrderId);
        addSubscrebe(RetrofitHelper.getInstance().getApiService()
                .getOrderDetail(request)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<OrderInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<OrderInfo> dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            // The new object replaces the old one, so everything shown is derived
                            // again from it.
                            mOrderInfo = dataInfo.data();
                            bindData();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * The actions depend on mOrderInfo.status, so these taps need a loaded order.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel_order, R.id.tv_go_pay, R.id.tv_wait_pre_pay,
            R.id.tv_online_customer, R.id.tv_online_customer_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel_order:
                // Status 0 asks for confirmation and then cancels; statuses 1 to 3 open the return
                // type choice and close this screen.
                switch (mOrderInfo.status) {
                    case 0:
                        cancelOrder(mOrderInfo.id);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        ChoiceReturnTypeActivity.toActivity(this, mOrderInfo);
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_go_pay:
            case R.id.tv_wait_pre_pay:
                // Status 0 goes to the payment choice, 1 and 2 confirm receipt, and 3 opens the
                // product page of the first item.
                switch (mOrderInfo.status) {
                    case 0:
                        ChoicePayTypeActivity.toActivity(this, mOrderInfo);
                        finish();
                        break;
                    case 1:
                    case 2:
                        confirmOrderProductRequest(mOrderInfo.id);
                        break;
                    case 3:
                        ProductDetailActivity.toActivity(mActivity, mOrderInfo.orderItems.get(0).productId);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_online_customer:
                UIUtils.go7mService(this);
                break;
            case R.id.tv_online_customer_phone:
                UIUtils.callPhone();
                break;
        }
    }

    /**
     * The cancel request is sent only after the user confirms in CommonMsgDialog.
     */
    void cancelOrder(final long orderId) {
        CommonMsgDialog msgDialog = new CommonMsgDialog(mActivity);
        msgDialog.show(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrderRequest(orderId);
            }
        });
    }

    /**
     * Sends updateOrderStatus with 4, the status value bindData labels as closed, and the given
     * order id. On success it reports the cancellation, triggers a list refresh and closes this
     * screen.
     */
    void cancelOrderRequest(long isDeleted) {
        showLoadingDialog();
        OrderUpdateRequest request = new OrderUpdateRequest(4, isDeleted);
        RetrofitHelper.getInstance().getApiService()
                .updateOrderStatus(request)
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
                            // Lets RxBus subscribers of RefreshOrderListEvent reload the order
                            // list.
                            RxBus.getDefault().post(new RefreshOrderListEvent());
                            finish();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                });
    }

    /**
     * Same call with 3, the status value bindData labels as completed; on success it opens the
     * finish screen with the current order and then closes this one.
     */
    void confirmOrderProductRequest(long isDeleted) {
        showLoadingDialog();
        OrderUpdateRequest request = new OrderUpdateRequest(3, isDeleted);
        RetrofitHelper.getInstance().getApiService()
                .updateOrderStatus(request)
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
                            doSuccess();
                            // mOrderInfo still holds the data from before the update when it is
                            // handed over.
                            OrderFinishActivity.toActivity(mActivity, mOrderInfo);
                            RxBus.getDefault().post(new RefreshOrderListEvent());
                            finish();
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                });
    }

    /**
     * Copies the numeric order id, the same text that bindData puts in mTvOrderNum.
     */
    @OnClick(R.id.tv_order_num_copy)
    public void onViewClicked() {
        UIUtils.copyText(this,String.valueOf(mOrderInfo.id));
        showToast("复制成功");
    }
}
