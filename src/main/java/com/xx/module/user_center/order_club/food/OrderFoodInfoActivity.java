/*
 * Shows the detail of one food order. onCreate wires the click listeners, lets ARouter fill
 * orderId from the launching Intent, prepares the food list and asks the presenter for the order
 * by that id. The contract's showOrderInfo callback hands each non-null OrderAppDto to bindOrder,
 * which picks the visible views from the status string and refills the shared food list. While the
 * status is PAY_WAIT, a CountdownHandler calls updateCountdown once a second to count payEndTime
 * down in a label. A PaymentEvent delivered on the main thread fetches the order again, and
 * onDestroy drops pending ticks and unregisters from EventBus.
 */
package com.xx.module.user_center.order_club.food;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.adapter.FoodsAdapter;
import app.widget.MessageDialog;
import app.base.BaseMvpActivity;
import app.util.DateUtils;
import app.util.KfChatManager;
import com.xx.common.entity.FoodsEntity;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import com.xx.modules.user.R;
import app.ui.binding5.CardListBinding;
import app.order.club.food.FoodContract;
import app.order.club.food.FoodPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <b>订单信息页</b>
 * 功能模块:订单各状态信息显示
 * <br><br>
 */

@Route(path = "/user/order/club/food/info/OrderFoodInfoActivity")
public class OrderFoodInfoActivity extends BaseMvpActivity<FoodPresenter, FoodContract.FoodInfoView> implements View.OnClickListener {
    /**
     * Inflated in onCreate before any listener is set; bindOrder and updateCountdown read views
     * through it without checking the binding itself for null.
     */
    private CardListBinding binding;
    /**
     * Order to show, filled by ARouter from the int extra "id"; it stays -1 when the extra is
     * missing, and that -1 is then what requestOrderDetail and the payment entity receive.
     */
    @Autowired(name = "id")
    public int orderId = -1;
    /**
     * Backing list handed to FoodsAdapter in initViews; bindOrder clears and refills this same
     * instance, so assigning a new list here would leave the adapter showing stale rows.
     */
    private List<FoodsEntity> foods;
    private FoodsAdapter foodAdapter;
    /**
     * Money string of the last bound order, empty until the first bind; read by the countdown text
     * and by the payment entity built in onClick.
     */
    private String money = "";
    /**
     * Seconds left to pay, loaded from the order on a PAY_WAIT bind and lowered by one on each
     * updateCountdown call.
     */
    private long payEndTime;
    /**
     * Created on the first PAY_WAIT bind and reused afterwards; set to null in onDestroy, which
     * keeps updateCountdown from queuing further ticks.
     */
    private CountdownHandler countdownHandler;
    /**
     * Failure text of the last bound order, shown in the dialog opened from failLayout.
     */
    private String failMsg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.cardSecond.setOnClickListener(this);
        binding.includedBinding.cancelButton.setOnClickListener(this);
        binding.includedBinding.actionButtonOne.setOnClickListener(this);
        binding.includedBinding.actionButtonTwo.setOnClickListener(this);
        binding.includedBinding.failLayout.setOnClickListener(this);//预订失败
        // Injection has to come before requestOrderDetail, which submits orderId; run later, the
        // request would go out with the default -1.
        ARouter.getInstance().inject(this);

        // initViews must run before the first request because bindOrder writes into foods and
        // calls foodAdapter, both created there.
        initViews();
        requestOrderDetail();
    }

    @Override
    public void onDestroy() {
        // Clearing queued messages stops a pending tick from calling updateCountdown after
        // destroy, and the null field makes updateCountdown skip rescheduling.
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
        // Any payment completion reloads the order so the status views move from the PAY_WAIT
        // layout to whatever state the order now has.
        if (paymentEvent != null) {
            requestOrderDetail();
        }
    }

    //=========================Request======================================================
    private void requestOrderDetail() {
        // Without a presenter nothing is sent; the answer reaches the screen only through the
        // contract's showOrderInfo, which calls bindOrder.
        if (presenter != null) {
            presenter.getContract().submitOrderId(orderId);
        }
    }

    //==================================Private===============================================
    private void initViews() {
        binding.toolbar.setTitle("订单详情");
        // The status area stays hidden until bindOrder shows it for a bound order.
        binding.includedBinding.statusContainer.setVisibility(View.GONE);

        foods = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        foodAdapter = new FoodsAdapter(this, foods);
        binding.recyclerView.setAdapter(foodAdapter);
    }

    /**
     * 绑定订单信息
     */
    private void bindOrder(OrderAppDto orderAppDto) {
        // Shown first so every known status starts visible; the default branch hides it again for
        // an unrecognised status.
        binding.includedBinding.statusContainer.setVisibility(View.VISIBLE);
        money = orderAppDto.getMoney();
        failMsg = orderAppDto.getFailMsg();
        Drawable drawable = null;
        // getStatus() must not be null here, since a switch on a null String throws
        // NullPointerException; any value not listed falls to default.
        switch (orderAppDto.getStatus()) {
            case "PAY_WAIT":// 待支付
                binding.includedBinding.payLayout.setVisibility(View.VISIBLE);
                binding.includedBinding.moneyText.setVisibility(View.VISIBLE);
                binding.includedBinding.moneyText.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));
                binding.includedBinding.actionButtonOne.setVisibility(View.GONE);
                binding.includedBinding.actionButtonTwo.setVisibility(View.GONE);
                binding.includedBinding.cancelButton.setVisibility(View.VISIBLE);
                binding.includedBinding.failLayout.setVisibility(View.GONE); //预订失败
                binding.includedBinding.extraView.setVisibility(View.GONE);

                binding.labelTwelfth.setVisibility(View.GONE);
                binding.labelFourth.setVisibility(View.VISIBLE);
                binding.labelFifteenth.setVisibility(View.VISIBLE);
                binding.cardSecond.setVisibility(View.VISIBLE);

                // Only this branch loads payEndTime and starts the countdown.
                payEndTime = orderAppDto.getPayEndTime();
                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }
                // Drops a tick still queued from an earlier bind so only one chain runs.
                countdownHandler.removeMessages(1);
                // Runs the first tick right away, so the label shows a remaining time at once
                // instead of after a one-second delay.
                updateCountdown();
                break;
            case "PAY_SUCCESS": // 已支付
                binding.includedBinding.payLayout.setVisibility(View.VISIBLE);
                binding.includedBinding.moneyText.setVisibility(View.VISIBLE);
                binding.includedBinding.moneyText.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));
                binding.includedBinding.actionButtonOne.setVisibility(View.GONE);
                binding.includedBinding.actionButtonTwo.setVisibility(View.GONE);
                binding.includedBinding.cancelButton.setVisibility(View.GONE);
                binding.includedBinding.failLayout.setVisibility(View.GONE); //预订失败
                binding.includedBinding.extraView.setVisibility(View.GONE);

                // The icon is only chosen inside the switch; it is sized and attached to
                // labelTwelfth once, after the switch, for all branches.
                drawable = ContextCompat.getDrawable(this, R.drawable.Ya);
                binding.labelTwelfth.setVisibility(View.VISIBLE);
                binding.labelFourth.setVisibility(View.GONE);
                binding.labelFifteenth.setVisibility(View.GONE);
                binding.cardSecond.setVisibility(View.GONE);
                binding.labelTwelfth.setText("已支付");
                break;
            case "VERIFY_SUCCESS": // 预订成功
                binding.includedBinding.payLayout.setVisibility(View.VISIBLE);
                binding.includedBinding.moneyText.setVisibility(View.VISIBLE);
                binding.includedBinding.moneyText.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));
                binding.includedBinding.actionButtonOne.setVisibility(View.GONE);
                binding.includedBinding.actionButtonTwo.setVisibility(View.GONE);
                binding.includedBinding.cancelButton.setVisibility(View.GONE);
                binding.includedBinding.failLayout.setVisibility(View.GONE);
                binding.includedBinding.extraView.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.Ya);
                binding.labelTwelfth.setVisibility(View.VISIBLE);
                binding.labelFourth.setVisibility(View.GONE);
                binding.labelFifteenth.setVisibility(View.GONE);
                binding.cardSecond.setVisibility(View.GONE);
                binding.labelTwelfth.setText("预订成功");
                break;

            case "VERIFY_FAIL": // 预订失败
                binding.includedBinding.payLayout.setVisibility(View.GONE);
                binding.includedBinding.moneyText.setVisibility(View.GONE);
                binding.includedBinding.actionButtonOne.setVisibility(View.GONE);
                binding.includedBinding.actionButtonTwo.setVisibility(View.GONE);
                binding.includedBinding.cancelButton.setVisibility(View.GONE);
                binding.includedBinding.failLayout.setVisibility(View.VISIBLE); //预订失败
                binding.includedBinding.extraView.setVisibility(View.GONE);

                // VERIFY_FAIL uses its own icon and is the only branch that shows failLayout,
                // whose tap opens the failure dialog.
                drawable = ContextCompat.getDrawable(this, R.drawable.c8);
                binding.labelTwelfth.setVisibility(View.VISIBLE);
                binding.labelFourth.setVisibility(View.GONE);
                binding.labelFifteenth.setVisibility(View.GONE);
                binding.cardSecond.setVisibility(View.GONE);
                binding.labelTwelfth.setText("预定失败");
                break;
            case "CANCEL":// 已取消
                binding.includedBinding.payLayout.setVisibility(View.GONE);
                binding.includedBinding.moneyText.setVisibility(View.GONE);
                binding.includedBinding.actionButtonOne.setVisibility(View.GONE);
                binding.includedBinding.actionButtonTwo.setVisibility(View.GONE);
                binding.includedBinding.cancelButton.setVisibility(View.GONE);
                binding.includedBinding.failLayout.setVisibility(View.GONE); //预订失败
                binding.includedBinding.extraView.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.Ya);
                binding.labelTwelfth.setVisibility(View.VISIBLE);
                binding.labelFourth.setVisibility(View.GONE);
                binding.labelFifteenth.setVisibility(View.GONE);
                binding.cardSecond.setVisibility(View.GONE);
                binding.labelTwelfth.setText("已取消");
                break;
            // Unknown status: the status area and labels are hidden and drawable stays null, so
            // the label icon is left as the previous bind set it.
            default:
                binding.includedBinding.statusContainer.setVisibility(View.GONE);
                binding.labelTwelfth.setVisibility(View.GONE);
                binding.labelFourth.setVisibility(View.GONE);
                binding.labelFifteenth.setVisibility(View.GONE);
                binding.cardSecond.setVisibility(View.GONE);
                break;
        }
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.labelTwelfth.setCompoundDrawables(drawable, null, null, null);
        }

        // These fields are written for every status, the default branch included.
        binding.labelFifth.setText(orderAppDto.getNum());
        binding.labelSeventh.setText(orderAppDto.getTime());
        binding.labelNinth.setText(orderAppDto.getPayApiType());
        binding.labelThirteenth.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));
        // moneyText is rewritten even for statuses that hid it, so its text always matches the
        // last bound order.
        binding.includedBinding.moneyText.setText(String.format(getString(R.string.T4), orderAppDto.getMoney()));

        binding.labelThird.setText(orderAppDto.getTypeName());
        List<FoodsEntity> data = orderAppDto.getFoods();
        // A null food list keeps the rows from the previous bind; a non-null one replaces them
        // inside the same list instance the adapter holds.
        if (data != null) {
            foods.clear();
            foods.addAll(data);
            foodAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Called once by bindOrder and then by each CountdownHandler tick; every call that leaves time
     * on the clock queues the next tick one second later.
     */
    private void updateCountdown() {
        TextView textView = binding.labelFifteenth;
        // Returning here queues no new tick, which ends the chain.
        if (textView == null) {
            return;
        }
        // Decrements before displaying: with payEndTime 3 the label shows 2 seconds left, then 1,
        // and the third call reaches 0, shows the bare amount and queues nothing; a start value of
        // 1 or less goes straight to the else branch.
        payEndTime--;
        if (payEndTime > 0) {
            binding.labelFifteenth.setText("需付款：¥" + money + " 剩余：" + DateUtils.formatSecondsDuration(payEndTime));
            if (countdownHandler != null) {
                // Uses the same what value that bindOrder clears with removeMessages(1); after
                // onDestroy the handler is null and no tick is queued.
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (countdownHandler != null) {
                // Drops any tick still queued so the amount-only text is not overwritten by a
                // later countdown update.
                countdownHandler.removeMessages(1);
            }
            binding.labelFifteenth.setText("需付款：¥" + money);
        }
    }

    //==============================MVPCallback=====================================
    @Override
    public FoodPresenter createPresenter() {
        return new FoodPresenter();
    }

    @Override
    public FoodContract.FoodInfoView createContract() {
        // Callback the presenter uses to deliver the order; a null order is ignored and the screen
        // keeps its current state.
        return new FoodContract.FoodInfoView() {
            @Override
            public void showOrderInfo(OrderAppDto orderAppDto) {
                if (orderAppDto != null) {
                    bindOrder(orderAppDto);
                }
            }
        };
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    //==================================OnClick===========================================
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.card_second || view.getId() == R.id.cancelButton) { // 立即支付
            ARouter.getInstance()
                    .build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(8, orderId, money))
                    .navigation();
        } else if (view.getId() == R.id.actionButtonOne || view.getId() == R.id.actionButtonTwo) {// 客服
            // Both action buttons open the same chat.
            KfChatManager.getInstance(this).initChat();
        } else if (view.getId() == R.id.failLayout) {
            // The placeholder is written back into failMsg, so it stays until the next bindOrder
            // overwrites the field.
            if (TextUtils.isEmpty(failMsg)) {
                failMsg = "暂无";
            }
            new MessageDialog(this)
                    .setMessage(failMsg)
                    .show();
        }
    }


    /**
     * 订单倒计时
     */
    public static class CountdownHandler extends Handler {
        /**
         * Held weakly, inside a static nested class, so a queued tick does not keep a finished
         * activity reachable.
         */
        private WeakReference<OrderFoodInfoActivity> activity;

        public CountdownHandler(OrderFoodInfoActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // If the activity has been collected the tick is dropped and, with nothing
            // rescheduled, the countdown stops; every message, whatever its what value, triggers
            // one update.
            OrderFoodInfoActivity orderInfoActivity = activity.get();
            if (orderInfoActivity != null) {
                orderInfoActivity.updateCountdown();
            }
        }
    }
}
