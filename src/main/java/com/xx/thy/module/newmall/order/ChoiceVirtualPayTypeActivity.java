/*
 * Lets the user choose Alipay or WeChat for a virtual order passed in through the intent, then
 * confirms payment with the server and opens the ticket detail. init reads the order, fills a
 * two-row list whose check mark follows mIndex, and subscribes to the two payment-finished bus
 * events. The confirm button calls aliPay or wechatPay, which fetch payment parameters and hand
 * them to the matching pay utility. When an ALiEvent or WechatEvent arrives, getPayResult polls
 * the server once a second until it reports paid, then getOrderInfo loads the order and moves on.
 * Every request uses mVirtualOrderInfo, so it must be set before any of them run.
 */
package com.xx.thy.module.newmall.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.xx.thy.R;
import com.xx.thy.module.newmall.activity.virtual.order.VirtualTicketDetailActivity;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.base.rx.RxUtil;
import com.xx.thy.module.newmall.bean.DataInfo;
import com.xx.thy.module.newmall.bean.PayTypeInfo;
import com.xx.thy.module.newmall.bean.VirtualOrderInfo;
import com.xx.thy.module.newmall.bean.request.IdRequest;
import com.xx.thy.module.newmall.bean.request.OrderDetailRequest;
import com.xx.thy.module.newmall.bean.request.PayRequest;
import com.xx.thy.module.newmall.event.RefreshOrderListEvent;
import com.xx.thy.module.newmall.http.RetrofitHelper;
import com.xx.thy.module.newmall.http.subscriber.CommonSubscriber;
import com.xx.thy.module.newmall.pay.ALiEvent;
import com.xx.thy.module.newmall.pay.AliPayUtil;
import com.xx.thy.module.newmall.pay.WXPayUtils;
import com.xx.thy.module.newmall.pay.WechatEvent;
import com.xx.thy.module.newmall.pay.WechatPayInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.functions.Action1;

public class ChoiceVirtualPayTypeActivity extends BaseNewActivity {


    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;

    @BindView(R.id.listview)
    ListView mListview;

    /**
     * Rows of the pay-type list; their positions are the values mIndex takes, 0 for Alipay and 1
     * for WeChat, as added in init.
     */
    List<PayTypeInfo> mInfos = new ArrayList<>();

    /**
     * Position of the checked pay type. Starting at 1 means WeChat is preselected when the screen
     * opens, and onViewClicked maps 0 to aliPay and 1 to wechatPay.
     */
    private int mIndex = 1;

    /**
     * Puts the order under the "virtual_order_info" extra, which init reads back with
     * getParcelableExtra, so the two keys must match.
     */
    public static void toActivity(Context mActivity, VirtualOrderInfo order) {
        Intent intent = new Intent(mActivity, ChoiceVirtualPayTypeActivity.class);
        intent.putExtra("virtual_order_info", order);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    /**
     * Order read from the intent in init; every request below dereferences its id, so they assume
     * it is non-null.
     */
    VirtualOrderInfo mVirtualOrderInfo;

    @Override
    public void init() {
        setTitleText("选择付款方式");
        mVirtualOrderInfo = getIntent().getParcelableExtra("virtual_order_info");
        if (mVirtualOrderInfo != null) {
            // For example, a totalPayAmount of 25.5 shows "¥25.5"; when the extra is missing the
            // label keeps its layout text.
            mTvTotalMoney.setText(String.format("¥%s", String.valueOf(mVirtualOrderInfo.totalPayAmount)));
        }

        // The order of these adds fixes the index mapping that onViewClicked relies on.
        mInfos.add(new PayTypeInfo("支付宝", R.mipmap.ic_ali_pay));
        mInfos.add(new PayTypeInfo("微信", R.mipmap.ic_wechat_pay));

        CommonAdapter adapter = new CommonAdapter<PayTypeInfo>(this, mInfos, R.layout.item_pay_type) {
            @Override
            public void convert(ViewHolder holder, PayTypeInfo payTypeInfo, int position) {
                // Only the row whose position equals mIndex shows its check mark and every other
                // row hides it, so exactly one selection is visible.
                holder.setVisible(R.id.iv_checked, position == mIndex);
                holder.setText(R.id.tv_title, payTypeInfo.title);
                ((TextView) holder.getView(R.id.tv_title)).setCompoundDrawablesWithIntrinsicBounds(payTypeInfo.drawableId, 0, 0, 0);
            }
        };

        mListview.setAdapter(adapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection lives only in mIndex; notifyDataSetChanged redraws all rows so the
                // old mark hides and the new one shows.
                mIndex = position;
                adapter.notifyDataSetChanged();
            }
        });

        // Both payment events follow the same path: post a RefreshOrderListEvent so order lists
        // can refresh, then start verifying the payment with the server.
        addRxBusSubscribe(ALiEvent.class, new Action1<ALiEvent>() {
            @Override
            public void call(ALiEvent aLiEvent) {
                RxBus.getDefault().post(new RefreshOrderListEvent());
                getPayResult();
            }
        });

        addRxBusSubscribe(WechatEvent.class, new Action1<WechatEvent>() {
            @Override
            public void call(WechatEvent wechatEvent) {
                RxBus.getDefault().post(new RefreshOrderListEvent());
                getPayResult();
            }
        });
    }

    /**
     * Schedules another getPayResult one second later; postDelayed on a view runs the retry on the
     * main thread.
     */
    void delayGetPayResult() {
        mTvTotalMoney.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPayResult();
            }
        }, 1000);
    }

    /**
     * Asks the server whether the order is paid. Only a successful response whose data is true
     * moves on to getOrderInfo. An error, a failure flag or a false result schedules another try
     * through delayGetPayResult, so the check repeats each second until the server reports paid.
     */
    void getPayResult() {
        // The loading dialog is shown again on every retry.
        showLoadingDialog("支付结果校验中,请稍候...");
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getPayResult(new OrderDetailRequest(String.valueOf(mVirtualOrderInfo.id)))
                .compose(RxUtil.<DataInfo<Boolean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        delayGetPayResult();
                    }

                    @Override
                    public void onNext(DataInfo<Boolean> orderInfoDataInfo) {
                        super.onNext(orderInfoDataInfo);
                        // For example, success() true with data() false still counts as not yet
                        // paid and leads to a retry.
                        if (orderInfoDataInfo.success() && orderInfoDataInfo.data()) {
                            dismiss();
                            getOrderInfo(mVirtualOrderInfo.id);
                        } else {
                            delayGetPayResult();
                        }
                    }
                }));
    }

    /**
     * Loads the full order after payment is confirmed. On success it opens
     * VirtualTicketDetailActivity with that order and closes this screen. A failure flag only
     * shows the server message and leaves the screen open. A network error dismisses the dialog
     * and calls doFailed.
     */
    void getOrderInfo(long id) {
        showLoadingDialog();
        addSubscrebe(RetrofitHelper.getInstance()
                .getApiService()
                .getVirtualOrder(new IdRequest(id))
                .compose(RxUtil.<DataInfo<VirtualOrderInfo>>rxSchedulerHelper())
                .subscribe(new Observer<DataInfo<VirtualOrderInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismiss();
                        doFailed();
                    }

                    @Override
                    public void onNext(DataInfo<VirtualOrderInfo> orderInfoDataInfo) {
                        dismiss();
                        if (orderInfoDataInfo.success()) {
                            showToast("购买成功");
                            VirtualTicketDetailActivity.toActivity(mActivity, orderInfoDataInfo.data(), true);
                            finish();
                        } else {
                            showToast(orderInfoDataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Requests a payment string for the order and passes it to AliPayUtil.toALiPay. Result
     * checking starts only when an ALiEvent is posted to the bus; see init.
     */
    void aliPay() {
        showLoadingDialog();
        // The second PayRequest argument differs by pay type: 1 here and 0 in wechatPay.
        PayRequest request = new PayRequest(mVirtualOrderInfo.id, 1);
        addSubscrebe(RetrofitHelper
                .getInstance()
                .getApiService()
                .orderPayAli(request)
                .compose(RxUtil.<DataInfo<String>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                    }

                    @Override
                    public void onNext(DataInfo<String> dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            AliPayUtil aliPayUtil = new AliPayUtil.ALiPayBuilder().build();
                            aliPayUtil.toALiPay(mActivity, dataInfo.data());
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    /**
     * Same flow as aliPay, but it fetches a WechatPayInfo and hands it to WXPayUtils.wechat, and
     * checking starts on a WechatEvent. Unlike aliPay, a network error also shows the exception
     * message as a toast.
     */
    void wechatPay() {
        showLoadingDialog();
        PayRequest request = new PayRequest(mVirtualOrderInfo.id, 0);
        addSubscrebe(RetrofitHelper
                .getInstance()
                .getApiService()
                .orderPayWechat(request)
                .compose(RxUtil.<DataInfo<WechatPayInfo>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<DataInfo<WechatPayInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(DataInfo<WechatPayInfo> dataInfo) {
                        super.onNext(dataInfo);
                        dismiss();
                        if (dataInfo.success()) {
                            if (dataInfo.success()) {
                                WXPayUtils.wechat(mActivity, dataInfo.data());
                            } else {
                                showToast(dataInfo.msg());
                            }
                        } else {
                            showToast(dataInfo.msg());
                        }
                    }
                }));
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // A confirm tap with mIndex outside 0 and 1 starts no payment.
                if (mIndex == 0) {
                    aliPay();
                } else if (mIndex == 1) {
                    wechatPay();
                }
                break;
        }
    }
}
