/*
 * Shows the details of one goods order. On create it injects the order id from the route,
 * registers for payment events and asks the presenter's model to load the order. The view-contract
 * callbacks pass the loaded order to showOrder, which sets visibility and button labels from the
 * status string, parses the address JSON and flattens the grouped goods into the adapter's list.
 * The status kept from the last load decides what the bottom-bar buttons do, and a weak-referenced
 * Handler ticks a per-second countdown while an order waits for payment. Cancel results, receipt
 * results and payment events all trigger a reload.
 */
package com.xx.module.user_center.order_goods_info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.GoodsOrderItemAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import app.base.BaseMvpActivity;
import app.net.client.ApiClient;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import app.core.module.usercenter.R;
import app.ui.binding5.ActivityOrderGoodsInfoBinding;
import app.order.goods.GoodsAdapter;
import app.order.goods.GoodsContract;
import app.order.goods.GoodsPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
@Route(path = "/user/order/goods/info/OrderGoodsInfoActivity")
public class OrderGoodsInfoActivity extends BaseMvpActivity<GoodsPresenter, GoodsContract.GoodsInfoView> implements View.OnClickListener {

    private ActivityOrderGoodsInfoBinding binding;
    /**
     * Filled by ARouter.inject in onCreate. If the route carries no "id" extra the value stays -1,
     * and that is what gets loaded.
     */
    @Autowired(name = "id")
    public int orderId = -1;
    /**
     * Amount from the last loaded order. It appears in the countdown text and is passed to the
     * refund and payment routes, and stays empty until the first load.
     */
    private String money = "";
    /**
     * Null or empty means no order is currently shown, and both bottom-bar buttons then ignore
     * taps.
     */
    private String orderStatus;
    /**
     * Treated as seconds left to pay. updateCountdown decrements it by one on each tick.
     */
    private long payDeadline;
    /**
     * The same list instance is handed to the adapter in initViews. showOrder clears and refills
     * it in place so the adapter keeps seeing the current items.
     */
    private ArrayList<GoodsOrderItemAppDto> goodsItems;
    private GoodsAdapter adapter;
    /**
     * Created lazily the first time a PAY_WAIT order is shown, and cleared in onDestroy.
     */
    private ActivityHandler countdownHandler;
    private String contactNumber;

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public GoodsContract.GoodsInfoView createContract() {
        // A null order is ignored and the screen keeps its previous content. Cancel and receipt
        // results reload the order whatever the success string holds.
        return new GoodsContract.GoodsInfoView() {
            @Override
            public void showOrderInfo(OrderAppDto order) {
                if (order != null) {
                    showOrder(order);
                }
            }

            @Override
            public void showCancelResult(String success) {
                requestOrderInfo();
            }

            @Override
            public void showReceiptResult(String success) {
                requestOrderInfo();
            }
        };
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderGoodsInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvCustomerService.setOnClickListener(this);
        binding.tvCallPhone.setOnClickListener(this);
        binding.tvCopyOrderNum.setOnClickListener(this);
        binding.bottomBar.tvLeftAction.setOnClickListener(this);
        binding.bottomBar.tvRightAction.setOnClickListener(this);
        binding.tvGoPay.setOnClickListener(this);

        // Must run before requestOrderInfo below, otherwise the load would use the default id of
        // -1.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
        requestOrderInfo();
    }

    @Override
    public void onDestroy() {
        // Drops any pending countdown tick so updateCountdown is not called after destruction
        // while the weak reference is still live.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any non-null PaymentEvent reloads the order, whatever its contents, so a finished payment
     * updates the status shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null) {
            requestOrderInfo();
        }
    }

    /**
     * Clearing the status first makes bottom-bar taps return early until showOrder stores the new
     * status. When presenter is null nothing is loaded.
     */
    private void requestOrderInfo() {
        orderStatus = "";
        if (presenter != null) presenter.getModel().loadOrderInfo(orderId);
    }

    /**
     * The bottom bar stays hidden and the call button disabled until the first order arrives.
     */
    private void initViews() {
        binding.titleBar.setTitle("订单详情");
        binding.bottomBar.layoutBottom.setVisibility(View.GONE);
        binding.tvCallPhone.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsItems = new ArrayList<>();
        adapter = new GoodsAdapter(this, goodsItems);
        binding.recyclerView.setAdapter(adapter);
    }

    private void showOrder(OrderAppDto order) {
        adapter.setOrderStatus(order.getStatus());
        orderStatus = order.getStatus();
        money = order.getMoney();
        contactNumber = order.getContactNumber();

        binding.tvCallPhone.setEnabled(true);
        binding.bottomBar.layoutBottom.setVisibility(View.VISIBLE);
        binding.bottomBar.tvMoneyLabel.setText("实付款:");
        // Club orders hide the non-club section.
        if (order.isClub()) {
            binding.layoutNonClub.setVisibility(View.GONE);
        } else {
            binding.layoutNonClub.setVisibility(View.VISIBLE);
        }

        // Each status sets the status text, the pay-wait views, the address block and the two
        // bottom actions. The onClick handlers rely on these label choices matching the same
        // status strings.
        switch (order.getStatus()) {
            case "CANCEL":
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.GONE);
                binding.tvStatus.setText("已取消");
                binding.bottomBar.tvLeftAction.setVisibility(View.GONE);
                binding.bottomBar.tvRightAction.setVisibility(View.GONE);
                break;
            // removeMessages drops a pending tick so a reload does not run two countdown chains at
            // once. updateCountdown decrements before displaying, so a payEndTime of 900 first
            // shows 899 seconds.
            case "PAY_WAIT":
                binding.tvStatus.setVisibility(View.GONE);
                binding.layoutPayWait.setVisibility(View.VISIBLE);
                binding.tvCountdown.setVisibility(View.VISIBLE);
                binding.tvGoPay.setVisibility(View.VISIBLE);
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.bottomBar.tvLeftAction.setVisibility(View.GONE);
                binding.bottomBar.tvRightAction.setVisibility(View.VISIBLE);
                binding.bottomBar.tvRightAction.setText("去支付");
                binding.bottomBar.tvMoneyLabel.setText("需付款:");
                payDeadline = order.getPayEndTime();
                if (countdownHandler == null) countdownHandler = new ActivityHandler(this);
                countdownHandler.removeMessages(1);
                updateCountdown();
                break;
            // Paid but not shipped: only the left button shows, and onClick treats it as cancel.
            case "PAY_SUCCESS":
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("待发货");
                binding.bottomBar.tvLeftAction.setVisibility(View.VISIBLE);
                binding.bottomBar.tvLeftAction.setText("取消订单");
                binding.bottomBar.tvRightAction.setVisibility(View.GONE);
                break;
            // Shipped: the left button goes to refund submission and the right button confirms
            // receipt.
            case "SHIPPED":
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.tvStatus.setText("待收货");
                binding.bottomBar.tvLeftAction.setVisibility(View.VISIBLE);
                binding.bottomBar.tvLeftAction.setText("申请退款");
                binding.bottomBar.tvRightAction.setVisibility(View.VISIBLE);
                binding.bottomBar.tvRightAction.setText("确认收货");
                break;
            // Completed: only the left button shows, leading to the return-type screen.
            case "SIGNED":
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.GONE);
                binding.tvStatus.setText("已完成");
                binding.bottomBar.tvLeftAction.setVisibility(View.VISIBLE);
                binding.bottomBar.tvLeftAction.setText("申请售后");
                binding.bottomBar.tvRightAction.setVisibility(View.GONE);
                break;
            // Unknown statuses hide the bottom bar and every status view. orderStatus is still
            // stored, but the hidden buttons cannot be tapped.
            default:
                binding.bottomBar.layoutBottom.setVisibility(View.GONE);
                binding.tvStatus.setVisibility(View.GONE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvGoPay.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.GONE);
                break;
        }

        // Runs after the switch, so an empty address hides the address block even for statuses
        // that showed it. A JSON parse failure is only printed and leaves the previous address
        // texts in place.
        if (!TextUtils.isEmpty(order.getAddress())) {
            try {
                AddressAppDto address = ApiClient.getInstance().getGson().fromJson(order.getAddress(), new TypeToken<AddressAppDto>() {
                }.getType());

                if (address != null) {
                    binding.tvReceiverName.setText(String.format(getString(R.string.receiver_name_format), address.getName()));
                    binding.tvReceiverPhone.setText(address.getTelphone());
                    binding.tvAddress.setText(address.getAddress());
                    // The adapter also receives the address text for its own use.
                    if (adapter != null) adapter.setAddress(address.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.layoutAddress.setVisibility(View.GONE);
        }

        binding.tvOrderNum.setText(order.getNum());
        binding.tvOrderTime.setText(order.getOrderTimeStr());
        binding.tvPayType.setText(order.getPayApiType());
        binding.tvGoodsMoney.setText(String.format(getString(R.string.money_format), order.getGoodsMoney()));
        binding.tvFreight.setText("+" + String.format(getString(R.string.money_format), order.getFreightPrice()));
        binding.tvGiftCard.setText("-" + String.format(getString(R.string.money_format), order.getGiftCardMoney()));
        binding.tvCoupon.setText("-" + String.format(getString(R.string.money_format), order.getCouponMoney()));

        // Orders paid by points show the amount with a points suffix instead of plain money
        // formatting.
        if (order.getPayApiType().equals("积分支付")) {
            binding.bottomBar.tvMoney.setText(String.format(getString(R.string.money_format), order.getMoney()) + "积分");
        } else {
            binding.bottomBar.tvMoney.setText(String.format(getString(R.string.money_format), order.getMoney()));
        }
        // Flattens the groups into goodsItems and stamps each item with its group key as classify.
        // For example, group "A" with 2 items and group "B" with 1 give 3 rows classified A, A, B.
        // Null groups are skipped.
        List<KeyValueAppDto<String, List<GoodsOrderItemAppDto>>> goodItem = order.getGoods();
        goodsItems.clear();
        if (goodItem != null) {
            for (int i = 0; i < goodItem.size(); i++) {
                List<GoodsOrderItemAppDto> items = goodItem.get(i).getValue();
                String title = goodItem.get(i).getKey();
                if (items != null) {
                    for (GoodsOrderItemAppDto item : items) {
                        item.setClassify(title);
                        goodsItems.add(item);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    // Counts the payment deadline down by one second and schedules the next tick
    private void updateCountdown() {
        if (binding.tvCountdown == null) return;
        // Decrements before checking, so each call, including the first from showOrder, uses up
        // one second.
        payDeadline -= 1;
        // With payDeadline 2, one call shows 1 second left and schedules a tick. The next call
        // reaches 0, stops the chain and shows only the amount.
        if (payDeadline > 0) {
            binding.tvCountdown.setText("需付款：¥" + money + " 剩余：" + DateUtils.formatSecondsDuration(payDeadline));
            // Message code 1 is the one removed in showOrder and onDestroy, and each tick
            // re-enters this method through ActivityHandler.
            if (countdownHandler != null) countdownHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            if (countdownHandler != null) countdownHandler.removeMessages(1);
            binding.tvCountdown.setText("需付款：¥" + money);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_customer_service) {
            KfChatManager.getInstance(this).initChat();
        } else if (v.getId() == R.id.tv_call_phone) {
            // Falls back to a fixed service number when the order has no contact number.
            if (TextUtils.isEmpty(contactNumber)) {
                PhoneUtils.dialPhone(this, "400-0000000");
            } else {
                PhoneUtils.dialPhone(this, contactNumber);
            }
        } else if (v.getId() == R.id.tv_copy_order_num) {
            // Copies only when an order number is currently shown.
            if (!TextUtils.isEmpty(binding.tvOrderNum.getText())) {
                PhoneUtils.copyToClipboard(binding.tvOrderNum.getText().toString());
                ToastUtils.show("复制成功");
            }
        } else if (v.getId() == R.id.tv_left_action) {
            // Ignored before the first load and during a reload, because requestOrderInfo clears
            // the status.
            if (TextUtils.isEmpty(orderStatus)) return;
            // The refund-submit route gets signed=false together with the id, price and current
            // goods list. The return-type route below gets the same data without that flag.
            if ("SHIPPED".equals(orderStatus)) {
                ARouter.getInstance().build("/user/order/goods/return/submit/OrderGoodsReturnSubmitActivity")
                        .withBoolean("signed", false).withInt("id", orderId).withString("price", money)
                        .withParcelableArrayList("list", goodsItems).navigation();
            } else if ("SIGNED".equals(orderStatus)) {
                ARouter.getInstance().build("/user/order/goods/return/type/OrderGoodsReturnTypeActivity")
                        .withInt("id", orderId).withString("price", money).withParcelableArrayList("list", goodsItems).navigation();
            } else if ("PAY_SUCCESS".equals(orderStatus)) {
                // The outcome comes back through showCancelResult, which reloads the order.
                if (presenter != null) presenter.getModel().requestCancelOrder(orderId);
            }
        } else if (v.getId() == R.id.tv_right_action) {
            if (TextUtils.isEmpty(orderStatus)) return;
            // Opens the payment screen with this order's id and amount. Completion is seen through
            // the PaymentEvent subscriber, which reloads.
            if ("PAY_WAIT".equals(orderStatus)) {
                ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(3, orderId, money))
                        .navigation();
            } else if ("SHIPPED".equals(orderStatus)) {
                // The outcome comes back through showReceiptResult, which reloads the order.
                if (presenter != null) presenter.getModel().requestReceipt(orderId);
            }
        } else if (v.getId() == R.id.tv_go_pay) {
            // Does not check orderStatus, because this button is only visible for PAY_WAIT orders.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(3, orderId, money))
                    .navigation();
        }
    }

    /**
     * A static class holding only a weak reference, so delayed countdown messages do not keep the
     * activity alive. It is created on the main thread in showOrder, so each tick runs there and
     * can update views.
     */
    public static class ActivityHandler extends Handler {
        private WeakReference<OrderGoodsInfoActivity> activityRef;

        public ActivityHandler(OrderGoodsInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // If the activity has been collected, the message is dropped and the countdown chain
            // ends.
            OrderGoodsInfoActivity activity = activityRef.get();
            if (activity != null) activity.updateCountdown();
        }
    }
}
