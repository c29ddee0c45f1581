/*
 * Shows the detail of one order, found by the paymentId route extra. onCreate wires clicks,
 * injects the extra, registers on EventBus and asks the presenter's model to load the order. The
 * result comes back through the DetailListener from createContract into showOrderDetail, which
 * switches views by status, fills price and buyer rows and then the QR block. A waiting order
 * starts a countdown that ticks once a second through ActivityHandler. A PaymentEvent reloads the
 * detail, and onDestroy stops pending ticks and unregisters from EventBus.
 */
package com.xx.module.user_center.order_privilege_info;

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
import app.base.BaseMvpActivity;
import app.widget.MessageDialog;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.usercenter.config.AppResources;
import app.core.module.usercenter.databinding.PrivilegeInfoBinding;
import app.order.privilege.PrivilegeContract;
import app.order.privilege.PrivilegePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/order/privilege/info/OrderPrivilegeInfoActivity")
public class OrderPrivilegeInfoActivity extends BaseMvpActivity<PrivilegePresenter, PrivilegeContract.DetailListener>
    implements View.OnClickListener{

    /**
     * Stays -1 when no "id" extra is sent; it is passed both to the detail load and to the payment
     * screen.
     */
    @Autowired(name = "id")
    public int paymentId = -1;
    private PrivilegeInfoBinding binding;
    private OrderInfoListAdapter adapter;
    private List<OrderInfoListEntity> infoList;
    private ActivityHandler handler;
    /**
     * Set from each loaded detail and reused by the countdown text and the payment request; it is
     * "" until the first detail arrives.
     */
    private String money = "";
    /**
     * Seeded from getPayEndTime and lowered by one on each updateCountdown call, so it counts the
     * seconds left to pay.
     */
    private long remainingSeconds;
    private String failMsg;

    /**
     * Stays 0 until a detail arrives, and the product row only navigates when it is above 0.
     */
    private int productId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivilegeInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.helpButton.setOnClickListener(this);
        binding.orderCard.modifyButton.setOnClickListener(this);
        binding.orderCard.payButton.setOnClickListener(this);
        binding.orderCard.statusIcon.setOnClickListener(this);
        binding.orderCard.failedText.setOnClickListener(this);
        binding.contactButton.setOnClickListener(this);
        binding.productLayout.setOnClickListener(this);
        // Must precede requestOrderDetail, which reads paymentId; otherwise the load would ask for
        // -1.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy; the @Subscribe method below is what EventBus
        // looks for.
        EventBus.getDefault().register(this);
        initViews();
        requestOrderDetail();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    /**
     * A null detail is ignored, so the screen keeps whatever it showed before.
     */
    @Override
    public PrivilegeContract.DetailListener createContract() {
        return new PrivilegeContract.DetailListener() {
            @Override
            public void onDetail(OrderAppDto detailDto) {
                if (detailDto != null) {
                    showOrderDetail(detailDto);
                }
            }
        };
    }

    private void requestOrderDetail() {
        // The load returns nothing here; its result arrives later through the listener from
        // createContract.
        if (presenter != null) {
            ((PrivilegePresenter) presenter).getModel().load(paymentId);
        }
    }

    private void initViews() {
        binding.toolbar.setTitle("订单详情");
        // The order card stays hidden until a detail with a known status is shown.
        binding.orderCard.cardRoot.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoList = new ArrayList<>();
        // The adapter shares this list instance, and showOrderDetail refills it in place, so
        // infoList must not be reassigned. The cast holds because the list was created as an
        // ArrayList just above.
        adapter = new OrderInfoListAdapter(this, (ArrayList<OrderInfoListEntity>) infoList);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.divider_order_info);
        decoration.setDrawable(dividerDrawable);
        binding.recyclerView.addItemDecoration(decoration);
    }

    /**
     * An empty or null qrUrl hides the whole QR block. Otherwise the block is shown, and the
     * status is mapped to the label in usedText.
     */
    private void updatePaymentStatus(String qrUrl,String status,String usedTime){
        if (TextUtils.isEmpty(qrUrl)){
            binding.qrLayout.setVisibility(View.GONE);
            binding.qrImage.setVisibility(View.GONE);
            binding.usedLayout.setVisibility(View.GONE);
            binding.usedText.setVisibility(View.GONE);
            binding.qrTitle.setVisibility(View.GONE);
        }else {
            binding.qrLayout.setVisibility(View.VISIBLE);
            binding.qrImage.setVisibility(View.VISIBLE);
            binding.qrTitle.setVisibility(View.VISIBLE);
            String typeText = "";
            // Worked case: VERIFY_SUCCESS with an empty usedTime hides usedText and usedLayout and
            // leaves the text ""; with a usedTime it shows usedLayout and "已使用". An unknown status
            // hides usedText.
            switch (status){
                case "PAY_SUCCESS":
                    typeText = "已支付";
                    break;
                case "PAY_WAIT":
                    typeText = "待支付";
                    break;
                case "VERIFY_FAIL":
                    typeText = "审核失败";
                    break;
                case "VERIFY_SUCCESS":
                    if (TextUtils.isEmpty(usedTime)){
                        binding.usedText.setVisibility(View.GONE);
                        binding.usedLayout.setVisibility(View.GONE);
                    }else {
                        binding.usedLayout.setVisibility(View.VISIBLE);
                        typeText = "已使用";
                    }
                    break;
                case "CANCEL":
                    typeText = "已取消";
                    break;
                default:
                    binding.usedText.setVisibility(View.GONE);
                    break;
            }
            binding.usedText.setText(typeText);
            // Glide loads the QR image asynchronously and ties the request to this activity's
            // lifecycle.
            Glide.with(this).load(qrUrl).into(binding.qrImage);
        }
    }

    /**
     * Runs on every load, including reloads after a payment, so each status branch sets the
     * visibility of every view it touches rather than relying on earlier state.
     */
    private void showOrderDetail(OrderAppDto dto) {
        // These cached values are read later by onClick and updateCountdown.
        productId = dto.getProductId();
        binding.orderCard.cardRoot.setVisibility(View.VISIBLE);
        money = dto.getMoney();
        failMsg = dto.getFailMsg();
        // Only the VERIFY_SUCCESS, PAY_SUCCESS, VERIFY_FAIL and CANCEL branches pick a drawable;
        // for PAY_WAIT and unknown statuses it stays null and statusLabel keeps any icon set by an
        // earlier load.
        Drawable drawable = null;
        // A switch on a String throws NullPointerException when the status is null.
        switch (dto.getStatus()){
            case "PAY_WAIT":
                {
                    binding.orderCard.moneyRow.setVisibility(View.VISIBLE);
                    binding.orderCard.moneyText.setVisibility(View.VISIBLE);
                    binding.orderCard.moneyText.setText(String.format(getString(AppResources.StringIds.money_format), dto.getMoney()));
                    binding.orderCard.payButton.setVisibility(View.VISIBLE);
                    binding.orderCard.modifyButton.setVisibility(View.VISIBLE);
                    binding.orderCard.failedText.setVisibility(View.GONE);
                    binding.orderCard.paidText.setVisibility(View.GONE);
                    binding.orderCard.statusIcon.setVisibility(View.GONE);
                    binding.statusLabel.setVisibility(View.GONE);
                    binding.countdownLayout.setVisibility(View.VISIBLE);
                    binding.countdownText.setVisibility(View.VISIBLE);
                    binding.helpButton.setVisibility(View.VISIBLE);
                    // Because updateCountdown decrements before it displays, a value of 900 first
                    // shows 899.
                    remainingSeconds = dto.getPayEndTime();
                    // The handler is created lazily, only once an order is waiting, and is reused
                    // across reloads.
                    if (handler == null) {
                        handler = new ActivityHandler(this);
                    }
                    // Clearing pending ticks first keeps a reload from starting a second chain.
                    // Each tick posts one new message, so a leftover would make the countdown run
                    // twice as fast.
                    handler.removeMessages(1);
                    updateCountdown();
                }
                break;
            case "VERIFY_SUCCESS":
                //预订成功
                {
                    binding.orderCard.moneyRow.setVisibility(View.VISIBLE);
                    binding.orderCard.moneyText.setVisibility(View.VISIBLE);
                    binding.orderCard.moneyText.setText(String.format(getString(AppResources.StringIds.money_format), dto.getMoney()));
                    binding.orderCard.payButton.setVisibility(View.GONE);
                    binding.orderCard.modifyButton.setVisibility(View.GONE);
                    binding.orderCard.failedText.setVisibility(View.GONE);
                    binding.orderCard.paidText.setVisibility(View.GONE);
                    binding.orderCard.statusIcon.setVisibility(View.VISIBLE);
                    drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.ic_order_status);
                    binding.statusLabel.setVisibility(View.VISIBLE);
                    binding.countdownLayout.setVisibility(View.GONE);
                    binding.countdownText.setVisibility(View.GONE);
                    binding.helpButton.setVisibility(View.GONE);
                    binding.statusLabel.setText("预订成功");
                }
                break;
            case "PAY_SUCCESS":
                //已支付
                {
                    binding.orderCard.moneyRow.setVisibility(View.VISIBLE);
                    binding.orderCard.moneyText.setVisibility(View.VISIBLE);
                    binding.orderCard.moneyText.setText(String.format(getString(AppResources.StringIds.money_format), dto.getMoney()));
                    binding.orderCard.payButton.setVisibility(View.GONE);
                    binding.orderCard.modifyButton.setVisibility(View.GONE);
                    binding.orderCard.failedText.setVisibility(View.GONE);
                    binding.orderCard.paidText.setVisibility(View.GONE);
                    binding.orderCard.statusIcon.setVisibility(View.GONE);
                    drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.ic_order_status);
                    binding.statusLabel.setVisibility(View.VISIBLE);
                    binding.countdownLayout.setVisibility(View.GONE);
                    binding.countdownText.setVisibility(View.GONE);
                    binding.helpButton.setVisibility(View.GONE);
                    binding.statusLabel.setText("已支付");
                }
                break;
            case "VERIFY_FAIL":
                //预定失败
                {
                    // A failed order hides the amount and shows failedText in its place.
                    binding.orderCard.moneyRow.setVisibility(View.GONE);
                    binding.orderCard.moneyText.setVisibility(View.GONE);
                    binding.orderCard.payButton.setVisibility(View.GONE);
                    binding.orderCard.modifyButton.setVisibility(View.GONE);
                    binding.orderCard.failedText.setVisibility(View.VISIBLE);
                    binding.orderCard.paidText.setVisibility(View.GONE);
                    binding.orderCard.statusIcon.setVisibility(View.VISIBLE);
                    drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.ic_order_status_fail);
                    binding.statusLabel.setVisibility(View.VISIBLE);
                    binding.countdownLayout.setVisibility(View.GONE);
                    binding.countdownText.setVisibility(View.GONE);
                    binding.helpButton.setVisibility(View.GONE);
                    binding.statusLabel.setText("预定失败");
                }
                break;
            case "CANCEL":
                //已取消
                binding.orderCard.moneyRow.setVisibility(View.GONE);
                binding.orderCard.moneyText.setVisibility(View.GONE);
                binding.orderCard.payButton.setVisibility(View.GONE);
                binding.orderCard.modifyButton.setVisibility(View.GONE);
                binding.orderCard.failedText.setVisibility(View.GONE);
                binding.orderCard.paidText.setVisibility(View.GONE);
                binding.orderCard.statusIcon.setVisibility(View.VISIBLE);
                drawable = ContextCompat.getDrawable(this, AppResources.DrawableIds.ic_order_status);
                binding.statusLabel.setVisibility(View.VISIBLE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.helpButton.setVisibility(View.GONE);
                binding.statusLabel.setText("已取消");
                break;
            // Any other status hides the card and all status and countdown views.
            default:
                binding.orderCard.cardRoot.setVisibility(View.GONE);
                binding.statusLabel.setVisibility(View.GONE);
                binding.countdownLayout.setVisibility(View.GONE);
                binding.countdownText.setVisibility(View.GONE);
                binding.helpButton.setVisibility(View.GONE);
                break;
        }
        // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon would
        // have zero size.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.statusLabel.setCompoundDrawables(drawable, null, null, null);
        }
        Glide.with(this).load(dto.getListImage()).into(binding.productImage);
        binding.productName.setText(dto.getName());
        // An empty total or "0" shows the total_money_empty text; for example "12.50" is
        // formatted, while "0" is not.
        if (!TextUtils.isEmpty(dto.getTotalMoney()) && !"0".equalsIgnoreCase(dto.getTotalMoney())) {
            binding.totalText.setText(String.format(getString(AppResources.StringIds.money_format), dto.getTotalMoney()));
        } else {
            binding.totalText.setText(AppResources.StringIds.total_money_empty);
        }
        binding.remarkText.setText(dto.getRemark());
        // Gift card and coupon amounts are shown as deductions by putting "-" before the formatted
        // amount.
        binding.giftCardText.setText("-" + String.format(getString(AppResources.StringIds.money_format), dto.getGiftCardMoney()));
        binding.couponText.setText("-" + String.format(getString(AppResources.StringIds.money_format), dto.getCouponMoney()));
        // The four buyer rows are rebuilt on each load, so a reload replaces them instead of
        // adding to them; isBoy false shows "女".
        infoList.clear();
        infoList.add(new OrderInfoListEntity("姓名", dto.getUserName()));
        infoList.add(new OrderInfoListEntity("联系电话", dto.getTelphone()));
        infoList.add(new OrderInfoListEntity("年龄", String.valueOf(dto.getAge())));
        infoList.add(new OrderInfoListEntity("性别", dto.isBoy() ? "男" : "女"));
        adapter.notifyDataSetChanged();

        // Runs after the card so the QR block reflects the same status.
        updatePaymentStatus(dto.getQrUrl(),dto.getStatus(),dto.getUsedTime());
    }

    /**
     * Dispatches on view id; two ids lead to payment and two to customer service, so either view
     * of a pair acts the same.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.toolbar_back) {
            finish();
        } else if (v.getId() == AppResources.ViewIds.pay || v.getId() == AppResources.ViewIds.pay_now) {
            // The payment screen gets type 2, this order's id and the cached money.
            ARouter.getInstance().
                    build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment"
                            , new PaymentEntity( 2,paymentId, money))
                    .navigation();
        } else if (v.getId() == AppResources.ViewIds.contact_service || v.getId() == AppResources.ViewIds.contact_service_icon){
            KfChatManager manager = KfChatManager.getInstance(this);
            manager.initChat();
        } else if (v.getId() == AppResources.ViewIds.fail_reason) {
            // The placeholder is stored back into failMsg, so later clicks show it without
            // checking again.
            if (TextUtils.isEmpty(failMsg)) {
                failMsg = "暂无";
            }
            new MessageDialog(this).setMessage(failMsg).show();
        }else if (v.getId() == AppResources.ViewIds.product_info){
            // Guards against a click before any detail has loaded, while productId is still 0.
            if (productId>0){
                ARouter.getInstance()
                        .build("/privilege/info/PrivilegeInfoActivity")
                        .withInt("id",productId)
                        .navigation();
            }
        }
    }

    /**
     * Dropping every pending message keeps updateCountdown from running after the views are gone,
     * and nulling the handler stops a tick in progress from posting another.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any non-null PaymentEvent reloads the detail on the main thread, whatever its content, so
     * the status view refreshes after a payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null) {
            requestOrderDetail();
        }
    }

    /**
     * Decrements and then checks. Starting from 2, the first call shows 1 second left and
     * schedules the next tick; the second call reaches 0, shows only the amount due and stops.
     */
    private void updateCountdown() {
        if (binding.countdownText == null) {
            return;
        }
        --remainingSeconds;
        if (remainingSeconds > 0) {
            binding.countdownText.setText("需付款：" + "\u00a5" + money + " 剩余：" + DateUtils.formatSecondsDuration(remainingSeconds));
            if (handler != null) {
                // Message 1 comes back to ActivityHandler, which calls this method again; that
                // forms the once-a-second loop.
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        } else {
            if (handler != null) {
                handler.removeMessages(1);
            }
            binding.countdownText.setText("需付款：" + "\u00a5" + money);
        }
    }

    /**
     * Static and holding only a weak reference, so queued ticks do not keep a destroyed activity
     * in memory. Every message it gets advances the countdown, whatever its what value.
     */
    public static class ActivityHandler extends Handler {

        private WeakReference<OrderPrivilegeInfoActivity> activityRef;

        public ActivityHandler(OrderPrivilegeInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OrderPrivilegeInfoActivity activity = activityRef.get();
            // If the activity has already been collected, the tick is dropped and the loop ends.
            if (activity != null) {
                activity.updateCountdown();
            }
        }
    }
}
