/*
 * Shows one club activity order. ARouter injects orderId, the presenter loads the order, and
 * onInfoLoaded hands it to bindOrder, which toggles detail sections by status and fills the
 * product and contact rows. For unpaid orders, a Handler-driven countdown calls updateCountdown
 * once a second. Clicks lead to payment, customer chat, the failure message or the product page. A
 * PaymentEvent from EventBus reloads the detail, and onDestroy releases the handler and the
 * EventBus registration.
 */
package com.xx.module.user_center.order_club.activity;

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
import app.adapter.OrderInfoListAdapter;
import app.base.BaseMvpActivity;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.widget.MessageDialog;
import com.xx.module.user_center.R;
import app.order.activeinfo.ActiveInfoContract;
import app.order.activeinfo.ActiveInfoPresenter;
import com.xx.module.user_center.databinding.OrderActiveInfoBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/order/club/active/info/OrderActiveInfoActivity")
public class OrderActiveInfoActivity extends BaseMvpActivity<ActiveInfoPresenter, ActiveInfoContract.ActiveInfoCallback> implements View.OnClickListener {

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * Filled by the generated injector from the "id" extra; without that extra it stays -1, and
     * fetchOrderDetail requests -1.
     */
    @Autowired(name = "id")
    public int orderId = -1;

    private OrderActiveInfoBinding binding;
    /**
     * Starts empty so the payment entity and countdown text have a value before any order is
     * bound.
     */
    private String money = "";
    private List<OrderInfoListEntity> infoList;
    private OrderInfoListAdapter orderAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderActiveInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.detail.payNoticeView.setOnClickListener(this);
        binding.detail.tipLayout.setOnClickListener(this);
        binding.detail.refundLayout.setOnClickListener(this);
        binding.detail.failNoticeView.setOnClickListener(this);
        binding.contactButton.setOnClickListener(this);
        binding.productLayout.setOnClickListener(this);
        // Injection must come before fetchOrderDetail, or loadInfo receives the default -1. The
        // EventBus registration is paired with the unregister in onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initViews();
        fetchOrderDetail();
    }

    private void initViews() {
        binding.toolbar.setTitle("订单详情");
        // The detail card stays hidden until bindOrder shows it for a loaded order.
        binding.detail.container.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoList = new ArrayList<>();
        // The adapter keeps this same list, so bindOrder refills it in place and notifies instead
        // of replacing it.
        orderAdapter = new OrderInfoListAdapter(this, infoList);
        binding.recyclerView.setAdapter(orderAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_line);
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);
    }

    private void fetchOrderDetail() {
        if (presenter != null) {
            presenter.getModel().loadInfo(orderId);
        }
    }

    /**
     * Cached from the last bound order for onClick; productId stays 0 before binding, so product
     * clicks are ignored until then.
     */
    private int productId;
    private String failMsg;

    private void bindOrder(OrderAppDto item) {
        this.productId = item.getProductId();
        binding.detail.container.setVisibility(View.VISIBLE);
        this.money = item.getMoney();
        this.failMsg = item.getFailMsg();
        Drawable drawable = null;
        // Each known status sets the full visibility of price, notice, status, countdown and pay
        // views. Only PAY_WAIT shows the pay button and starts the countdown.
        switch (item.getStatus()) {
            case "PAY_WAIT":
                binding.detail.priceLayout.setVisibility(View.VISIBLE);
                binding.detail.priceText.setVisibility(View.VISIBLE);
                binding.detail.priceText.setText(String.format(getString(R.string.price_format), item.getMoney()));
                binding.detail.tipLayout.setVisibility(View.GONE);
                binding.detail.refundLayout.setVisibility(View.GONE);
                binding.detail.payNoticeView.setVisibility(View.VISIBLE);
                binding.detail.failNoticeView.setVisibility(View.GONE);
                binding.detail.extraView.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.countdownLayout.setVisibility(View.VISIBLE);
                binding.countdownText.setVisibility(View.VISIBLE);
                binding.payButton.setVisibility(View.VISIBLE);
                // Seeds the countdown from the order's pay end time; each tick subtracts one from
                // it.
                this.remainingMillis = item.getPayEndTime();
                if (this.handler == null) {
                    this.handler = new ActivityHandler(this);
                }
                // Clears any pending tick before starting again, so rebinding an unpaid order
                // after a PaymentEvent reload cannot run two chains at once.
                this.handler.removeMessages(1);
                updateCountdown();
                break;
            case "PAY_SUCCESS":
                binding.detail.priceLayout.setVisibility(View.VISIBLE);
                binding.detail.priceText.setVisibility(View.VISIBLE);
                binding.detail.priceText.setText(String.format(getString(R.string.price_format), item.getMoney()));
                binding.detail.tipLayout.setVisibility(View.GONE);
                binding.detail.refundLayout.setVisibility(View.GONE);
                binding.detail.payNoticeView.setVisibility(View.GONE);
                binding.detail.failNoticeView.setVisibility(View.GONE);
                binding.detail.extraView.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_done);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("已支付");
                break;
            case "CANCEL":
                binding.detail.priceLayout.setVisibility(View.GONE);
                binding.detail.priceText.setVisibility(View.GONE);
                binding.detail.tipLayout.setVisibility(View.GONE);
                binding.detail.refundLayout.setVisibility(View.GONE);
                binding.detail.payNoticeView.setVisibility(View.GONE);
                binding.detail.failNoticeView.setVisibility(View.GONE);
                binding.detail.extraView.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_done);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("已取消");
                break;
            case "VERIFY_FAIL":
                binding.detail.priceLayout.setVisibility(View.GONE);
                binding.detail.priceText.setVisibility(View.GONE);
                binding.detail.tipLayout.setVisibility(View.GONE);
                binding.detail.refundLayout.setVisibility(View.GONE);
                binding.detail.payNoticeView.setVisibility(View.GONE);
                binding.detail.failNoticeView.setVisibility(View.VISIBLE);
                binding.detail.extraView.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_fail);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("预定失败");
                break;
            case "VERIFY_SUCCESS":
                binding.detail.priceLayout.setVisibility(View.VISIBLE);
                binding.detail.priceText.setVisibility(View.VISIBLE);
                binding.detail.priceText.setText(String.format(getString(R.string.price_format), item.getMoney()));
                binding.detail.tipLayout.setVisibility(View.GONE);
                binding.detail.refundLayout.setVisibility(View.GONE);
                binding.detail.payNoticeView.setVisibility(View.GONE);
                binding.detail.failNoticeView.setVisibility(View.GONE);
                binding.detail.extraView.setVisibility(View.GONE);
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_done);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                binding.statusText.setText("预订成功");
                break;
            default:
                // An unknown status hides the card and all status views; drawable stays null, so
                // the status icon is left untouched.
                binding.detail.container.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
                break;
        }
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.statusText.setCompoundDrawables(drawable, null, null, null);
        }

        Glide.with(this).load(item.getListImage()).into(binding.productImage);
        binding.productName.setText(item.getName());
        // An empty or "0" total shows the free label; "12.5" shows as a formatted price.
        if (!TextUtils.isEmpty(item.getTotalMoney()) && !"0".equalsIgnoreCase(item.getTotalMoney())) {
            binding.totalMoneyText.setText(String.format(getString(R.string.price_format), item.getTotalMoney()));
        } else {
            binding.totalMoneyText.setText(R.string.free);
        }

        // The three contact rows are rebuilt on each bind so repeated loads do not duplicate them.
        infoList.clear();
        infoList.add(new OrderInfoListEntity("姓名", item.getRealname()));
        infoList.add(new OrderInfoListEntity("联系电话", item.getTelphone()));
        infoList.add(new OrderInfoListEntity("人数", String.valueOf(item.getUserCount())));
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Created only when an unpaid order is bound, and nulled in onDestroy so updateCountdown stops
     * re-posting ticks.
     */
    private ActivityHandler handler;
    private long remainingMillis;

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending tick message of this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Static and holding only a WeakReference, so queued tick messages do not keep a destroyed
     * activity alive. A tick is dropped once the activity has been collected.
     */
    public static class ActivityHandler extends Handler {
        private WeakReference<OrderActiveInfoActivity> activityRef;

        public ActivityHandler(OrderActiveInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OrderActiveInfoActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }

    /**
     * Decrements first, then either shows the remaining time and schedules message 1 after 1000
     * ms, or stops. Starting from 3, ticks show 2 and then 1; the next tick reaches 0, removes
     * pending messages and leaves only the amount due.
     */
    private void updateCountdown() {
        if (binding.countdownText == null) return;
        remainingMillis--; // 计时器每秒更新
        if (remainingMillis > 0) {
            String countdown = "需付款：" + "¥" + this.money + " 剩余：" + DateUtils.formatSecondsDuration(remainingMillis);
            binding.countdownText.setText(countdown);
            // 每秒调用一次本方法
            if (this.handler != null) {
                this.handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (this.handler != null) {
                this.handler.removeMessages(1);
            }
            // Once time runs out, the text keeps the amount but drops the remaining-time part.
            binding.countdownText.setText("需付款：" + "¥" + this.money);
        }
    }


    @Override
    public ActiveInfoContract.ActiveInfoCallback createContract() {
        return new ActiveInfoContract.ActiveInfoCallback() {
            @Override
            public void onInfoLoaded(OrderAppDto result) {
                // A null result leaves the current display as it was.
                if (result != null) {
                    bindOrder(result);
                }
            }
        };
    }


    @Override
    public ActiveInfoPresenter createPresenter() {
        return new ActiveInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        // Payment uses type code 8 with the injected orderId and the money of the last bound
        // order.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.payButton || v.getId() == R.id.payNoticeView) {
            // 跳转至支付
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(8, orderId, money))
                    .navigation();
        } else if (v.getId() == R.id.tipLayout || v.getId() == R.id.contactButton) {
            KfChatManager.getInstance(this).initChat();
        } else if (v.getId() == R.id.failNoticeView) {
            if (TextUtils.isEmpty(failMsg)) {
                // The placeholder is written back into the field, so later clicks reuse it.
                failMsg = "暂无";
            }
            MessageDialog dialog = new MessageDialog(this);
            dialog.setMessage(failMsg).show();
        } else if (v.getId() == R.id.cl_product) {
            // Ignored until an order with a positive product id has been bound.
            if (productId <= 0) return;
            ARouter.getInstance().build("/community/g9/active/info/ActiveInfoActivity")
                    .withInt("id", productId)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        // Any non-null payment event reloads this order, whichever order was paid, and the rebind
        // restarts the countdown if it is still unpaid.
        if (event != null) {
            fetchOrderDetail();
        }
    }
}
