/*
 * Drives one order list through its presenter. onCreate links the presenter to this view, reads
 * the cached user and the kind, shows only that kind's tab row, and either loads the list or hands
 * the mall frame to MallOrderListFragment. Each load signs its parameters and calls allOrders,
 * whose answer comes back through orderListResult. OrderCancelEvent and RestaurantPayEvent arrive
 * through EventBus and lead to cancel, delete or pay calls on the presenter, and each successful
 * cancel, delete or payment hand-off reloads the list.
 */
package com.xx.thy.module.order.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ACache;
import com.lc.lib.utils.EncryptUtils;
import com.lc.lib.widget.IToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xx.thy.R;
import com.xx.thy.eventbus.OrderCancelEvent;
import com.xx.thy.eventbus.RestaurantPayEvent;
import com.xx.thy.module.college.bean.WxPay;
import com.xx.thy.module.newmall.order.MallOrderListFragment;
import com.xx.thy.module.order.bean.Order;
import com.xx.thy.module.order.injection.component.DaggerOrderComponent;
import com.xx.thy.module.order.injection.module.OrderModule;
import com.xx.thy.module.order.presenter.OrderListPrestener;
import com.xx.thy.module.order.presenter.view.OrderListView;
import com.xx.thy.module.order.ui.adapter.OrderListAdapter;
import com.xx.thy.module.start.bean.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders of one kind (extra "orderType": 1 hotel, 2 free, 3 paid, 4 restaurant, 5 VIP
 * privilege), filtered by the status tab of that kind; rows can be cancelled or deleted, and restaurant
 * and VIP product orders paid. The mall's orders come from the mall's own server and show in
 * frame_mall_order. A tap on the title picks the kind; a tap on a row opens its order.
 */
public class OrderListActivity extends BaseMVPActivity<OrderListPrestener> implements OrderListView {

    /** The row whose button was tapped last (set by OrderListAdapter). */
    public static int clickItemPosition;

    TextView tvTitle;
    RecyclerView recyclerOrder;
    TabLayout tab_hotel;
    TabLayout tab_free;
    TabLayout tab_pay;
    TabLayout tab_vip;
    FrameLayout mFrameMallOrder;

    /**
     * A tab at position p above 0 sends status p - 1, so the second title of each row sends "0".
     */
    private static final String[] HOTEL_TABS = {"全部", "待确认", "预订成功", "已完成", "预订失败", "已取消"};
    private static final String[] FREE_TABS = {"全部", "待审核", "审核通过", "已使用", "审核失败", "已取消"};
    private static final String[] PAY_TABS = {"全部", "待支付", "支付成功", "已使用", "已取消"};
    private static final String[] VIP_TABS = {"全部", "待支付", "支付成功", "预定成功", "预定失败", "已取消"};
    private static final String MALL_ORDERS = "mall";
    /**
     * KIND_NAMES and KIND_TYPES are parallel: the index chosen in the title dialog picks the name
     * and the type at the same position.
     */
    private static final String[] KIND_NAMES = {"酒店订单", "免费订单", "付费订单", "餐厅订单", "VIP特权订单", "商城订单"};
    private static final String[] KIND_TYPES = {"1", "2", "3", "4", "5", MALL_ORDERS};
    /**
     * Index 1 selects WeChat in the pay dialog; any other index, here 0, selects Alipay.
     */
    private static final String[] PAY_WAYS = {"支付宝支付", "微信支付"};

    /**
     * Given to the adapter and indexed by row position in the click listener, so it is refilled in
     * place before each notifyDataSetChanged.
     */
    private final List<Order> orders = new ArrayList<>();
    private OrderListAdapter adapter;
    /**
     * Read from the cache under "user" in onCreate; every request dereferences it, so it must be
     * present before this screen opens.
     */
    private User user;
    /**
     * Fixed for the life of the screen; choosing another kind starts a new activity.
     */
    private String orderType;
    /** The selected status of the shown tab row; null for all. */
    private String status;

    @Override
    public void injectComponent() {
        DaggerOrderComponent.builder().activityComponent(activityComponent).orderModule(new OrderModule()).build().inject(this);
        // The presenter reports results through mView, so without this link none of the result
        // callbacks below would run.
        mPresenter.mView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText("我的订单");
        user = (User) ACache.get(this).getAsObject("user");
        orderType = getIntent().getStringExtra("orderType");
        // Without the extra, the screen shows hotel orders.
        if (orderType == null) orderType = "1";
        adapter = new OrderListAdapter(this, orders);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
        recyclerOrder.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> openOrder(orders.get(position)));
        // Only the row whose type equals orderType gets tabs; restaurant and mall screens have no
        // row, so their status stays null.
        initTabs(tab_hotel, HOTEL_TABS, "1");
        initTabs(tab_free, FREE_TABS, "2");
        initTabs(tab_pay, PAY_TABS, "3");
        initTabs(tab_vip, VIP_TABS, "5");
        // The mall path never calls loadOrders, so the list stays empty and hidden while the frame
        // shows the fragment.
        if (MALL_ORDERS.equals(orderType)) {
            recyclerOrder.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_mall_order, MallOrderListFragment.newInstance()).commit();
        } else {
            mFrameMallOrder.setVisibility(View.GONE);
            loadOrders();
        }
    }

    /** Shows the status tabs of this screen's kind of order; a tab's position less one is its status. */
    private void initTabs(TabLayout tabs, String[] titles, String type) {
        if (!type.equals(orderType)) {
            tabs.setVisibility(View.GONE);
            return;
        }
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not trigger an extra load.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 clears the filter and position 3 sends status "2"; selecting a tab
                // reloads at once.
                status = tab.getPosition() == 0 ? null : String.valueOf(tab.getPosition() - 1);
                loadOrders();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void loadOrders() {
        // Only the parameter named for this kind carries the status; restaurant orders send none,
        // and the last filter slot is always null.
        String hotelStatus = "1".equals(orderType) ? status : null;
        String freeStatus = "2".equals(orderType) ? status : null;
        String enrollPayStatus = "3".equals(orderType) ? status : null;
        String reserveStatus = "5".equals(orderType) ? status : null;
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            // The signed string repeats orderType, page 1, size 100 and the timestamp sent below,
            // so change them together; the status filters are not signed. If signing throws, sign
            // stays null and the request still goes out.
            sign = EncryptUtils.getSign("orderType=" + orderType + "&pageIndex=1&pageSize=100&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        showLoading("正在获取...");
        // Fetches at most 100 orders, all from page 1, with no paging.
        mPresenter.allOrders(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderType,
                hotelStatus, freeStatus, enrollPayStatus, reserveStatus, null, 1, 100, timestamp, sign);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_title) {
            // Picking a kind restarts this screen with the new type rather than reloading it,
            // because the tab rows and the mall frame are set up only once, in onCreate.
            new AlertDialog.Builder(this).setItems(KIND_NAMES, (dialog, which) -> {
                startActivity(new Intent(this, OrderListActivity.class).putExtra("orderType", KIND_TYPES[which]));
                finish();
            }).show();
        }
    }

    /** A free enrolment shows from its row; the other kinds load their order page by its id. */
    private void openOrder(Order order) {
        // A course order of type 2 or 3 with a price of zero or less is free, and the whole Order
        // goes across as a Serializable extra; a paid course falls through to PayOrderActivity.
        if ((order.getType() == 2 || order.getType() == 3) && order.getEnrol().getCoursePrice() <= 0) {
            startActivity(new Intent(this, FreeOrderActivity.class).putExtra("order", order));
            return;
        }
        // Type 1 opens the hotel page, 4 the restaurant page and 5 the VIP product page; every
        // other type opens PayOrderActivity.
        Class<?> page = order.getType() == 1 ? HotelOrderActivity.class : order.getType() == 4 ? RestaurantOrderActivity.class
                : order.getType() == 5 ? VipProductOrderActivity.class : PayOrderActivity.class;
        startActivity(new Intent(this, page).putExtra("orderId", order.getOrderId()));
    }

    /** Type 0 cancels the order, 1 deletes it. */
    @Subscribe
    public void onEvent(OrderCancelEvent event) {
        String timestamp = getTimeStamp();
        String sign = null;
        try {
            sign = EncryptUtils.getSign("orderId=" + event.getOrderId() + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (event.getType() == 0) {
            // Unlike a list load, cancel and delete show no loading dialog; the reload after a
            // success shows one.
            mPresenter.orderCancel(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), event.getOrderId(), timestamp, sign);
        } else {
            mPresenter.orderDelete(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), event.getOrderId(), timestamp, sign);
        }
    }

    /** A restaurant or VIP product order's pay button: the user picks Alipay or WeChat, and the server prepares that payment. */
    @Subscribe
    public void onEvent(RestaurantPayEvent event) {
        // Builds a dialog, and with no thread mode given it runs on the posting thread, so the
        // event must be posted on the main thread.
        new AlertDialog.Builder(this).setItems(PAY_WAYS, (dialog, which) -> {
            String orderId = event.getOrderId() + "";
            String timestamp = getTimeStamp();
            String sign = null;
            try {
                sign = EncryptUtils.getSign("orderId=" + orderId + "&timestamp=" + timestamp, "YOUR_SIGN_KEY");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            showLoading("请稍后...");
            if (which == 1) {
                mPresenter.orderWxPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "wx", timestamp, sign);
            } else {
                mPresenter.orderPay(getVersion(), getPhoneType(), user.getUserId() + "", user.getToken(), orderId, "alipay", timestamp, sign);
            }
        }).show();
    }

    @Override
    public void orderListResult(boolean success, String error, List<Order> listData) {
        // A failed load leaves the old rows on screen.
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        orders.clear();
        orders.addAll(listData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void orderCancelResult(boolean success, String error) {
        if (success) {
            loadOrders();
        } else {
            IToast.error(error);
        }
    }

    @Override
    public void orderDelResult(boolean success, String error) {
        if (success) {
            IToast.success("删除成功");
            loadOrders();
        } else {
            IToast.error(error);
        }
    }

    @Override
    public void orderPayResult(boolean success, String error, String payinfo) {
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        // payV2 blocks until Alipay answers, so it runs off the main thread; the list then shows the order's new status.
        new Thread(() -> {
            // The payV2 result is not inspected; the reload fetches whatever status the server now
            // holds, whatever the outcome.
            new PayTask(this).payV2(payinfo, true);
            runOnUiThread(this::loadOrders);
        }).start();
    }

    @Override
    public void orderWxPayResult(boolean success, String error, WxPay wxPay) {
        hideLoading();
        if (!success) {
            IToast.error(error);
            return;
        }
        // Every field comes unchanged from the WxPay result, whose sign must match them.
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.packageValue = wxPay.getPackageValue();
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        req.sign = wxPay.getSign();
        WXAPIFactory.createWXAPI(this, wxPay.getAppid()).sendReq(req);
        // The reload runs right after the request is handed to WeChat and before the user finishes
        // paying, so the row may still show the old status.
        loadOrders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
