/*
 * Shows one flight-ticket order, looked up by orderId through the presenter's model. The
 * contract's onOrderLoaded hands the order to renderOrder, which sets the header and footer by
 * status string, fills the outbound and return ticket lists from JSON strings, and rebuilds the
 * passenger list as read-only or editable. Paying either submits the edited passengers first or
 * goes straight to onOrderUpdated, which opens the payment screen. While an order waits for
 * payment, CountdownHandler calls updatePayCountdown once a second. A PaymentEvent reloads the
 * order. onCreate must inject orderId and call initViews before the first load, because
 * renderOrder mutates the lists that initViews creates.
 */
package com.xx.module.user_center.order_airport_info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.AirportEditEntity;
import com.xx.common.entity.AirportTicketEntity;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import app.base.BaseMvpActivity;
import app.net.client.ApiClient;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.util.ToastUtils;
import app.shared.module.usercenter.R;
import app.airport.order.AirportEditAdapter;
import app.airport.order.AirportOrderContract;
import app.airport.order.AirportOrderPresenter;
import app.airport.order.AirportTicketAdapter;
import app.ui.binding5.ListPageBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机票订单详情
 */
@Route(path = "/user/order/airport/info/OrderAirportInfoActivity")
public class OrderAirportInfoActivity extends BaseMvpActivity<AirportOrderPresenter, AirportOrderContract.OrderResultListener> implements View.OnClickListener {
    /**
     * Stays -1 unless the launch Intent carries "id"; it is read by loadOrderDetail, updateOrder
     * and the payment entity, so injection must happen before the first load.
     */
    @Autowired(name = "id")
    public int orderId = -1;
    /**
     * Backing list owned by passengerAdapter; each change must be followed by notifyDataSetChanged
     * so the list on screen matches it.
     */
    private List<AirportEditEntity> passengers;
    private AirportEditAdapter passengerAdapter;

    /**
     * Outbound tickets, cleared and refilled on each render from the order's departFlight JSON.
     */
    private List<AirportTicketEntity> departTickets;
    private AirportTicketAdapter departAdapter;

    /**
     * Return tickets, filled from returnFlight JSON the same way as departTickets.
     */
    private List<AirportTicketEntity> returnTickets;
    private AirportTicketAdapter returnAdapter;
    /**
     * Amount taken from the last rendered order; shown in the countdown hint and passed to the
     * payment screen.
     */
    private String money = "";
    //订单对应的乘客人数
    private int userCount = 1;
    /**
     * Reset to true on every render and turned false once the order's userInfo parses to a
     * non-null list; it decides whether paying saves passengers first.
     */
    private boolean infoEditable = true;
    /**
     * Treated as seconds left to pay: lowered by one on each tick and formatted as a seconds
     * duration.
     */
    private long payEndTime;
    /**
     * Created lazily on the first PAY_WAIT render and reused by later renders.
     */
    private CountdownHandler countdownHandler;
    private ListPageBinding binding;

    /**
     * With no presenter nothing loads and the screen keeps its current content.
     */
    private void loadOrderDetail() {
        if (presenter != null) {
            presenter.getModel().loadOrder(orderId);
        }
    }


    /**
     * Each list gets its own ArrayList passed to its adapter, so renderOrder can clear and refill
     * these exact instances and only needs to call notify.
     */
    private void initViews() {
        binding.toolbar.setTitle("订单详情");
        binding.header.summaryLayout.setVisibility(View.GONE);
        passengers = new ArrayList<>();
        passengerAdapter = new AirportEditAdapter(this, passengers);
        binding.listFirst.setLayoutManager(new LinearLayoutManager(this));
        binding.listFirst.setAdapter(passengerAdapter);

        departTickets = new ArrayList<>();
        departAdapter = new AirportTicketAdapter(this, departTickets);
        binding.listSecond.setLayoutManager(new LinearLayoutManager(this));
        binding.listSecond.setAdapter(departAdapter);

        returnTickets = new ArrayList<>();
        returnAdapter = new AirportTicketAdapter(this, returnTickets);
        binding.listThird.setLayoutManager(new LinearLayoutManager(this));
        binding.listThird.setAdapter(returnAdapter);
    }

    /**
     * Runs on every load or reload, so each branch sets all the views it uses again rather than
     * relying on the earlier state.
     */
    private void renderOrder(OrderAppDto order) {
        binding.header.summaryLayout.setVisibility(View.VISIBLE);
        money = order.getMoney();
        userCount = order.getUserCount();
        Drawable footerHint = null;
        switch (order.getStatus()) {
            case "PAY_WAIT": //待支付
                binding.footerText.setVisibility(View.GONE);
                binding.actionText.setVisibility(View.VISIBLE);
                binding.hintText.setVisibility(View.VISIBLE);
                binding.cardThird.setVisibility(View.VISIBLE);
                binding.header.payHintLayout.setVisibility(View.VISIBLE);
                binding.header.totalMoneyText.setVisibility(View.VISIBLE);
                binding.header.cancelButton.setVisibility(View.GONE);
                binding.header.payButton.setVisibility(View.VISIBLE); //支付
                binding.header.contactButton.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                // Only the waiting state starts the countdown; removing pending ticks first stops
                // a re-render from running a second chain that would subtract two seconds each
                // second.
                payEndTime = order.getPayEndTime();
                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this);
                }
                countdownHandler.removeMessages(1);
                updatePayCountdown();
                break;
            case "CANCEL":  //取消
                binding.footerText.setVisibility(View.VISIBLE);
                binding.actionText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.cardThird.setVisibility(View.GONE);
                footerHint = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.footerText.setText("已取消");
                binding.header.payHintLayout.setVisibility(View.GONE);
                binding.header.totalMoneyText.setVisibility(View.GONE);
                binding.header.cancelButton.setVisibility(View.GONE);
                binding.header.payButton.setVisibility(View.GONE);
                binding.header.contactButton.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                passengers.clear();
                break;
            case "PAY_SUCCESS": //已支付
                binding.footerText.setVisibility(View.VISIBLE);
                binding.actionText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.cardThird.setVisibility(View.GONE);
                footerHint = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.footerText.setText("已支付");
                binding.header.payHintLayout.setVisibility(View.GONE);
                binding.header.totalMoneyText.setVisibility(View.GONE);
                binding.header.cancelButton.setVisibility(View.GONE);
                binding.header.payButton.setVisibility(View.GONE);
                binding.header.contactButton.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                passengers.clear();
                break;
            // finish only schedules the close, so the rest of this method still runs on the order.
            case "VERIFY_WAIT": //确认中
                ToastUtils.show("正在查询中...");
                finish();
                break;
            case "VERIFY_FAIL": //预定失败
                binding.footerText.setVisibility(View.VISIBLE);
                binding.actionText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.cardThird.setVisibility(View.GONE);
                footerHint = ContextCompat.getDrawable(this, R.drawable.ic_order_status_fail);
                binding.footerText.setText("预订失败");
                binding.header.payHintLayout.setVisibility(View.GONE);
                binding.header.totalMoneyText.setVisibility(View.GONE);
                binding.header.cancelButton.setVisibility(View.GONE);
                binding.header.payButton.setVisibility(View.GONE);
                binding.header.contactButton.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                passengers.clear();
                break;
            case "VERIFY_SUCCESS": //预定成功
                binding.footerText.setVisibility(View.VISIBLE);
                binding.actionText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.cardThird.setVisibility(View.GONE);
                footerHint = ContextCompat.getDrawable(this, R.drawable.ic_order_status);
                binding.footerText.setText("预订成功");
                binding.header.payHintLayout.setVisibility(View.GONE);
                binding.header.totalMoneyText.setVisibility(View.GONE);
                binding.header.cancelButton.setVisibility(View.GONE);
                binding.header.payButton.setVisibility(View.GONE);
                binding.header.contactButton.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                passengers.clear();
                break;
            // An unknown status hides the summary and footer parts; no status drawable is set.
            default:
                binding.header.summaryLayout.setVisibility(View.GONE);
                binding.footerText.setVisibility(View.GONE);
                binding.actionText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.GONE);
                binding.cardThird.setVisibility(View.GONE);
                passengers.clear();
                break;
        }
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to the
        // drawable's minimum size first.
        if (null != footerHint) {
            footerHint.setBounds(0, 0, footerHint.getMinimumWidth(), footerHint.getMinimumHeight());
            binding.footerText.setCompoundDrawables(footerHint, null, null, null);
        }
        // An empty total or exactly "0" shows the no-amount string; "120" is formatted into
        // order_total_money, while "0.00" also takes the formatted branch.
        if (TextUtils.isEmpty(order.getTotalMoney()) || "0".equalsIgnoreCase(order.getTotalMoney())) {
            binding.header.totalMoneyText.setText(R.string.order_total_money_none);
        } else {
            binding.header.totalMoneyText.setText(String.format(getString(R.string.order_total_money), order.getTotalMoney()));
        }
        //去程
        if (!TextUtils.isEmpty(order.getDepartFlight())) {
            // The summary reads departure city-arrival city, then month-day, then hour:minute and
            // the passenger count, each part separated by two spaces.
            binding.cardSecond.setVisibility(View.VISIBLE);
            binding.valueText.setText(order.getDepartCity() + "-" + order.getArrivalCity() + "  "
                    + DateUtils.formatMillis(order.getDepartTime(), "MM月dd") + "  "
                    + DateUtils.formatMillis(order.getDepartTime(), "HH:mm") + "  " + order.getUserCount() + "人");
            // The clear comes after parsing, so if parsing throws, the tickets from the last
            // render stay and are refreshed again.
            try {
                ArrayList<AirportTicketEntity> data = ApiClient.getInstance().getGson().fromJson(order.getDepartFlight(),
                        new TypeToken<ArrayList<AirportTicketEntity>>() {
                        }.getType());
                departTickets.clear();
                // A null or empty parse result leaves the list empty.
                if (null != data && data.size() > 0) {
                    departTickets.addAll(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            departAdapter.notifyDataSetChanged();
        } else {
            binding.cardSecond.setVisibility(View.GONE);
        }
        //返程
        if (!TextUtils.isEmpty(order.getReturnFlight())) {
            // The return leg swaps the two cities and uses departTimeBack, and it is shown in
            // cardFirst and detailText.
            binding.cardFirst.setVisibility(View.VISIBLE);
            binding.detailText.setVisibility(View.VISIBLE);
            binding.captionText.setText(order.getArrivalCity() + "-" + order.getDepartCity() + "  "
                    + DateUtils.formatMillis(order.getDepartTimeBack(), "MM月dd") + "  "
                    + DateUtils.formatMillis(order.getDepartTimeBack(), "HH:mm") + "  " + order.getUserCount() + "人");
            try {
                ArrayList<AirportTicketEntity> data = ApiClient.getInstance().getGson().fromJson(order.getReturnFlight(),
                        new TypeToken<ArrayList<AirportTicketEntity>>() {
                        }.getType());
                returnTickets.clear();
                if (null != data && data.size() > 0) {
                    returnTickets.addAll(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            returnAdapter.notifyDataSetChanged();
        } else {
            binding.cardFirst.setVisibility(View.GONE);
            binding.detailText.setVisibility(View.GONE);
        }
        //乘机人信息
        passengers.clear();
        // The passenger list is rebuilt from scratch here, whatever the status branch did to it.
        infoEditable = true;
        if (!TextUtils.isEmpty(order.getUserInfo())) {
            try {
                ArrayList<AirportEditEntity> data = ApiClient.getInstance().getGson().fromJson(order.getUserInfo(),
                        new TypeToken<ArrayList<AirportEditEntity>>() {
                        }.getType());
                // Any non-null result, even one from "[]", marks the order as already filled in:
                // rows are disabled and no blank row is added.
                if (null != data) {
                    infoEditable = false;
                    passengers.addAll(data);
                    for (AirportEditEntity entity : passengers) {
                        entity.setEnable(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An editable order starts with one blank row. The add button appears only when more
        // passengers are needed; for example, userCount 3 shows one row and lets two more be
        // added.
        if (infoEditable) {
            if (userCount > 1) {
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
            passengers.add(new AirportEditEntity(true));
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        passengerAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches by view id to the handlers that onCreate registered.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.titleText) {
            // With userCount 2 and one row, a click adds the second row and then hides the button;
            // at the limit, a click only hides it.
            if (null != passengers && passengers.size() < userCount) {
                passengers.add(new AirportEditEntity(true));
                passengerAdapter.notifyDataSetChanged();
                if (passengers.size() >= userCount) {
                    binding.titleText.setVisibility(View.GONE);
                }
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.payButton) {
            // Every row must have all text fields non-empty and both dates positive; the first
            // incomplete row stops the submit with a toast. With an empty list nothing is sent.
            if (infoEditable) {
                if (null != passengers && passengers.size() > 0) {
                    for (AirportEditEntity entity : passengers) {
                        if (TextUtils.isEmpty(entity.getName())
                                || TextUtils.isEmpty(entity.getEname())
                                || entity.getBirthday() <= 0
                                || TextUtils.isEmpty(entity.getTelphone())
                                || TextUtils.isEmpty(entity.getNationality())
                                || TextUtils.isEmpty(entity.getPassportNum())
                                || entity.getPassportDate() <= 0) {
                            ToastUtils.show("请填写完整信息");
                            return;
                        }
                    }
                    // If serialization throws, an empty string is still sent as the user info.
                    String userInfo = "";
                    try {
                        userInfo = ApiClient.getInstance().getGson().toJson(passengers);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (presenter != null) {
                        presenter.getModel().updateOrder(orderId, userInfo);
                    }
                }
            } else {
                // Read-only passengers need no save, so this goes straight to the payment route;
                // the new listener acts on this activity's fields, so the effect is the same as a
                // callback from the presenter.
                createContract().onOrderUpdated(0);
            }
        } else if (v.getId() == R.id.cardThird) {
            // Same submit flow as the pay button.
            if (infoEditable) {
                if (null != passengers && passengers.size() > 0) {
                    for (AirportEditEntity entity : passengers) {
                        if (TextUtils.isEmpty(entity.getName())
                                || TextUtils.isEmpty(entity.getEname())
                                || entity.getBirthday() <= 0
                                || TextUtils.isEmpty(entity.getTelphone())
                                || TextUtils.isEmpty(entity.getNationality())
                                || TextUtils.isEmpty(entity.getPassportNum())
                                || entity.getPassportDate() <= 0) {
                            ToastUtils.show("请填写完整信息");
                            return;
                        }
                    }
                    String userInfo = "";
                    try {
                        userInfo = ApiClient.getInstance().getGson().toJson(passengers);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (presenter != null) {
                        presenter.getModel().updateOrder(orderId, userInfo);
                    }
                }
            } else {
                createContract().onOrderUpdated(0);
            }
        } else if (v.getId() == R.id.cancelButton || v.getId() == R.id.contactButton) {
            // Both the cancel and the contact button open the customer-service chat.
            KfChatManager.getInstance(this).initChat();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before listeners are set and before initViews touches its lists.
        binding = ListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.header.payButton.setOnClickListener(this);
        binding.cardThird.setOnClickListener(this);
        binding.header.cancelButton.setOnClickListener(this);
        binding.header.contactButton.setOnClickListener(this);
        // Fills orderId from the Intent; loadOrderDetail below depends on it.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        initViews();
        loadOrderDetail();
    }


    @Override
    public void onDestroy() {
        // Matches the register in onCreate so the bus stops delivering PaymentEvent to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public AirportOrderPresenter createPresenter() {
        return new AirportOrderPresenter();
    }

    @Override
    public AirportOrderContract.OrderResultListener createContract() {
        // A new listener on each call, but its methods read and change this activity's state.
        return new AirportOrderContract.OrderResultListener() {

            @Override
            public void onOrderLoaded(OrderAppDto order) {
                renderOrder(order);
            }

            @Override
            public void onOrderUpdated(Integer result) {
                // The result value is ignored. Reloading only while editable brings the saved
                // passengers back as read-only rows.
                if (infoEditable) {
                    loadOrderDetail();
                }
                // Opens the payment screen with type code 5, this orderId and the current money
                // string.
                ARouter.getInstance().build("/base/payment/PaymentModeActivity").
                        withParcelable("payment", new PaymentEntity(5, orderId, money)).
                        navigation();
            }
        };
    }


    /**
     * Runs on the main thread; any non-null PaymentEvent reloads the order so its new status is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null) {
            loadOrderDetail();
        }
    }

    /**
     * Each call first subtracts one second, so the value shown right after a render is one below
     * the server's value. From 3 the hint shows 2, then 1, then only the amount, and the chain
     * stops.
     */
    private void updatePayCountdown() {
        // Returning here schedules no further tick, which ends the countdown.
        if (binding.hintText == null) return;
        payEndTime -= 1L;
        if (payEndTime > 0) {
            binding.hintText.setText("需付款：\u00a5" + money + " 剩余：" + DateUtils.formatSecondsDuration(payEndTime));
            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (countdownHandler != null) {
                countdownHandler.removeMessages(1);
            }
            binding.hintText.setText("需付款：\u00a5" + money);
        }
    }

    /**
     * Holds the activity only through a weak reference, so pending ticks do not keep it alive;
     * once the activity is collected, a tick does nothing and the chain stops.
     */
    public static class CountdownHandler extends Handler {
        private WeakReference<OrderAirportInfoActivity> activityRef;

        public CountdownHandler(OrderAirportInfoActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OrderAirportInfoActivity activity = activityRef.get();
            if (activity != null) {
                activity.updatePayCountdown();
            }
        }
    }
}
