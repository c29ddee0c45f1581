/*
 * Drives one course order's screen through the presenter. onCreate stores the order id and the
 * cached user in fields. loadOrder and the cancel and pay clicks each send a request with a fresh
 * timestamp and its signature. Answers come back through the OrderDetailView callbacks once
 * injectComponent has made this activity the presenter's view. orderDetailResult fills the views,
 * orderCancelResult marks the order cancelled in place, and orderPayResult reloads the order after
 * a successful payment.
 */
package com.xx.thy.module.order.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
import com.lc.lib.utils.TimeUtils;
import com.lc.lib.widget.IToast;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.injection.component.DaggerOrderComponent;
import com.xx.thy.module.order.injection.module.OrderModule;
import com.xx.thy.module.order.presenter.OrderDetailPrestener;
import com.xx.thy.module.order.presenter.view.OrderDetailView;
import com.xx.thy.module.start.bean.User;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * A course order (extra "orderId", as 我的消息 opens it): loads the order through the presenter and
 * shows the course's title, picture and start time, the attendee, the price and the status; one
 * awaiting payment (or review, if free) can be cancelled, an unpaid one paid with Alipay.
 */
public class PayOrderActivity extends BaseMVPActivity<OrderDetailPrestener> implements OrderDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_user_name)
    TextView tvOrderUserName;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.ll_order_bottom)
    LinearLayout llOrderBottom;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;
    @BindView(R.id.btn_order_pay)
    Button btnOrderPay;

    /** The titles of enrollPayStatus 0 to 3 (a priced course) and freeStatus 0 to 4 (a free one), as the order list shows them. */
    private static final String[] PAY_STATUS = {"待支付", "支付成功", "已使用", "已取消"};
    /**
     * Indexed by freeStatus, so 已取消 is index 4 here but index 3 in PAY_STATUS; a free order with
     * status 3 shows 审核失败.
     */
    private static final String[] FREE_STATUS = {"待审核", "审核通过", "已使用", "审核失败", "已取消"};

    /**
     * Set once in onCreate and read by every request for the user id and token, so a user must
     * already be cached under "user" when the screen opens.
     */
    private User user;
    private int orderId;

    @Override
    public void injectComponent() {
        DaggerOrderComponent.builder().activityComponent(activityComponent).orderModule(new OrderModule()).build().inject(this);
        // The injector fills only mPresenter; without this back link the presenter has no view to
        // deliver the results below to.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order_info);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        orderId = getIntent().getIntExtra("orderId", 0);
        user = (User) ACache.get(this).getAsObject("user");
        loadOrder();
    }

    private void loadOrder() {
        String timestamp = getTimeStamp();
        showLoading("正在获取...");
        mPresenter.orderDetail(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId + "", timestamp, sign(timestamp));
    }

    private String sign(String timestamp) {
        try {
            // Signs the text orderId=<id>&timestamp=<timestamp>, e.g. orderId=12&timestamp=t for
            // order 12, with the same timestamp the request carries.
            return EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_order_cancel, R.id.btn_order_pay})
    public void onViewClicked(View view) {
        String timestamp = getTimeStamp();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order_cancel:
                showLoading("请稍后...");
                mPresenter.orderCancel(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId + "", timestamp, sign(timestamp));
                break;
            case R.id.btn_order_pay:
                showLoading("请稍后...");
                // The pay request adds "alipay" as the channel; its reply reaches orderPayResult,
                // whose payinfo is what PayTask is given.
                mPresenter.orderPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId + "", "alipay", timestamp, sign(timestamp));
                break;
        }
    }

    @Override
    public void orderDetailResult(boolean success, String error, Order order) {
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        Order.EnrolBean enrol = order.getEnrol();
        // Paid courses follow enrollPayStatus, free ones freeStatus, with the order list's labels.
        boolean paid = enrol.getCoursePrice() > 0;
        // A coursePrice of 0 or below counts as free and is read through freeStatus.
        int code = paid ? enrol.getEnrollPayStatus() : enrol.getFreeStatus();
        String[] titles = paid ? PAY_STATUS : FREE_STATUS;
        // A code outside the chosen array, such as 5 or -1, leaves the status text empty instead
        // of throwing.
        String status = code >= 0 && code < titles.length ? titles[code] : "";
        // A priced order with code 0 gets appOrderNotPay and a free one appOrderNotSH; code 1 or 2
        // of either kind is appOrderSuccess; anything else, such as a free order's 3 or 4, is
        // appOrderNotDealWith.
        int color = code == 0 ? (paid ? R.color.appOrderNotPay : R.color.appOrderNotSH)
                : code == 1 || code == 2 ? R.color.appOrderSuccess : R.color.appOrderNotDealWith;
        tvOrderType.setText(status);
        tvOrderType.setTextColor(getResources().getColor(color));
        // Only the first comma-separated entry is loaded: "a.jpg,b.jpg" shows a.jpg, and a value
        // without commas is loaded whole.
        PicassoImageLoader.loadOrderImage(enrol.getImages().split(",")[0], ivOrder);
        tvOrderName.setText(enrol.getTitle());
        tvOrderTime.setText("开课时间：" + TimeUtils.date2String(TimeUtils.string2Date(enrol.getStartTime()), "yyyy年MM月dd日 HH:mm"));
        tvOrderUserName.setText("报名人：" + enrol.getNickName() + "  " + enrol.getPhone());
        // The price shown is actualCost, not coursePrice; "#.##" keeps at most two decimals and
        // drops trailing zeros, so 99.50 prints ￥99.5 and 100.0 prints ￥100.
        tvOrderPrice.setText(paid ? "￥" + new DecimalFormat("#.##").format(order.getActualCost()) : "免费");
        // Cancel while it waits (for payment or review); pay only an unpaid priced course.
        llOrderBottom.setVisibility(code == 0 ? View.VISIBLE : View.GONE);
        btnOrderPay.setVisibility(paid && code == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void orderCancelResult(boolean success, String error) {
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        IToast.success("订单已取消");
        tvOrderType.setText("已取消");
        tvOrderType.setTextColor(getResources().getColor(R.color.appOrderNotDealWith));
        llOrderBottom.setVisibility(View.GONE);
    }

    /** payV2 blocks until Alipay answers, so it runs off the main thread; a paid order is loaded again. */
    @Override
    public void orderPayResult(boolean success, String error, String payinfo) {
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask(this).payV2(payinfo, true);
            runOnUiThread(() -> {
                // Only a resultStatus of "9000" counts as paid; any other value, or none, shows
                // 支付未完成 and leaves the screen unchanged.
                if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                    IToast.success("支付成功");
                    // Reloading lets the server's new status and button visibility replace the
                    // unpaid view.
                    loadOrder();
                } else {
                    IToast.error("支付未完成");
                }
            });
        }).start();
    }

    /** This screen pays with Alipay only. */
    @Override
    public void orderWxPayResult(boolean success, String error, WxPay wxPay) {
    }
}
