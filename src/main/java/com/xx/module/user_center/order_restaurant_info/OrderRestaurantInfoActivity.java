/*
 * Displays a restaurant reservation order and reacts to its status. onCreate wires click
 * listeners, lets ARouter fill orderId, subscribes to payment events and asks the presenter to
 * load the order. The contract's onDetail callback passes the result to fillOrderDetail. That
 * method chooses bottom-bar buttons, status text and icon from the status string, then refills the
 * shared info list. For an unpaid order it starts a countdown in which CountdownHandler calls
 * updateCountdownText once per second through a weak reference. A PaymentEvent reloads the order,
 * so the page follows the new status.
 */
package com.xx.module.user_center.order_restaurant_info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import app.adapter.OrderInfoListAdapter;
import app.widget.MessageDialog;
import app.base.BaseMvpActivity;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.usercenter.config.AppResources;
import app.ui.binding5.UserDetailPageBinding;
import app.order.restaurant.RestaurantContract;
import app.order.restaurant.RestaurantPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the details of a restaurant reservation order.
 */
@Route(path = "/user/order/restaurant/info/OrderRestaurantActivity")
public class OrderRestaurantInfoActivity  extends BaseMvpActivity<RestaurantPresenter, RestaurantContract.DetailListener>
        implements View.OnClickListener {

    private UserDetailPageBinding binding;
    /**
     * Stays -1 until injection; requestOrder sends whatever value this holds at that moment.
     */
    @Autowired(name = "id")
    public int orderId = -1;
    private List<OrderInfoListEntity> infoList;
    private OrderInfoListAdapter adapter;
    /**
     * Stays empty until a detail arrives; the pay buttons sit in the bottom bar, which stays
     * hidden until then.
     */
    private String money = "";
    private CountdownHandler countdownHandler;
    /**
     * Seeded from the order and decremented once per tick before it is shown.
     */
    private long remainingSeconds;
    /**
     * Zero until an order loads, so clicks on the restaurant card are ignored before then.
     */
    private int productId;
    private String failMessage;

    @Override
    public RestaurantPresenter createPresenter() {
        return new RestaurantPresenter();
    }

    @Override
    public RestaurantContract.DetailListener createContract() {
        // A null result is ignored, so the page keeps whatever it last showed.
        return new RestaurantContract.DetailListener() {
            @Override
            public void onDetail(OrderAppDto orderAppDto) {
                if (orderAppDto != null) {
                    fillOrderDetail(orderAppDto);
                }
            }

        };
    }

    @Override
    public void onClick(View v) {
        // Views registered in onCreate are told apart by comparing their ids with AppResources
        // ids.
        if (v.getId() == AppResources.ViewIds.back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.btnPay || v.getId() == AppResources.ViewIds.btnPayNow) {
            // Sends the order id and the amount from the latest loaded detail to the payment
            // screen.
            ARouter.getInstance()
                    .build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment",
                            new PaymentEntity(1, orderId, money))
                    .navigation();
        } else if (v.getId() == AppResources.ViewIds.btnContactService
                || v.getId() == AppResources.ViewIds.btnContactServiceCancelled) {
            KfChatManager.getInstance(this).initChat();
        } else if (v.getId() == AppResources.ViewIds.btnFailReason) {
            // A null or empty reason is replaced by a placeholder and stored, so later clicks
            // reuse it until the next load overwrites it.
            if (TextUtils.isEmpty(failMessage)) {
                failMessage = "暂无";
            }
            new MessageDialog(OrderRestaurantInfoActivity.this)
                    .setMessage(failMessage)
                    .show();
        } else if (v.getId() == AppResources.ViewIds.layoutRestaurant) {
            if (productId <= 0) {
                return;
            }
            ARouter.getInstance().build("/privilege/restaurant/info/RestaurantInfoActivity")
                    .withInt("id", productId)
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserDetailPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.noteText.setOnClickListener(this);
        binding.titleBar.btnPay.setOnClickListener(this);
        binding.titleBar.btnContactService.setOnClickListener(this);
        binding.titleBar.btnContactServiceCancelled.setOnClickListener(this);
        binding.titleBar.btnFailReason.setOnClickListener(this);
        binding.firstCard.setOnClickListener(this);
        // Must run before requestOrder below; otherwise the load would use the default -1.
        ARouter.getInstance().inject(this);
        // Payment results arrive through onEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        initViews();
        requestOrder();
    }

    @Override
    public void onDestroy() {
        // Drops pending ticks so no countdown runs after destruction. Clearing the field also
        // stops updateCountdownText from scheduling another one.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Any non-null PaymentEvent triggers a reload, whichever order it
     * concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent paymentEvent) {
        if (paymentEvent != null) {
            requestOrder();
        }
    }

    private void requestOrder() {
        // Nothing loads without a presenter. A successful load returns through onDetail.
        if (presenter != null) {
            presenter.getModel().load(orderId);
        }
    }

    private void initViews() {
        binding.toolbar.setTitle("订单详情");
        // Hidden until a detail arrives, so pay and contact actions cannot fire without order
        // data.
        binding.titleBar.layoutBottom.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list instance, so fillOrderDetail changes it in place rather
        // than replacing it.
        infoList = new ArrayList<>();
        adapter = new OrderInfoListAdapter(this, infoList);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, AppResources.DrawableIds.divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
    }

    private void fillOrderDetail(OrderAppDto orderAppDto) {
        productId = orderAppDto.getProductId();
        binding.titleBar.layoutBottom.setVisibility(View.VISIBLE);
        money = orderAppDto.getMoney();
        failMessage = orderAppDto.getFailMsg();
        Drawable drawable = null;
        switch (orderAppDto.getStatus()) {
            case "PAY_WAIT":
                binding.titleBar.tvPriceLabel.setVisibility(View.VISIBLE);
                binding.titleBar.tvPrice.setVisibility(View.VISIBLE);
                binding.titleBar.tvPrice.setText(String.format(getString(AppResources.StringIds.priceFormat), orderAppDto.getMoney()));
                binding.titleBar.btnContactService.setVisibility(View.VISIBLE);
                binding.titleBar.btnContactServiceCancelled.setVisibility(View.GONE);
                binding.titleBar.btnPay.setVisibility(View.VISIBLE);
                binding.titleBar.btnFailReason.setVisibility(View.GONE);
                binding.titleBar.btnExtra.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.thirdCard.setVisibility(View.VISIBLE);
                binding.countText.setVisibility(View.VISIBLE);
                binding.noteText.setVisibility(View.VISIBLE);
                // Treated as a count of seconds, since each tick subtracts one.
                remainingSeconds = orderAppDto.getPayEndTime();
                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }
                // Cancels any tick still pending from an earlier load. Without this, a reload
                // during the countdown would start a second chain and the count would fall twice
                // per second.
                countdownHandler.removeMessages(1);
                updateCountdownText();
                break;
            case "CANCEL":
                binding.titleBar.tvPriceLabel.setVisibility(View.GONE);
                binding.titleBar.tvPrice.setVisibility(View.GONE);
                binding.titleBar.btnContactService.setVisibility(View.GONE);
                binding.titleBar.btnContactServiceCancelled.setVisibility(View.VISIBLE);
                binding.titleBar.btnPay.setVisibility(View.GONE);
                binding.titleBar.btnFailReason.setVisibility(View.GONE);
                binding.titleBar.btnExtra.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.iconStatus);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.thirdCard.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                binding.noteText.setVisibility(View.GONE);
                binding.statusText.setText("已取消");
                break;
            case "PAY_SUCCESS":
            case "VERIFY_SUCCESS":
                binding.titleBar.tvPriceLabel.setVisibility(View.VISIBLE);
                binding.titleBar.tvPrice.setVisibility(View.VISIBLE);
                binding.titleBar.tvPrice.setText(String.format(getString(AppResources.StringIds.priceFormat), orderAppDto.getMoney()));
                binding.titleBar.btnContactService.setVisibility(View.VISIBLE);
                binding.titleBar.btnContactServiceCancelled.setVisibility(View.GONE);
                binding.titleBar.btnPay.setVisibility(View.GONE);
                binding.titleBar.btnFailReason.setVisibility(View.GONE);
                binding.titleBar.btnExtra.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.iconStatus);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.thirdCard.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                binding.noteText.setVisibility(View.GONE);
                // The two success statuses share one layout and differ only in this label.
                binding.statusText.setText("PAY_SUCCESS".equals(orderAppDto.getStatus()) ? "已支付" : "预订成功");
                break;
            case "VERIFY_FAIL":
                binding.titleBar.tvPriceLabel.setVisibility(View.GONE);
                binding.titleBar.tvPrice.setVisibility(View.GONE);
                binding.titleBar.btnContactService.setVisibility(View.VISIBLE);
                binding.titleBar.btnContactServiceCancelled.setVisibility(View.GONE);
                binding.titleBar.btnPay.setVisibility(View.GONE);
                binding.titleBar.btnFailReason.setVisibility(View.VISIBLE);
                binding.titleBar.btnExtra.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.iconStatusFail);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.thirdCard.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                binding.noteText.setVisibility(View.GONE);
                binding.statusText.setText("预定失败");
                break;
            // An unrecognised status hides the whole bottom bar and status area. No icon is
            // chosen, so the previous one stays set.
            default:
                binding.titleBar.layoutBottom.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.thirdCard.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                binding.noteText.setVisibility(View.GONE);
                break;
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.statusText.setCompoundDrawables(drawable, null, null, null);
        }
        Glide.with(this).load(orderAppDto.getListImage()).into(binding.iconView);
        binding.titleText.setText(orderAppDto.getName());
        // An empty total, or the literal "0", shows the no-amount string instead of a formatted
        // price.
        if (!TextUtils.isEmpty(orderAppDto.getTotalMoney())
                && !"0".equalsIgnoreCase(orderAppDto.getTotalMoney())) {
            binding.priceText.setText(String.format(getString(AppResources.StringIds.priceFormat), orderAppDto.getTotalMoney()));
        } else {
            binding.priceText.setText(AppResources.StringIds.totalMoneyNone);
        }
        binding.subtitleText.setText(orderAppDto.getCityName());

        // Cleared first so reloads replace the seven rows instead of appending duplicates.
        infoList.clear();
        infoList.add(new OrderInfoListEntity("姓名", orderAppDto.getUserName()));
        infoList.add(new OrderInfoListEntity("联系电话", orderAppDto.getTelphone()));
        infoList.add(new OrderInfoListEntity("常用邮箱", orderAppDto.getEmail()));
        infoList.add(new OrderInfoListEntity("就餐时间", orderAppDto.getReserveTimeStr()));
        infoList.add(new OrderInfoListEntity("就餐人数", String.valueOf(orderAppDto.getPersonCount())));
        infoList.add(new OrderInfoListEntity("护照姓名全拼", orderAppDto.getPersonName()));
        infoList.add(new OrderInfoListEntity("付款方式", orderAppDto.getPayApiType()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Decrements before displaying, so a seed of 3 shows 2, then 1. The third call reaches 0 and
     * shows only the amount due without rescheduling.
     */
    private void updateCountdownText() {
        if (binding.countText == null) {
            return;
        }
        remainingSeconds--;
        if (remainingSeconds > 0) {
            binding.countText.setText("需付款：\u00a5" + money + " 剩余：" + DateUtils.formatSecondsDuration(remainingSeconds));
            if (countdownHandler != null) {
                // Each tick schedules the next one. The chain ends when the count reaches zero or
                // the handler's messages are removed.
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (countdownHandler != null) {
                countdownHandler.removeMessages(1);
            }
            binding.countText.setText("需付款：\u00a5" + money);
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a destroyed
     * activity alive.
     */
    public static class CountdownHandler extends Handler {
        private WeakReference<OrderRestaurantInfoActivity> activityRef;

        public CountdownHandler(OrderRestaurantInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // If the activity has been collected, the tick is dropped and no further one is
            // scheduled.
            OrderRestaurantInfoActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdownText();
            }
        }
    }
}
