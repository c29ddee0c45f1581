/*
 * Shows one VIP privilege order, read-only. onCreate reads the order id and the cached user into
 * locals and signs the order id with a fresh timestamp. It then asks the presenter for the detail,
 * and orderDetailResult fills the views from the order and its product reservation.
 * injectComponent must have made this activity the presenter's view for that result to arrive. No
 * cancel or pay request is sent, so the other callbacks do nothing.
 */
package com.xx.thy.module.order.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
 * A VIP privilege order (extra "orderId"): loads the order and shows the product, price, status,
 * the booker's name, phone, age and sex, and the reservation note.
 */
public class VipProductOrderActivity extends BaseMVPActivity<OrderDetailPrestener> implements OrderDetailView {

    Button btn_commit_again;
    Button btn_commit_left;
    ImageView ivOrder;
    LinearLayout llOrderEnrollMsg;
    LinearLayout llOrderFailNote;
    RelativeLayout rlPayType;
    RelativeLayout rl_pay_integral;
    TextView tvOrderEnrollMsg;
    TextView tvOrderFailNote;
    TextView tvOrderName;
    TextView tvOrderNum;
    TextView tvOrderPayType;
    TextView tvOrderPrice;
    TextView tvOrderTime;
    TextView tvOrderType;
    TextView tvOrderUserAge;
    TextView tvOrderUserName;
    /**
     * An EditText; orderDetailResult writes the reservation note into it.
     */
    EditText tvOrderUserNote;
    TextView tvOrderUserPhopne;
    TextView tvOrderUserSex;
    TextView tvTitle;
    TextView tv_order_pay_integral;

    /** The titles and colours of reserveStatus 0 to 4, as the order list shows them. */
    private static final String[] STATUS = {"待支付", "支付成功", "预定成功", "预定失败", "已取消"};
    /**
     * Parallel to STATUS by index; status 3 shows 预定失败 in appOrderNotDealWith.
     */
    private static final int[] STATUS_COLOR = {R.color.appOrderNotPay, R.color.appOrderSuccess, R.color.appOrderSuccess,
            R.color.appOrderNotDealWith, R.color.appOrderNotDealWith};

    @Override
    public void injectComponent() {
        DaggerOrderComponent.builder().activityComponent(activityComponent).orderModule(new OrderModule()).build().inject(this);
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_product_order_info);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // Kept local because only the detail request needs it; a missing extra gives 0.
        int orderId = getIntent().getIntExtra("orderId", 0);
        // A user must be cached under "user"; its id and token go into the request.
        User user = (User) ACache.get(this).getAsObject("user");
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // Signs orderId=<id>&timestamp=<timestamp> with the same timestamp the request
            // carries.
            sign = EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("正在获取...");
        mPresenter.orderDetail(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId + "", timestamp, sign);
    }

    /**
     * Only iv_back is handled; any other view id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void orderDetailResult(boolean success, String error, Order order) {
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        Order.ProductReserveBean product = order.getProductReserve();
        int status = product.getReserveStatus();
        // A status outside 0 to 4 leaves the type text and colour unchanged.
        if (status >= 0 && status < STATUS.length) {
            tvOrderType.setText(STATUS[status]);
            tvOrderType.setTextColor(getResources().getColor(STATUS_COLOR[status]));
        }
        PicassoImageLoader.loadOrderImage(product.getProductImage(), ivOrder);
        tvOrderName.setText(product.getProductTitle());
        tvOrderNum.setText(order.getOrderId() + "");
        tvOrderTime.setText(order.getCreateTime());
        // A price of exactly 0 shows 免费; otherwise "#.##" gives ￥1288 for 1288.0 and ￥99.9 for
        // 99.90.
        tvOrderPrice.setText(product.getPrice() == 0 ? "免费" : "￥" + new DecimalFormat("#.##").format(product.getPrice()));
        tvOrderUserName.setText("预订人：" + product.getNickName());
        tvOrderUserPhopne.setText("手机号：" + product.getPhone());
        // A null age shows the label alone.
        tvOrderUserAge.setText("年龄：" + (product.getAge() == null ? "" : product.getAge()));
        // Sex 0 shows 男, and every other value shows 女.
        tvOrderUserSex.setText("性别：" + (product.getSex() == 0 ? "男" : "女"));
        tvOrderUserNote.setText(product.getReserveNote());
        // The enrollment message block is hidden when there is no message, but the next line sets
        // its text either way.
        llOrderEnrollMsg.setVisibility(order.getOrderEnrollMsg() == null ? View.GONE : View.VISIBLE);
        tvOrderEnrollMsg.setText(order.getOrderEnrollMsg());
    }

    /** This screen sends no cancel or payment. */
    @Override
    public void orderCancelResult(boolean success, String error) {
    }

    @Override
    public void orderPayResult(boolean success, String error, String payinfo) {
    }

    @Override
    public void orderWxPayResult(boolean success, String error, WxPay wxPay) {
    }
}
