/*
 * Shows one restaurant booking through the presenter. onCreate stores the order id and the cached
 * user in fields and sends the signed detail request itself. A cancel click sends a second signed
 * request with a new timestamp. Results arrive through the OrderDetailView callbacks once
 * injectComponent has made this activity the presenter's view. orderDetailResult fills the views
 * from the order's restaurant reservation, orderCancelResult marks it cancelled in place, and the
 * two pay callbacks do nothing.
 */
package com.xx.thy.module.order.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.utils.PicassoImageLoader;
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

/**
 * A restaurant order (extra "orderId", as 我的消息 opens it): loads the order through the presenter
 * and shows the restaurant's name, picture and city, the status and the prepayment; an unpaid one
 * can be cancelled.
 */
public class RestaurantOrderActivity extends BaseMVPActivity<OrderDetailPrestener> implements OrderDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_city)
    TextView tvOrderCity;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.btn_order_cancel)
    Button btnOrderCancel;

    /** The titles and colours of status 0 to 4, as the order list shows them. */
    private static final String[] STATUS = {"待支付", "支付成功", "预定成功", "预定失败", "已取消"};
    /**
     * Parallel to STATUS, one colour per index; status 3 shows 预定失败 in appOrderNotDealWith.
     */
    private static final int[] STATUS_COLOR = {R.color.appOrderNotPay, R.color.appOrderSuccess, R.color.appOrderSuccess,
            R.color.appOrderNotDealWith, R.color.appOrderNotDealWith};

    /**
     * Read by both requests for the user id and token, so a user must be cached under "user"
     * before the screen opens.
     */
    private User user;
    private int orderId;

    @Override
    public void injectComponent() {
        DaggerOrderComponent.builder().activityComponent(activityComponent).orderModule(new OrderModule()).build().inject(this);
        // Makes this activity the presenter's view so the results below are delivered here.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_order_info);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        orderId = getIntent().getIntExtra("orderId", 0);
        user = (User) ACache.get(this).getAsObject("user");
        String timestamp = getTimeStamp();
        showLoading("正在获取...");
        mPresenter.orderDetail(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId + "", timestamp, sign(timestamp));
    }

    private String sign(String timestamp) {
        try {
            // The signed text is orderId=<id>&timestamp=<timestamp>, built the same way for the
            // detail and the cancel request.
            return EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_order_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_order_cancel:
                // Each cancel gets its own timestamp, and the same value is both sent and signed.
                String timestamp = getTimeStamp();
                showLoading("请稍后...");
                mPresenter.orderCancel(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId + "", timestamp, sign(timestamp));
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
        Order.RestaurantReserveBean restaurant = order.getRestaurantReserveBean();
        int status = restaurant.getStatus();
        // A status outside 0 to 4 leaves the type text and colour as the layout set them.
        if (status >= 0 && status < STATUS.length) {
            tvOrderType.setText(STATUS[status]);
            tvOrderType.setTextColor(getResources().getColor(STATUS_COLOR[status]));
        }
        PicassoImageLoader.loadOrderImage(restaurant.getThumbnail(), ivOrder);
        tvOrderName.setText(restaurant.getName());
        // Joins country and ctiyName with " - ", so getCity() must not be null here.
        tvOrderCity.setText(restaurant.getCity().getCountry() + " - " + restaurant.getCity().getCtiyName());
        // totalCost is printed with at most two decimals and no trailing zeros, so 150.0 becomes
        // 预付金：￥150.
        tvOrderPrice.setText("预付金：￥" + new DecimalFormat("#.##").format(order.getTotalCost()));
        // Only an unpaid booking can be cancelled.
        btnOrderCancel.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void orderCancelResult(boolean success, String error) {
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        IToast.success("订单已取消");
        // Sets index 4 (已取消) locally instead of reloading, and the next line hides cancel so it
        // cannot be sent again.
        tvOrderType.setText(STATUS[4]);
        tvOrderType.setTextColor(getResources().getColor(STATUS_COLOR[4]));
        btnOrderCancel.setVisibility(View.GONE);
    }

    /** This screen sends no payment. */
    @Override
    public void orderPayResult(boolean success, String error, String payinfo) {
    }

    @Override
    public void orderWxPayResult(boolean success, String error, WxPay wxPay) {
    }
}
