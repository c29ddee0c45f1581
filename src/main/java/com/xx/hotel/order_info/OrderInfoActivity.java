/*
 * Shows one hotel order and the actions its status allows. onResume asks the presenter's model for
 * the order by the injected orderId, and the callback's onOrderInfo stores the reply in orderInfo
 * and fills the views, choosing labels by the status string. The cancel and action buttons map
 * that same status to a code for performAction: 1 opens cancellation of a paid order, 2 payment, 3
 * a call dialog, 4 hotel details and 5 deletion. The two handlers that reach performAction return
 * early until an order has loaded. The model's cancel and delete replies come back through
 * onCanceled and onDeleted.
 */
package com.xx.hotel.order_info;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.xx.common.bean.HotelOrderInfoDto;
import com.xx.common.entity.PaymentEntity;

import app.core.common.base.BaseActivity;
import app.core.common.util.CallUtils;
import app.core.common.widget.ConfirmDialog;
import app.util.ToastUtils;
import app.core.common.widget.dialog.ContactDialog;
import app.core.hotel.R;
import app.core.hotel.databinding.OrderInfoBinding;
import app.core.hotel.orderinfo.OrderInfoContract;
import app.core.hotel.orderinfo.OrderInfoPresenter;

import java.util.List;

@Route(path = "/hotel/OrderInfoActivity")
public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter, OrderInfoContract.Callback> {

    /**
     * Null until the first onOrderInfo reply, then replaced on every reload.
     */
    private HotelOrderInfoDto orderInfo;

    private OrderInfoBinding binding;

    /**
     * Filled by ARouter injection in onCreate and used as the key for every getOrderInfo request.
     */
    @Autowired(name = "id")
    public int orderId;

    private void onBackClick(View view) {
        finish();
    }

    private void onCancelButtonClick(View view) {
        if (orderInfo == null) {
            return;
        }
        // Waiting and paid orders can both be cancelled. A paid one goes to the cancellation
        // screen, and an unpaid one is cancelled in place after confirmation, with an empty second
        // argument. USED and COMPLETE reach no branch here.
        if (orderInfo.getStatus().equals("PAY_WAIT") || orderInfo.getStatus().equals("PAY_SUCCESS")) {
            //取消预定
            if (orderInfo.getPay()) {
                //转退单处理页面
                performAction(1);
            } else {
                new ConfirmDialog(this).setTitleText("提示").setContentText("您确定要取消订单吗")
                        .setConfirmText("取消订单").setCancelText("再想想")
                        .setListener(new ConfirmDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                // The model's reply arrives in onCanceled, which reloads the
                                // order.
                                presenter.getModel()
                                        .cancelOrder(orderInfo.getOrderId(), "");
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
            }
        } else if (orderInfo.getStatus().equals("CANCEL")) {
            //delete
            performAction(5);
        }
    }

    private void onActionButtonClick(View view) {
        if (orderInfo == null) {
            return;
        }
        // PAY_WAIT maps to payment (2) and PAY_SUCCESS to contact (3). USED, CANCEL and COMPLETE
        // all map to hotel details (4), and any other status does nothing.
        if (orderInfo.getStatus().equals("PAY_WAIT")) {
            performAction(2);
        } else if (orderInfo.getStatus().equals("PAY_SUCCESS")) {
            performAction(3);
        } else if (orderInfo.getStatus().equals("USED")) {
            performAction(4);
        } else if (orderInfo.getStatus().equals("CANCEL") || orderInfo.getStatus().equals("COMPLETE")) {
            performAction(4);
        }
    }

    private void onRefundClick(View view) {
        // Passes getOrderId, whereas cancellation and deletion in performAction pass getId.
        ARouter.getInstance().build("/hotel/RefundOrderActivity").withInt("id", orderInfo.getOrderId()).navigation();
    }

    private void onHotelDetailClick(View view) {
        ARouter.getInstance().build("/hotel/DetailsActivity").withInt("id", orderInfo.getHotelId()).navigation();
    }

    private void onHotelTitleClick(View view) {
        ARouter.getInstance().build("/hotel/DetailsActivity").withInt("id", orderInfo.getHotelId()).navigation();
    }

    private void onToggleFirstPanel(View view) {
        // Only expands the panel; nothing in this class collapses it again.
        binding.layoutFirstCollapsed.setVisibility(View.GONE);
        binding.layoutFirstExpanded.setVisibility(View.VISIBLE);
    }

    private void onToggleSecondPanel(View view) {
        binding.layoutSecondCollapsed.setVisibility(View.GONE);
        binding.layoutSecondExpanded.setVisibility(View.VISIBLE);
    }

    @Override
    public OrderInfoContract.Callback createCallback() {
        return new OrderInfoContract.Callback() {
            @Override
            public void onDeleted(String msg) {
                ToastUtils.show("删除成功");
                // The order no longer exists, so the screen closes instead of reloading.
                finish();
            }

            @Override
            public void onCanceled(String msg) {
                // Reloads so the status text and buttons reflect the order's new state.
                refreshOrder();
                ToastUtils.show("取消成功");
            }

            @Override
            public void onOrderInfo(HotelOrderInfoDto data) {
                orderInfo = data;
                // The check-in notice appears on every load with non-empty text, including each
                // onResume reload and the reload after cancelling.
                if (orderInfo.getCheckInRead() != null && orderInfo.getCheckInRead().length() > 0) {
                    new ConfirmDialog(OrderInfoActivity.this).setTitleText("入住必读").setContentText(orderInfo.getCheckInRead()).setSingleButton(true).setConfirmText("确定").setConfirmBackground(R.drawable.red).show();
                }
                // Each branch sets only the labels and visibility it names. USED and COMPLETE hide
                // btnCancel, and no branch shows it again. An unrecognised status leaves the
                // previous texts in place.
                if (data.getStatus().equals("PAY_WAIT")) {
                    binding.tvStatus.setText("待支付");
                    binding.btnCancel.setText("取消订单");
                    binding.btnAction.setText("去支付");
                    binding.btnRefund.setVisibility(View.GONE);
                } else if (data.getStatus().equals("PAY_SUCCESS")) {
                    binding.tvStatus.setText("已预订");
                    binding.btnCancel.setText("取消订单");
                    binding.btnAction.setText("联系商家");
                    binding.btnRefund.setVisibility(View.GONE);
                } else if (data.getStatus().equals("USED")) {
                    binding.tvStatus.setText("已入住");
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnAction.setText("一键续住");
                    binding.btnRefund.setVisibility(View.GONE);
                } else if (data.getStatus().equals("CANCEL")) {
                    binding.tvStatus.setText("已取消");
                    binding.btnCancel.setText("删除订单");
                    binding.btnAction.setText("再次预定");
                    // A cancelled order that was paid gets the refund-progress button; an unpaid
                    // one hides it.
                    if (data.getPay()) {
                        binding.btnRefund.setVisibility(View.VISIBLE);
                        binding.btnRefund.setText("退款进度");
                    } else {
                        binding.btnRefund.setVisibility(View.GONE);
                    }
                } else if (data.getStatus().equals("COMPLETE")) {
                    binding.tvStatus.setText("完成");
                    binding.btnCancel.setVisibility(View.GONE);
                    binding.btnAction.setText("再次预定");
                    binding.btnRefund.setVisibility(View.GONE);
                }
                // Only the first two pieces of the '-' split are used, so the date must contain at
                // least one '-' or startTime[1] throws. For example, "X-Y" shows X as the start
                // and Y as the end.
                String[] startTime = data.getDate().split("-");
                binding.tvStartDate.setText(startTime[0]);
                binding.tvEndDate.setText(startTime[1]);
                // The check-in time always has the fixed " 14:00" appended.
                binding.tvCheckInDateTime.setText(data.getCheckInTime() + " 14:00");

                // Only the first entry of getUsers is shown, so the list must be non-empty.
                binding.tvUserId.setText(data.getUsers().get(0).getId());
                binding.tvUserKey.setText(data.getUsers().get(0).getKey());
                binding.tvCheckInDate.setText(data.getCheckInTime());

                binding.tvCancelRuleShort.setText(data.getCancelRule());
                binding.tvCancelRuleFull.setText(data.getCancelRule());

                binding.tvCheckInRuleShort.setText(data.getCheckInRule());
                binding.tvCheckInRuleFull.setText(data.getCheckInRule());

                binding.tvOrderNum.setText(data.getOrderNum());
                binding.tvAddTime.setText(data.getAddTime());

                // Two decimals with a ¥ prefix, e.g. 128.5 becomes ¥128.50.
                binding.tvMoney.setText("¥" + String.format("%.2f", orderInfo.getMoney()));

                binding.tvRoomName.setText(data.getRoomName());
                // Same join as the room tags on the order screen: the trailing "| " is cut,
                // leaving a final space.
                String tagString = "";
                for (int i = 0; i < data.getRoomTags().size(); i++) {
                    tagString += data.getRoomTags().get(i) + " | ";
                }
                binding.tvRoomTags.setText(tagString.isEmpty() ? "" : tagString.substring(0, tagString.length() - 2));

                binding.tvHotelName.setText(data.getHotel().getName());
                showTags(data.getHotel().getTags());


                Glide.with(OrderInfoActivity.this).load(data.getHotel().getImage()).error(R.drawable.ic_default_placeholder_logo).placeholder(R.drawable.ic_default_placeholder_logo).into(binding.ivHotel);
            }
        };
    }

    /**
     * Fires the request without waiting; the reply arrives later in onOrderInfo. It is called from
     * onResume and after a cancellation.
     */
    public void refreshOrder() {
        presenter.getModel().getOrderInfo(orderId);
    }

    @Override
    public OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    /**
     * Codes outside 1–5 do nothing. Every branch reads orderInfo, so callers need a loaded order.
     */
    public void performAction(int action) {
        if (action == 1) {
            // Sends the order's getId, the hotel id and the amount as a two-decimal string.
            ARouter.getInstance().build("/hotel/CancelOrderActivity")
                    .withInt("id", orderInfo.getId())
                    .withInt("hotelId", orderInfo.getHotelId())
                    .withString("price", String.format("%.2f", orderInfo.getMoney()))
                    .navigation();
        } else if (action == 2) {
            // Pays the order's own amount, formatted to two decimals.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment", new PaymentEntity(16, orderInfo.getOrderId(), String.format("%.2f", orderInfo.getMoney()))).navigation();
        } else if (action == 3) {
            new ContactDialog(this).setTitleText("联系商家").setPhone(orderInfo.getTelephone()).setListener(new ContactDialog.Listener() {
                @Override
                public void onConfirm() {
                    // Dials the same number the dialog shows.
                    CallUtils.call(OrderInfoActivity.this, orderInfo.getTelephone());
                }

                @Override
                public void onCancel() {

                }
            }).show();
        } else if (action == 4) {
            ARouter.getInstance().build("/hotel/DetailsActivity").withInt("id", orderInfo.getHotelId()).navigation();
        } else if (action == 5) {
            // The reply comes back in onDeleted, which closes the screen.
            presenter.getModel().deleteOrder(orderInfo.getId());
        }
    }

    private void showTags(List<String> tags) {
        // Clears old tags first so a reload does not duplicate them. A null list leaves the row
        // empty.
        binding.flexTags.removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.bg_corners_text_accent);
                textView.setText(tags.get(i));
                textView.setTextColor(getResources().getColor(R.color.hotel_color_primary));
                textView.setGravity(Gravity.CENTER);
                // setPadding and setMargins take raw pixels, while setTextSize(10) is in sp.
                textView.setPadding(10, 5, 10, 5);
                textView.setTextSize(10);
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 5, 20, 0);
                textView.setLayoutParams(lp);

                binding.flexTags.addView(textView);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Fills orderId before onResume's refreshOrder uses it.
        ARouter.getInstance().inject(this);

        binding.btnCancel.setOnClickListener(this::onCancelButtonClick);
        binding.btnAction.setOnClickListener(this::onActionButtonClick);
        binding.btnRefund.setOnClickListener(this::onRefundClick);
        binding.layoutHotel.setOnClickListener(this::onHotelDetailClick);
        binding.tvHotelName.setOnClickListener(this::onHotelTitleClick);
        binding.btnExpandFirst.setOnClickListener(this::onToggleFirstPanel);
        binding.btnExpandSecond.setOnClickListener(this::onToggleSecondPanel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, e.g. after coming back from
        // payment or cancellation.
        refreshOrder();
    }
}
