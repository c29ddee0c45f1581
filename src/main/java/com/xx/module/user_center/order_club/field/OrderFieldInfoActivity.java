/*
 * Shows one venue booking order. After ARouter injects the order id, the presenter loads the order
 * and the contract callback hands it to renderOrder, which fills the header, four detail rows and
 * a bottom bar whose buttons depend on the status string. A pending-payment order starts a
 * once-per-second countdown driven by a weakly referencing Handler; renderOrder, updateCountdown
 * and onDestroy share that handler and remainingTime. Clicks lead to payment, chat, a failure
 * dialog or the product page, and a PaymentEvent reloads the order so the screen follows the new
 * status.
 */
package com.xx.module.user_center.order_club.field;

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
import app.widget.MessageDialog;
import app.base.BaseMvpActivity;
import app.util.KfChatManager;
import app.util.DateUtils;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import com.xx.module.user_center.R;
import app.ui.binding5.ActivityOrderFieldInfoBinding;
import app.order.fieldinfo.FieldInfoContract;
import app.order.fieldinfo.FieldInfoPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/order/club/field/info/OrderFieldInfoActivity")
public class OrderFieldInfoActivity extends BaseMvpActivity<FieldInfoPresenter,FieldInfoContract.FieldInfoCallback>
        implements View.OnClickListener {

    private ActivityOrderFieldInfoBinding binding;

    /**
     * Failure reason from the last render, shown by the fail-reason button.
     */
    private String failMsg;

    private List<OrderInfoListEntity> orderInfoList;

    private OrderInfoListAdapter adapter;

    private int productId;

    private WeakActivityHandler handler;

    /**
     * Seconds left to pay, lowered by one on each updateCountdown call.
     */
    private long remainingTime;

    /**
     * Amount of the last rendered order; empty until then, so a pay click before loading sends an
     * empty amount.
     */
    private String money="";


    /**
     * The same id is used for loading the order and for the payment request.
     */
    @Autowired(name = "id")
    public int fieldId = -1;

    @Override
    public void onClick(View v) {
        // Both pay buttons start payment for fieldId with the cached money, and both contact and
        // service buttons open the chat.
        if(v.getId() == R.id.iv_back){
            finish();
        }else if(v.getId() == R.id.btn_pay ||
                v.getId() == R.id.btn_pay_now){
            //立即付款
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment",new PaymentEntity(10,fieldId,money))
                    .navigation();
        }else if(v.getId() == R.id.btn_contact ||
                v.getId() == R.id.btn_service){
            KfChatManager.getInstance(OrderFieldInfoActivity.this).initChat();
        }else if(v.getId() == R.id.btn_fail_reason){
            if(TextUtils.isEmpty(failMsg)){
                failMsg = "暂无";
            }
            // failMsg is overwritten with the placeholder, but the next render resets it from the
            // order.
            new MessageDialog(this).setMessage(failMsg).show();
        }else if(v.getId() == R.id.layout_product){
            // productId is 0 before any order is rendered, so the click does nothing then.
            if(productId <=0 )return;
            ARouter.getInstance().build("/community/g9/space/info/SpaceInfoActivity")
                    .withInt("id",productId)
                    .navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOrderFieldInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.btnPayNow.setOnClickListener(this);
        binding.bottomBar.btnPay.setOnClickListener(this);
        binding.bottomBar.btnContact.setOnClickListener(this);
        binding.bottomBar.btnService.setOnClickListener(this);
        binding.bottomBar.btnFailReason.setOnClickListener(this);
        binding.layoutProduct.setOnClickListener(this);


        // Injection must come before requestOrder, which reads fieldId; moving it later would load
        // with -1.
        ARouter.getInstance().inject(this);

        initViews();

        requestOrder();

    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    private void requestOrder(){
        if(presenter != null){
            // The loaded order comes back through onInfoLoaded of the contract built in
            // createContract, not as a return value; with no presenter nothing is requested.
            presenter.getContract().loadInfo(fieldId);
        }
    }

    private void initViews(){
        binding.titleBar.setTitle("订单详情");
        // The bottom bar stays hidden until renderOrder shows it, so a null result leaves no
        // action buttons.
        binding.bottomBar.layoutBottom.setVisibility(View.GONE);

        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this));

        // renderOrder refills this same list in place instead of replacing it, so the adapter
        // built on it here shows the new rows after notifyDataSetChanged.
        orderInfoList = new ArrayList<>();
        adapter = new OrderInfoListAdapter(this,orderInfoList);
        binding.rvInfo.setAdapter(adapter);
        // 1 is the vertical orientation constant, giving a divider between stacked rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider));
        binding.rvInfo.addItemDecoration(itemDecoration);

    }

    private void renderOrder(OrderAppDto orderInfo){

        productId = orderInfo.getProductId();
        //订单状态:
        // 待支付PAY_WAIT
        //支付成功PAY_SUCCESS
        //取消CANCEL
        //审核成功VERIFY_SUCCESS
        //审核失败VERIFY_FAIL
        binding.bottomBar.layoutBottom.setVisibility(View.VISIBLE);
        // Cached for the pay click and the countdown text.
        money =orderInfo.getMoney();
        failMsg = orderInfo.getFailMsg();

        Drawable drawable = null;
        // Each known status sets the visibility of the bottom-bar controls it uses; an
        // unrecognised status hides the bottom bar and status views instead.
        switch (orderInfo.getStatus()){
            // btnContact is left untouched here, so it keeps its earlier visibility; every other
            // known status hides it.
            case "PAY_WAIT"://待支付
                //显示付款
                binding.bottomBar.tvAmountLabel.setVisibility(View.VISIBLE);
                binding.bottomBar.tvAmount.setVisibility(View.VISIBLE);
                binding.bottomBar.tvAmount.setText(String.format(getString(R.string.format_price),orderInfo.getMoney()));
                binding.bottomBar.btnService.setVisibility(View.GONE);
                binding.bottomBar.btnPay.setVisibility(View.VISIBLE);
                binding.bottomBar.btnFailReason.setVisibility(View.GONE);
                binding.bottomBar.btnCancel.setVisibility(View.GONE);


                binding.tvStatus.setVisibility(View.GONE);
                binding.layoutPayWait.setVisibility(View.VISIBLE);
                binding.tvCountdown.setVisibility(View.VISIBLE);
                binding.btnPayNow.setVisibility(View.VISIBLE);

                // The value is treated as seconds remaining, since updateCountdown subtracts one
                // per 1000 ms tick.
                remainingTime = orderInfo.getPayEndTime();

                // Created once and reused across re-renders, such as the reload after a
                // PaymentEvent.
                if(handler == null){
                    handler = new WeakActivityHandler(this);
                }
                // Drops any tick already queued so a re-render does not start a second chain that
                // would count down twice per second.
                handler.removeMessages(1);

                // Runs the first tick at once; it reschedules itself while time remains.
                updateCountdown();

                break;
            // PAY_SUCCESS and VERIFY_SUCCESS set the same controls and differ only in the status
            // text.
            case "PAY_SUCCESS"://支付成功
                //显示已付款
                binding.bottomBar.tvAmountLabel.setVisibility(View.VISIBLE);
                binding.bottomBar.tvAmount.setVisibility(View.VISIBLE);
                binding.bottomBar.tvAmount.setText(String.format(getString(R.string.format_price),orderInfo.getMoney()));
                binding.bottomBar.btnContact.setVisibility(View.GONE);
                binding.bottomBar.btnService.setVisibility(View.GONE);
                binding.bottomBar.btnPay.setVisibility(View.GONE);
                binding.bottomBar.btnFailReason.setVisibility(View.GONE);
                binding.bottomBar.btnCancel.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_done);

                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.btnPayNow.setVisibility(View.GONE);

                binding.tvStatus.setText("已支付");

                break;
            case "VERIFY_SUCCESS"://审核成功
                binding.bottomBar.tvAmountLabel.setVisibility(View.VISIBLE);
                binding.bottomBar.tvAmount.setVisibility(View.VISIBLE);
                binding.bottomBar.tvAmount.setText(String.format(getString(R.string.format_price),orderInfo.getMoney()));
                binding.bottomBar.btnContact.setVisibility(View.GONE);
                binding.bottomBar.btnService.setVisibility(View.GONE);
                binding.bottomBar.btnPay.setVisibility(View.GONE);
                binding.bottomBar.btnFailReason.setVisibility(View.GONE);
                binding.bottomBar.btnCancel.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_done);

                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.btnPayNow.setVisibility(View.GONE);

                binding.tvStatus.setText("预订成功");

                break;
            // The only status that shows the fail-reason button; it also hides the amount.
            case "VERIFY_FAIL"://审核失败
                binding.bottomBar.tvAmountLabel.setVisibility(View.GONE);
                binding.bottomBar.tvAmount.setVisibility(View.GONE);
                binding.bottomBar.btnContact.setVisibility(View.GONE);
                binding.bottomBar.btnService.setVisibility(View.GONE);
                binding.bottomBar.btnPay.setVisibility(View.GONE);
                binding.bottomBar.btnFailReason.setVisibility(View.VISIBLE);
                binding.bottomBar.btnCancel.setVisibility(View.GONE);


                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_fail);

                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.btnPayNow.setVisibility(View.GONE);

                binding.tvStatus.setText("预定失败");

                break;
            // Hides the amount like VERIFY_FAIL but uses the done icon.
            case "CANCEL"://取消
                binding.bottomBar.tvAmountLabel.setVisibility(View.GONE);
                binding.bottomBar.tvAmount.setVisibility(View.GONE);
                binding.bottomBar.btnContact.setVisibility(View.GONE);
                binding.bottomBar.btnService.setVisibility(View.GONE);
                binding.bottomBar.btnPay.setVisibility(View.GONE);
                binding.bottomBar.btnFailReason.setVisibility(View.GONE);
                binding.bottomBar.btnCancel.setVisibility(View.GONE);

                drawable = ContextCompat.getDrawable(this, R.drawable.ic_status_done);

                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.btnPayNow.setVisibility(View.GONE);

                binding.tvStatus.setText("已取消");

                break;
            default:
                // drawable stays null here, so the status icon is left as it was.
                binding.bottomBar.layoutBottom.setVisibility(View.GONE);


                binding.tvStatus.setVisibility(View.GONE);
                binding.layoutPayWait.setVisibility(View.GONE);
                binding.tvCountdown.setVisibility(View.GONE);
                binding.btnPayNow.setVisibility(View.GONE);


                break;
        }

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; PAY_WAIT and unknown statuses leave drawable null and skip this.
        if( drawable != null ){
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvStatus.setCompoundDrawables( drawable, null, null, null );
        }

        //render
        Glide.with(this).load(orderInfo.getListImage()).into(binding.ivCover);
        binding.tvName.setText(orderInfo.getName());
        // Only an empty string or exactly "0" shows the no-price text; a value such as "0.00" is
        // formatted as a price.
        if( TextUtils.isEmpty(orderInfo.getTotalMoney()) || "0".equalsIgnoreCase(orderInfo.getTotalMoney())){
            binding.tvTotalMoney.setText(R.string.price_none);
        }else{
            binding.tvTotalMoney.setText(String.format(getString(R.string.format_price),orderInfo.getTotalMoney()));
        }

        binding.tvSize.setText(orderInfo.getSize());

        // Cleared first so a reload replaces the four detail rows rather than appending to them.
        orderInfoList.clear();
        orderInfoList.add(new OrderInfoListEntity("开始日期", orderInfo.getBeginDate()));
        orderInfoList.add(new OrderInfoListEntity("结束日期", orderInfo.getEndDate()));
        orderInfoList.add(new OrderInfoListEntity("用途", orderInfo.getUse()));
        orderInfoList.add(new OrderInfoListEntity("人数", String.valueOf(orderInfo.getUserCount())));
        adapter.notifyDataSetChanged();
    }

    private void updateCountdown() {
        if (binding.tvCountdown == null) return;
        // Decrements before checking, so with 3 seconds the first call shows 2, the next 1, and
        // the third reaches 0 and shows only the amount.
        remainingTime--;
        if (remainingTime > 0) {
            binding.tvCountdown.setText("需付款：¥" +money+ " 剩余：" + DateUtils.formatSecondsDuration(remainingTime));
            // A null handler, as after onDestroy, ends the chain because nothing is rescheduled.
            if(handler != null){
                // What value 1 is the one renderOrder removes before restarting the countdown.
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if(handler != null){
                handler.removeMessages(1);
            }
            binding.tvCountdown.setText("需付款：¥" +money);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token clears every queued message and callback, so no tick reaches the
            // activity after it is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event){
        // Any non-null payment event reloads the order, and renderOrder redraws with whatever
        // status comes back; ThreadMode.MAIN keeps these view updates on the main thread.
        if(event == null )return;
        requestOrder();
    }

    /**
     * Entry used by the contract callback to run the private renderOrder.
     */
    public static void onOrderLoaded(OrderFieldInfoActivity activity, OrderAppDto orderInfo) {
        activity.renderOrder(orderInfo);
    }

    /**
     * Called by WeakActivityHandler on each queued tick.
     */
    public static void onCountdownTick(OrderFieldInfoActivity activity) {
        activity.updateCountdown();
    }

    // Drives the payment countdown without keeping the activity alive.
    public static class WeakActivityHandler extends Handler {
        /**
         * Once the referent is cleared, handleMessage drops the tick, and the countdown stops
         * because nothing reschedules it.
         */
        private WeakReference<OrderFieldInfoActivity> activityRef;

        /**
         * Handler's no-argument constructor binds to the looper of the thread that builds it, here
         * the one running renderOrder.
         */
        public WeakActivityHandler(OrderFieldInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Any message starts a tick, whatever its what value.
            OrderFieldInfoActivity activity = activityRef.get();
            if (activity != null) {
                onCountdownTick(activity);
            }
        }
    }

    @Override
    public FieldInfoContract.FieldInfoCallback createContract() {
        return new FieldInfoContract.FieldInfoCallback() {
            @Override
            public void onInfoLoaded(OrderAppDto infoResult) {
                // A null result is ignored, leaving the previous render, or the hidden bottom bar
                // from initViews, in place.
                if(null != infoResult){
                    onOrderLoaded(OrderFieldInfoActivity.this, infoResult);
                }
            }
        };
    }

    @Override
    public FieldInfoPresenter createPresenter() {
        return new FieldInfoPresenter();
    }
}
