/*
 * Shows the detail of one room booking order. onCreate wires click listeners, lets ARouter fill
 * orderId from the launching Intent, sets up a divided info list and asks the presenter for the
 * order. The contract's showOrderInfo passes each non-null OrderAppDto to bindOrder, which toggles
 * views by status string, loads the image, name, price and size, and rebuilds four info rows. For
 * PAY_WAIT a CountdownHandler calls updateCountdown every second to count payEndTime down. A
 * PaymentEvent on the main thread reloads the order, and tapping card_phone opens the room page
 * for the bound productId.
 */
package com.xx.module.user_center.order_club.room;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.adapter.OrderInfoListAdapter;
import app.widget.MessageDialog;
import app.base.BaseMvpActivity;
import app.util.DateUtils;
import app.util.KfChatManager;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import com.xx.modules.user.R;
import app.ui.binding5.AddressListBinding;
import app.order.club.room.RoomContract;
import app.order.club.room.RoomPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <b>空间订单信息</b>
 * 功能模块:空间订单信息
 * <br><br>
 */

@Route(path = "/user/order/club/room/info/OrderRoomInfoActivity")
public class OrderRoomInfoActivity extends BaseMvpActivity<RoomPresenter, RoomContract.RoomInfoView>
        implements View.OnClickListener {
    /**
     * Inflated in onCreate before any listener is set; bindOrder and updateCountdown read views
     * through it without checking the binding itself for null.
     */
    private AddressListBinding binding;
    /**
     * Order to show, filled by ARouter from the int extra "id"; it stays -1 when the extra is
     * missing, and that value is what the request and the payment entity then use.
     */
    @Autowired(name = "id")
    public int orderId = -1;
    /**
     * Backing list handed to OrderInfoListAdapter in initViews; bindOrder clears and refills this
     * same instance, so replacing the reference would leave the adapter on the old list.
     */
    private List<OrderInfoListEntity> orderInfoList;
    private OrderInfoListAdapter orderAdapter;
    /**
     * Money string of the last bound order, empty until the first bind; used in the countdown text
     * and the payment entity.
     */
    private String money = "";
    /**
     * Seconds left to pay, loaded on a PAY_WAIT bind and lowered by one per updateCountdown call.
     */
    private long payEndTime;
    /**
     * Created on the first PAY_WAIT bind and reused; nulled in onDestroy so updateCountdown stops
     * queuing ticks.
     */
    private CountdownHandler countdownHandler;
    /**
     * Failure text of the last bound order, shown by the failLayout dialog.
     */
    private String failMsg;
    /**
     * Product of the last bound order, 0 before any bind; card_phone taps do nothing while it is 0
     * or negative.
     */
    private int productId;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.cardRemark.setOnClickListener(this);
        binding.titleBar.cancelButton.setOnClickListener(this);
        binding.titleBar.actionButtonOne.setOnClickListener(this);
        binding.titleBar.actionButtonTwo.setOnClickListener(this);
        binding.titleBar.failLayout.setOnClickListener(this);//预订失败
        // card_phone is handled only in this activity; its tap opens the product page for
        // productId.
        binding.cardPhone.setOnClickListener(this);
        // Must run before requestOrderDetail, which submits orderId; otherwise the request carries
        // the default -1.
        ARouter.getInstance().inject(this);

        // initViews creates orderInfoList and orderAdapter, which bindOrder needs, so it has to
        // precede the first request.
        initViews();
        requestOrderDetail();
    }

    @Override
    public void onDestroy() {
        // Removing queued messages keeps a pending tick from updating views after destroy; the
        // null field stops updateCountdown from queuing more.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 支付完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent paymentEvent) {
        // Any completed payment triggers a reload so the status area reflects the order's new
        // state.
        if (paymentEvent != null) {
            requestOrderDetail();
        }
    }


    //=========================Request======================================================
    private void requestOrderDetail() {
        // Without a presenter nothing is sent; results arrive only through showOrderInfo, which
        // calls bindOrder.
        if (presenter != null) {
            presenter.getContract().submitOrderId(orderId);
        }
    }

    //==================================Private===============================================
    private void initViews() {
        binding.toolbar.setTitle("订单详情");
        // Hidden until bindOrder shows it for a bound order.
        binding.titleBar.statusContainer.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderInfoList = new ArrayList<>();
        orderAdapter = new OrderInfoListAdapter(this, orderInfoList);
        binding.recyclerView.setAdapter(orderAdapter);
        // Rows are separated by a vertical divider drawn with the module's own drawable instead of
        // the default one.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.Wf));
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * 绑定订单信息
     */
    private void bindOrder(OrderAppDto orderAppDto) {
        // Stored before the status switch, so productId is updated for every status, unknown ones
        // included.
        productId = orderAppDto.getProductId();
        binding.titleBar.statusContainer.setVisibility(View.VISIBLE);
        money = orderAppDto.getMoney();
        failMsg = orderAppDto.getFailMsg();
        Drawable drawable = null;
        // getStatus() must not be null, since switching on a null String throws
        // NullPointerException; unmatched values fall to default.
        switch (orderAppDto.getStatus()) {
            case "PAY_WAIT":// 待支付
                binding.titleBar.payLayout.setVisibility(View.VISIBLE);
                binding.titleBar.moneyText.setVisibility(View.VISIBLE);
                binding.titleBar.moneyText.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));
                binding.titleBar.actionButtonOne.setVisibility(View.GONE);
                binding.titleBar.actionButtonTwo.setVisibility(View.GONE);
                binding.titleBar.cancelButton.setVisibility(View.VISIBLE);
                binding.titleBar.failLayout.setVisibility(View.GONE); //预订失败
                binding.titleBar.extraView.setVisibility(View.GONE);

                binding.textDetail.setVisibility(View.GONE);
                binding.textDistrict.setVisibility(View.VISIBLE);
                binding.textDefault.setVisibility(View.VISIBLE);
                binding.cardRemark.setVisibility(View.VISIBLE);

                // Only this branch loads payEndTime and starts the countdown.
                payEndTime = orderAppDto.getPayEndTime();
                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }
                // Clears a tick left queued by an earlier PAY_WAIT bind so two chains never
                // decrement payEndTime together.
                countdownHandler.removeMessages(1);
                // Runs the first tick immediately so the remaining time appears without a
                // one-second wait.
                updateCountdown();
                break;
            case "PAY_SUCCESS": // 已支付
                binding.titleBar.payLayout.setVisibility(View.VISIBLE);
                binding.titleBar.moneyText.setVisibility(View.VISIBLE);
                binding.titleBar.moneyText.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));
                binding.titleBar.actionButtonOne.setVisibility(View.GONE);
                binding.titleBar.actionButtonTwo.setVisibility(View.GONE);
                binding.titleBar.cancelButton.setVisibility(View.GONE);
                binding.titleBar.failLayout.setVisibility(View.GONE); //预订失败
                binding.titleBar.extraView.setVisibility(View.GONE);

                // Only chosen here; the icon is sized and attached to textDetail once, after the
                // switch.
                drawable = ContextCompat.getDrawable(this, R.drawable.Ya);
                binding.textDetail.setVisibility(View.VISIBLE);
                binding.textDistrict.setVisibility(View.GONE);
                binding.textDefault.setVisibility(View.GONE);
                binding.cardRemark.setVisibility(View.GONE);
                binding.textDetail.setText("已支付");
                break;
            case "VERIFY_SUCCESS": // 预订成功
                binding.titleBar.payLayout.setVisibility(View.VISIBLE);
                binding.titleBar.moneyText.setVisibility(View.VISIBLE);
                binding.titleBar.moneyText.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));
                binding.titleBar.actionButtonOne.setVisibility(View.GONE);
                binding.titleBar.actionButtonTwo.setVisibility(View.GONE);
                binding.titleBar.cancelButton.setVisibility(View.GONE);
                binding.titleBar.failLayout.setVisibility(View.GONE);
                binding.titleBar.extraView.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.Ya);
                binding.textDetail.setVisibility(View.VISIBLE);
                binding.textDistrict.setVisibility(View.GONE);
                binding.textDefault.setVisibility(View.GONE);
                binding.cardRemark.setVisibility(View.GONE);
                binding.textDetail.setText("预订成功");
                break;

            case "VERIFY_FAIL": // 预订失败
                binding.titleBar.payLayout.setVisibility(View.GONE);
                binding.titleBar.moneyText.setVisibility(View.GONE);
                binding.titleBar.actionButtonOne.setVisibility(View.GONE);
                binding.titleBar.actionButtonTwo.setVisibility(View.GONE);
                binding.titleBar.cancelButton.setVisibility(View.GONE);
                binding.titleBar.failLayout.setVisibility(View.VISIBLE); //预订失败
                binding.titleBar.extraView.setVisibility(View.GONE);

                // The failure case uses its own icon and is the only branch that shows failLayout.
                drawable = ContextCompat.getDrawable(this, R.drawable.c8);
                binding.textDetail.setVisibility(View.VISIBLE);
                binding.textDistrict.setVisibility(View.GONE);
                binding.textDefault.setVisibility(View.GONE);
                binding.cardRemark.setVisibility(View.GONE);
                binding.textDetail.setText("预定失败");
                break;
            case "CANCEL":// 已取消
                binding.titleBar.payLayout.setVisibility(View.GONE);
                binding.titleBar.moneyText.setVisibility(View.GONE);
                binding.titleBar.actionButtonOne.setVisibility(View.GONE);
                binding.titleBar.actionButtonTwo.setVisibility(View.GONE);
                binding.titleBar.cancelButton.setVisibility(View.GONE);
                binding.titleBar.failLayout.setVisibility(View.GONE); //预订失败
                binding.titleBar.extraView.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.Ya);
                binding.textDetail.setVisibility(View.VISIBLE);
                binding.textDistrict.setVisibility(View.GONE);
                binding.textDefault.setVisibility(View.GONE);
                binding.cardRemark.setVisibility(View.GONE);
                binding.textDetail.setText("已取消");
                break;
            // Unknown status hides the status area and labels; drawable stays null, so textDetail
            // keeps whatever icon it had.
            default:
                binding.titleBar.statusContainer.setVisibility(View.GONE);
                binding.textDetail.setVisibility(View.GONE);
                binding.textDistrict.setVisibility(View.GONE);
                binding.textDefault.setVisibility(View.GONE);
                binding.cardRemark.setVisibility(View.GONE);
                break;
        }
        if (drawable != null) {
            // setCompoundDrawables draws within the drawable's bounds, so they are set to its
            // minimum size first; with empty bounds nothing would show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.textDetail.setCompoundDrawables(drawable, null, null, null);
        }
        // Loaded for every status; Glide.with(this) ties the request to this activity's lifecycle.
        Glide.with(this).load(orderAppDto.getListImage()).into(binding.imageIcon);
        binding.textCity.setText(orderAppDto.getName());
        // An empty total or exactly "0" shows the string resource n2 instead of an amount; "0.00"
        // does not match the check and is formatted with T4 like any other amount.
        if (!TextUtils.isEmpty(orderAppDto.getTotalMoney()) && !"0".equalsIgnoreCase(orderAppDto.getTotalMoney())) {
            binding.textPhone.setText(String.format(getString(R.string.T4), orderAppDto.getTotalMoney()));
        } else {
            binding.textPhone.setText(R.string.n2);
        }
        binding.textName.setText(orderAppDto.getSize());

        // Rebuilt from scratch on every bind, always four rows in this order, inside the instance
        // the adapter holds.
        orderInfoList.clear();
        orderInfoList.add(new OrderInfoListEntity("姓名", orderAppDto.getRealname()));
        orderInfoList.add(new OrderInfoListEntity("联系电话", orderAppDto.getTelphone()));
        orderInfoList.add(new OrderInfoListEntity("开始日期", orderAppDto.getBeginDate()));
        orderInfoList.add(new OrderInfoListEntity("结束日期", orderAppDto.getEndDate()));
        orderAdapter.notifyDataSetChanged();
    }


    /**
     * Called once by bindOrder and then by each CountdownHandler tick; a call that leaves time
     * remaining queues the next tick one second later.
     */
    private void updateCountdown() {
        TextView textView = binding.textDefault;
        // Returning here queues nothing, which ends the tick chain.
        if (textView == null) {
            return;
        }
        // Decrements before displaying: starting at 3 the label shows 2 seconds, then 1, and the
        // third call reaches 0, shows only the amount and stops; a start of 1 or less goes
        // straight to the else branch.
        payEndTime--;
        if (payEndTime > 0) {
            binding.textDefault.setText("需付款：¥" + money + " 剩余：" + DateUtils.formatSecondsDuration(payEndTime));
            // The handler is null after onDestroy, so no tick is queued then.
            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (countdownHandler != null) {
                // Drops any queued tick so the amount-only text stays final.
                countdownHandler.removeMessages(1);
            }
            binding.textDefault.setText("需付款：¥" + money);
        }
    }

    //==============================MVPCallback=====================================
    @Override
    public RoomPresenter createPresenter() {
        return new RoomPresenter();
    }

    @Override
    public RoomContract.RoomInfoView createContract() {
        // The presenter delivers the order through this callback; null orders are ignored and the
        // screen stays as it was.
        return new RoomContract.RoomInfoView() {
            @Override
            public void showOrderInfo(OrderAppDto orderAppDto) {
                if (orderAppDto != null) {
                    bindOrder(orderAppDto);
                }
            }
        };
    }

    //==================================OnClick===========================================
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.card_remark || view.getId() == R.id.cancelButton) { // 立即支付
            ARouter.getInstance()
                    .build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(10, orderId, money))
                    .navigation();
        } else if (view.getId() == R.id.actionButtonOne || view.getId() == R.id.actionButtonTwo) {// 客服
            // Both action buttons open the same chat.
            KfChatManager.getInstance(this).initChat();
        } else if (view.getId() == R.id.failLayout) {
            // The placeholder is stored back into failMsg and stays until the next bindOrder
            // overwrites it.
            if (TextUtils.isEmpty(failMsg)) {
                failMsg = "暂无";
            }
            new MessageDialog(this)
                    .setMessage(failMsg)
                    .show();
        } else if (view.getId() == R.id.card_phone) {
            // productId is 0 until an order is bound, so early taps are ignored.
            if (productId <= 0) {
                return;
            }
            ARouter.getInstance().build("/community/g9/room/info/RoomInfoActivity")
                    .withInt("id", productId)
                    .navigation();
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * 订单倒计时
     */
    public static class CountdownHandler extends Handler {
        /**
         * Weak reference inside a static nested class, so a queued tick does not keep a finished
         * activity reachable.
         */
        private WeakReference<OrderRoomInfoActivity> activity;

        public CountdownHandler(OrderRoomInfoActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A collected activity drops the tick and, with nothing rescheduled, ends the
            // countdown; any message, whatever its what value, triggers one update.
            OrderRoomInfoActivity orderInfoActivity = activity.get();
            if (orderInfoActivity != null) {
                orderInfoActivity.updateCountdown();
            }
        }
    }
}
