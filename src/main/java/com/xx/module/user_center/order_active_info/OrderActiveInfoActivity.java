/*
 * Shows the detail of one order and lets the user pay, contact support, share an invite or open
 * the ordered product. onCreate wires the click listeners, has ARouter fill targetId, registers
 * for PaymentEvent and asks the presenter's model to load that order. The reply reaches showOrder,
 * which passes it to bindOrderFields. bindOrderFields sets the views for the order's status, runs
 * a pay countdown for unpaid orders and builds the sign-up info list from the booking JSON. A
 * PaymentEvent reloads the order, and onDestroy stops the countdown and unregisters from EventBus.
 */
package com.xx.module.user_center.order_active_info;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.adapter.OrderInfoListAdapter;
import app.base.BaseMvpActivity;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ShareEntity;
import com.xx.common.event.PaymentEvent;
import app.net.client.ApiClient;
import app.util.BigDecimalUtils;
import app.util.DateUtils;
import app.util.KfChatManager;
import app.util.ShareHelper;
import com.xx.module.user_center.R;
import app.ui.binding5.MainListBinding;
import app.order.OrderContract;
import app.order.OrderPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/order/active/info/OrderActiveInfoActivity")
public class OrderActiveInfoActivity extends BaseMvpActivity<OrderPresenter, OrderContract.OrderView>
        implements View.OnClickListener {

    /**
     * 订单id
     */
    @Autowired(name = "id")
    public int targetId = -1;
    /**
     * 金额
     */
    private String money = "";
    /**
     * 产品id
     */
    private int productId;
    /**
     * 活动类型
     */
    private String activityType;
    /**
     * Invite share data from the last loaded order; sendInviteButton does nothing while this is
     * null.
     */
    private ShareEntity share;


    /**
     * bindOrderFields resets this to four placeholder rows: index 0 name, 1 sign-up count, 2
     * phone, 3 sex. addInfoEntry overwrites those slots by index and appends every other known
     * field after them.
     */
    private List<OrderInfoListEntity> infoList;
    private OrderInfoListAdapter adapter;

    private MainListBinding binding;

    /**
     * Drives the pay countdown at one tick per second. It holds the activity only through a weak
     * reference, so a queued message cannot keep a finished activity alive, and a tick is dropped
     * if the activity has been collected.
     */
    public static class CountdownHandler extends Handler {

        private WeakReference<OrderActiveInfoActivity> activityRef;

        public CountdownHandler(OrderActiveInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OrderActiveInfoActivity activity = activityRef.get();
            if (null != activity) {
                // Every message triggers one tick whatever its what value; the only sender in this
                // class uses what 1.
                activity.updateCountdown();
            }
        }
    }

    private CountdownHandler handler;
    /**
     * Seconds left to pay, seeded from the order's payEndTime and lowered by one on each tick.
     */
    private long remainingSeconds;

    /**
     * Each call removes one second before showing the value, so a seed of 90 first shows 89. While
     * the value stays above zero it queues the next tick one second later. At zero or below it
     * clears pending ticks and shows only the amount, so a seed of 1 or less never shows a timer.
     */
    private void updateCountdown() {
        if (binding.textLabelY == null) {
            return;
        }
        remainingSeconds--;
        if (remainingSeconds > 0) {
            binding.textLabelY.setText("需付款：¥"
                    + money
                    + " 剩余：" + DateUtils.formatSecondsDuration(remainingSeconds));
            // onDestroy nulls handler, which stops this chain from rescheduling itself.
            if (null != handler) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        } else {
            if (null != handler) {
                handler.removeMessages(1);
            }
            binding.textLabelY.setText("需付款：¥" + money);
        }
    }

    @Override
    public OrderContract.OrderView createContract() {
        return new OrderContract.OrderView() {
            @Override
            public void showOrder(OrderAppDto entity) {
                // A null order is ignored, and whatever was bound before stays on screen.
                if (entity != null) {
                    bindOrderFields(entity);
                }
            }
        };
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.cardThree.setOnClickListener(this);
        binding.includeItem.actionButtonArea.setOnClickListener(this);
        binding.includeItem.inviteButtonArea.setOnClickListener(this);
        binding.includeItem.payHintText.setOnClickListener(this);
        binding.includeItem.sendInviteButton.setOnClickListener(this);
        binding.cardOne.setOnClickListener(this);

        // Injection has to come before loadOrderDetail, because that call reads targetId.
        ARouter.getInstance().inject(this);

        // Pairs with the unregister in onDestroy; payment results reach onEvent.
        EventBus.getDefault().register(this);

        initViews();

        loadOrderDetail();
    }

    private void loadOrderDetail() {
        if (presenter != null) {
            presenter.getModel().loadOrder(targetId);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Dropping every queued tick and nulling the field together stop updateCountdown from
            // running or rescheduling after the activity is gone.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // unregister
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.card_three || v.getId() == R.id.actionButtonArea) {
            // money is whatever the last bind stored, so it is still empty if the order has not
            // loaded yet.
            PaymentEntity entity = new PaymentEntity(0, targetId, money);
            ARouter.getInstance()
                    .build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", entity)
                    .navigation();
        } else if (v.getId() == R.id.inviteButtonArea || v.getId() == R.id.payHintText) {
            // Both the invite area and the pay hint open the support chat.
            KfChatManager.getInstance(this).initChat();
        } else if (v.getId() == R.id.sendInviteButton) {
            if (share != null) {
                ShareHelper.shareWebPage(this, share.getLinkUrl(),
                        share.getTitle(), share.getContent(),
                        share.getImgUrl(), null);
            }
        } else if (v.getId() == R.id.card_one) {
            // Nothing opens until an order has loaded with a positive product id and a type.
            // ACTIVITY and COURSE lead to the same club page, COMMUNITY and UNLOCK each lead to
            // their own page, and any other type does nothing.
            if (productId <= 0 || TextUtils.isEmpty(activityType)) {
                return;
            }
            if ("ACTIVITY".equals(activityType)) {
                ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity").withInt("id", productId).navigation();
            } else if ("COURSE".equals(activityType)) {
                ARouter.getInstance().build("/club/active_course/info/ActiveInfoActivity").withInt("id", productId).navigation();
            } else if ("COMMUNITY".equals(activityType)) {
                ARouter.getInstance().build("/community/standard/active/info/ActiveInfoActivity").withInt("id", productId).navigation();
            } else if ("UNLOCK".equals(activityType)) {
                ARouter.getInstance().build("/club/share/info/ShareInfoActivity").withInt("id", productId).navigation();
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        binding.toolbar.setTitle("订单详情");
        // The action container stays hidden until bindOrderFields shows it for a loaded order.
        binding.includeItem.container.setVisibility(View.GONE);

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        infoList = new ArrayList<>();
        adapter = new OrderInfoListAdapter(this, infoList);
        binding.listView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        binding.listView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Runs on the main thread because the reload ends in view updates. The event's contents are
     * not checked, so any payment event reloads this order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null) {
            loadOrderDetail();
        }
    }

    /**
     * Entries are handled in the map's insertion order, so appended rows follow the order of keys
     * in that booking's JSON.
     */
    private void fillBookInfo(LinkedHashMap<String, Object> fields) {
        for (Map.Entry<String, Object> entry :
                fields.entrySet()) {
            addInfoEntry(entry.getKey(), entry.getValue());
        }
    }

    /**
     * FULL_NAME, TELEPHONE and SEX overwrite the fixed slots 0, 2 and 3, so the four placeholders
     * must already be in infoList. The other known keys are appended, and unknown keys are
     * ignored. With several bookings the slot fields of the last booking win, while the appended
     * fields of all bookings pile up one after another.
     */
    private void addInfoEntry(String enField, Object fieldVal) {
        if ("FULL_NAME".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("姓名");
            info.setValue(String.valueOf(fieldVal));
            infoList.set(0, info);
        } else if ("WECHAT".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("微信号");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("ADDRESS".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("地址");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("COMPANY".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("单位");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("INDUSTRY".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("从事行业");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("OCCUPATION".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("职业");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("INVITE_CHANNEL".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("邀请渠道");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("AGE".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("年龄");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("TELEPHONE".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("联系电话");
            info.setValue(String.valueOf(fieldVal));
            infoList.set(2, info);
        } else if ("BIRTHDAY".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("生日");
            info.setValue(String.valueOf(fieldVal));
            infoList.add(info);
        } else if ("SEX".equals(enField)) {
            OrderInfoListEntity info = new OrderInfoListEntity();
            info.setKey("性别");
            // Gson reads JSON numbers into Double when the target type is Object, so SEX arrives
            // as a Double. A value of 1 shows male and any other value shows female.
            info.setValue(BigDecimalUtils.toIntegerValue((Double) fieldVal) == 1 ? "男" : "女");
            infoList.set(3, info);
        }
    }

    /**
     * An empty qrUrl hides the whole QR block. Otherwise the QR image and a status tag are shown:
     * VERIFY_SUCCESS with a used time shows the used tag and the divider, while VERIFY_SUCCESS
     * without one, or an unknown status, hides the tag.
     */
    private void bindQrStatus(String qrUrl, String status, String usedTime) {
        if (TextUtils.isEmpty(qrUrl)) {
            binding.textLabelA.setVisibility(View.GONE);
            binding.imageTwo.setVisibility(View.GONE);
            binding.footerDivider.setVisibility(View.GONE);
            binding.tagText.setVisibility(View.GONE);
            binding.textLabelX.setVisibility(View.GONE);
        } else {
            binding.textLabelA.setVisibility(View.VISIBLE);
            binding.imageTwo.setVisibility(View.VISIBLE);
            binding.tagText.setVisibility(View.VISIBLE);
            binding.textLabelX.setVisibility(View.VISIBLE);
            String statusText = "";
            switch (status) {
                case "PAY_WAIT":
                    statusText = "待支付";
                    break;
                case "VERIFY_WAIT":
                    statusText = "待审核";
                    break;
                case "VERIFY_FAIL":
                    statusText = "审核失败";
                    break;
                case "VERIFY_SUCCESS":
                    if (!TextUtils.isEmpty(usedTime)) {
                        statusText = "已使用";
                        // This is the only branch that shows the divider; the other statuses leave
                        // it as an earlier bind set it.
                        binding.footerDivider.setVisibility(View.VISIBLE);
                    } else {
                        statusText = "";
                        binding.tagText.setVisibility(View.GONE);
                        binding.footerDivider.setVisibility(View.GONE);
                    }
                    break;
                case "CANCEL":
                    statusText = "已取消";
                    break;
                default:
                    statusText = "";
                    binding.tagText.setVisibility(View.GONE);
                    break;
            }
            binding.tagText.setText(statusText);
            Glide.with(this).load(qrUrl).into(binding.imageTwo);
        }
    }

    /**
     * Stores the fields that onClick needs, then sets the views for the status, the product
     * header, the money rows, the sign-up info list and finally the QR or invite card. It runs
     * again on each reload after a payment, so each status branch resets the visibilities an
     * earlier status may have changed.
     */
    private void bindOrderFields(OrderAppDto entity) {
        productId = entity.getProductId();
        activityType = entity.getActivityType();

        binding.includeItem.container.setVisibility(View.VISIBLE);
        money = entity.getMoney();
        share = entity.getShare();

        Drawable drawable = null;
        switch (entity.getStatus()) {
            case "PAY_WAIT":
                binding.includeItem.payButton.setVisibility(View.VISIBLE);
                binding.includeItem.payAmountText.setVisibility(View.VISIBLE);
                binding.includeItem.payAmountText.setText(
                        String.format(getString(R.string.money_format), entity.getMoney()));
                binding.includeItem.inviteButtonArea.setVisibility(View.VISIBLE);
                binding.includeItem.actionButtonArea.setVisibility(View.VISIBLE);
                binding.includeItem.cancelButton.setVisibility(View.GONE);
                binding.includeItem.sendInviteButton.setVisibility(View.GONE);
                binding.includeItem.payHintText.setVisibility(View.GONE);
                binding.textLabelD.setVisibility(View.GONE);
                binding.includeItem.getRoot().setVisibility(View.VISIBLE);
                binding.textLabelY.setVisibility(View.VISIBLE);
                binding.cardThree.setVisibility(View.VISIBLE);

                // payEndTime is counted down in seconds by updateCountdown.
                remainingSeconds = entity.getPayEndTime();
                if (null == handler) {
                    handler = new CountdownHandler(this);
                }
                // Clearing queued ticks before the immediate tick means a reload does not leave
                // two countdown chains running at once.
                handler.removeMessages(1);
                updateCountdown();

                break;
            case "VERIFY_WAIT":
                binding.includeItem.payButton.setVisibility(View.GONE);
                binding.includeItem.payAmountText.setVisibility(View.GONE);
                binding.includeItem.inviteButtonArea.setVisibility(View.GONE);
                binding.includeItem.actionButtonArea.setVisibility(View.GONE);
                binding.includeItem.cancelButton.setVisibility(View.GONE);
                binding.includeItem.sendInviteButton.setVisibility(View.GONE);
                binding.includeItem.payHintText.setVisibility(View.VISIBLE);
                drawable = ContextCompat
                        .getDrawable(this, R.drawable.ic_status);
                binding.textLabelD.setVisibility(View.VISIBLE);
                binding.includeItem.getRoot().setVisibility(View.GONE);
                binding.textLabelY.setVisibility(View.GONE);
                binding.cardThree.setVisibility(View.GONE);

                binding.textLabelD.setText("等待审核");

                break;
            case "VERIFY_FAIL":
                binding.includeItem.payButton.setVisibility(View.GONE);
                binding.includeItem.payAmountText.setVisibility(View.GONE);
                binding.includeItem.inviteButtonArea.setVisibility(View.GONE);
                binding.includeItem.actionButtonArea.setVisibility(View.GONE);
                binding.includeItem.cancelButton.setVisibility(View.GONE);
                binding.includeItem.sendInviteButton.setVisibility(View.GONE);
                binding.includeItem.payHintText.setVisibility(View.VISIBLE);
                drawable = ContextCompat
                        .getDrawable(this, R.drawable.ic_status_fail);
                binding.textLabelD.setVisibility(View.VISIBLE);
                binding.includeItem.getRoot().setVisibility(View.GONE);
                binding.textLabelY.setVisibility(View.GONE);
                binding.cardThree.setVisibility(View.GONE);

                binding.textLabelD.setText("审核失败");

                break;
            case "VERIFY_SUCCESS":
                binding.includeItem.payButton.setVisibility(View.GONE);
                binding.includeItem.payAmountText.setVisibility(View.GONE);
                binding.includeItem.actionButtonArea.setVisibility(View.GONE);
                binding.includeItem.cancelButton.setVisibility(View.GONE);
                // For an invite-type community order the invite button takes the place of the pay
                // hint.
                if (entity.isCommunityActivity() && entity.isInvite()) {
                    binding.includeItem.inviteButtonArea.setVisibility(View.VISIBLE);
                    binding.includeItem.payHintText.setVisibility(View.GONE);
                    binding.includeItem.sendInviteButton.setVisibility(View.VISIBLE); // 去邀请
                    binding.includeItem.sendInviteButton.setText("发送邀请");
                } else {
                    binding.includeItem.inviteButtonArea.setVisibility(View.GONE);
                    binding.includeItem.payHintText.setVisibility(View.VISIBLE);
                    binding.includeItem.sendInviteButton.setVisibility(View.GONE);
                }
                drawable = ContextCompat
                        .getDrawable(this, R.drawable.ic_status);
                binding.textLabelD.setVisibility(View.VISIBLE);
                binding.includeItem.getRoot().setVisibility(View.GONE);
                binding.textLabelY.setVisibility(View.GONE);
                binding.cardThree.setVisibility(View.GONE);

                binding.textLabelD.setText("审核通过");
                break;
            case "CANCEL":
                binding.includeItem.payButton.setVisibility(View.GONE);
                binding.includeItem.payAmountText.setVisibility(View.GONE);
                binding.includeItem.inviteButtonArea.setVisibility(View.GONE);
                binding.includeItem.actionButtonArea.setVisibility(View.GONE);
                binding.includeItem.cancelButton.setVisibility(View.GONE);
                binding.includeItem.sendInviteButton.setVisibility(View.GONE);
                binding.includeItem.payHintText.setVisibility(View.VISIBLE);
                drawable = ContextCompat
                        .getDrawable(this, R.drawable.ic_status);
                binding.textLabelD.setVisibility(View.VISIBLE);
                binding.includeItem.getRoot().setVisibility(View.GONE);
                binding.textLabelY.setVisibility(View.GONE);
                binding.cardThree.setVisibility(View.GONE);

                binding.textLabelD.setText("已取消");
                break;
            // Unknown statuses hide the whole action container and status line, and no status icon
            // is set.
            default:
                binding.includeItem.container.setVisibility(View.GONE);
                binding.textLabelD.setVisibility(View.GONE);
                binding.includeItem.getRoot().setVisibility(View.GONE);
                binding.textLabelY.setVisibility(View.GONE);
                binding.cardThree.setVisibility(View.GONE);
                break;
        }

        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are first set
            // to its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            binding.textLabelD.setCompoundDrawables(drawable, null, null, null);
        }

        Glide.with(this).load(entity.getListImage()).into(binding.imageOne);
        binding.countText.setText(entity.getName());

        // An empty total or the exact string "0" shows the free label; a value such as "0.00" goes
        // through the money format instead.
        if (TextUtils.isEmpty(entity.getTotalMoney())
                || "0".equalsIgnoreCase(entity.getTotalMoney())) {
            binding.subtitleText.setText(R.string.free_of_charge);
        } else {
            binding.subtitleText.setText(
                    String.format(getString(R.string.money_format), entity.getTotalMoney()));
        }

        binding.titleText.setText(entity.getBeginTimeStr());
        binding.phoneText.setText("-" + String.format(getString(R.string.money_format)
                , entity.getGiftCardMoney()));
        binding.priceText.setText("-" + String.format(getString(R.string.money_format)
                , entity.getCouponMoney()));
        binding.noteText.setText(entity.getRemark());

        // Four blank rows back the fixed slots that addInfoEntry overwrites by index.
        infoList.clear();
        infoList.add(new OrderInfoListEntity("", ""));
        infoList.add(new OrderInfoListEntity("", ""));
        infoList.add(new OrderInfoListEntity("", ""));
        infoList.add(new OrderInfoListEntity("", ""));

        try {
            Gson gson = ApiClient.getInstance().getGson();
            // bookInfo holds a JSON array of objects, one per booking, keyed by field names such
            // as FULL_NAME.
            if (!TextUtils.isEmpty(entity.getBookInfo())) {
                TypeToken<ArrayList<LinkedHashMap<String, Object>>> tt =
                        new TypeToken<ArrayList<LinkedHashMap<String, Object>>>() {
                        };
                ArrayList<LinkedHashMap<String, Object>> bookings =
                        gson.fromJson(entity.getBookInfo(), tt.getType());
                if (bookings != null && bookings.size() > 0) {
                    for (int i = 0; i < bookings.size(); i++) {
                        fillBookInfo(bookings.get(i));
                        // The count row is written on every pass except the last. One booking
                        // therefore leaves slot 1 blank, while three bookings write "3" on the
                        // first two passes.
                        if (i != bookings.size() - 1) {
                            infoList.set(1, new OrderInfoListEntity("报名人数", String.valueOf(bookings.size())));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure, or a failed cast in addInfoEntry, is printed and ends the loop.
            // Rows added before the failure stay, and the list is still refreshed below.
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();

        // Invite-type community orders show the invite card and pass empty values, which hides the
        // QR block. All other orders show the QR block for their status.
        if (entity.isCommunityActivity() && entity.isInvite()) {
            binding.cardTwo.setVisibility(View.VISIBLE);
            bindQrStatus("", "", "");
        } else {
            binding.cardTwo.setVisibility(View.GONE);
            bindQrStatus(entity.getQrUrl(), entity.getStatus(), entity.getUsedTime());
        }
    }
}
