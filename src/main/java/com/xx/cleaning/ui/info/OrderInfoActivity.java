/*
 * Shows one order's details and offers actions that depend on its status. Injection fills
 * requestId from the "id" extra, and every onResume asks the presenter for that order.
 * onInfoLoaded saves the status, service phone, order id and money into fields, then lays out the
 * status text, the button labels and which button container shows. The click handlers read those
 * saved fields, so they act on the most recently loaded order. An order awaiting payment offers
 * cancel with a reason or pay, while a verified order offers contact or progress.
 */
package com.xx.cleaning.ui.info;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.bean.HouseInfoDto;
import com.xx.common.entity.PaymentEntity;

import androidx.annotation.Nullable;

import com.xx.cleaning.R;
import app.databinding.RelativeDetailBinding;
import app.ui.orderinfo.OrderInfoContract;
import app.ui.orderinfo.OrderInfoPresenter;
import app.base.BaseMvpActivity;
import app.util.PhoneUtils;
import com.xx.common.widget.ReasonSelectDialog;
import com.xx.common.widget.dialog.CommunityAuthDialog;

@Route(path = "/cleaning/OrderInfoActivity")
public class OrderInfoActivity extends BaseMvpActivity<OrderInfoPresenter, OrderInfoContract.OrderInfoCallback> {

    /**
     * Id used to load the order and to build the payment entity. ARouter injection sets it in
     * onCreate.
     */
    @Autowired(name = "id")
    public int requestId;

    private RelativeDetailBinding binding;
    /**
     * Order id as returned by the last load, used for cancelling and for the inspection screen. It
     * stays 0 until the first load arrives.
     */
    public int orderId;
    /**
     * Null until the first load. The click handlers compare with the constant on the left, so a
     * null status makes either button do nothing.
     */
    private String status;
    private String servicePhone;
    private String money;

    @Override
    public OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    public OrderInfoContract.OrderInfoCallback createContract() {
        return new OrderInfoContract.OrderInfoCallback() {
            @Override
            public void onInfoLoaded(HouseInfoDto infoDto) {
                status = infoDto.getStatus();
                servicePhone = infoDto.getServicePhone();
                orderId = infoDto.getId();
                money = infoDto.getMoney();
                // Resets the right button to its default look on every load, because the PAY_WAIT
                // branch restyles it. Without this, a later reload in another status would keep
                // the pay styling.
                binding.textTwelve.setTextColor(getResources().getColor(R.color.order_button_text));
                binding.textTwelve.setBackground(getDrawable(R.drawable.bg_order_button));
                // A status other than these five leaves the status text, button labels and
                // container visibility as they were before.
                if (infoDto.getStatus().equals("PAY_WAIT")) {
                    binding.textFirst.setText("待支付");
                    binding.textEleven.setText("取消订单");
                    binding.textTwelve.setText("去支付");
                    binding.textTwelve.setBackground(getDrawable(R.drawable.bg_order_button_pay));
                    binding.textTwelve.setTextColor(getResources().getColor(R.color.order_button_pay_text));
                    binding.containerLeft.setVisibility(View.VISIBLE);
                    binding.containerRight.setVisibility(View.GONE);
                } else if (infoDto.getStatus().equals("PAY_SUCCESS")) {
                    binding.textFirst.setText("已支付");
                    binding.containerLeft.setVisibility(View.GONE);
                    binding.containerRight.setVisibility(View.VISIBLE);
                } else if (infoDto.getStatus().equals("VERIFY_SUCCESS")) {
                    binding.textFirst.setText("服务生效中");
                    binding.textEleven.setText("联系客服");
                    binding.textTwelve.setText("查看进度");
                    binding.containerLeft.setVisibility(View.VISIBLE);
                    binding.containerRight.setVisibility(View.GONE);
                } else if (infoDto.getStatus().equals("CANCEL")) {
                    binding.textFirst.setText("已取消");
                    binding.containerLeft.setVisibility(View.GONE);
                    binding.containerRight.setVisibility(View.VISIBLE);
                } else if (infoDto.getStatus().equals("COMPLETE")) {
                    binding.textFirst.setText("已完成");
                    binding.containerLeft.setVisibility(View.GONE);
                    binding.containerRight.setVisibility(View.VISIBLE);
                }

                Glide.with(OrderInfoActivity.this)
                        .load(infoDto.getImage())
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)
                        .into(binding.imageIcon);
                binding.textSecond.setText(infoDto.getRoom().getCommunityName() + infoDto.getRoom().getRoomName());
                binding.textThird.setText(infoDto.getAreaName() + " - " + infoDto.getPackageName());
                binding.textFourth.setText(infoDto.getPrice());
                binding.textFifth.setText("时间:" + infoDto.getMonth());
                binding.textSix.setText(String.valueOf(infoDto.getMonth()));
                binding.textSeven.setText(infoDto.getServiceTime());
                binding.textEight.setText(infoDto.getRemark());
                // money is a string parsed to a double and shown with two decimals, so "12.5"
                // becomes ￥12.50.
                binding.textNine.setText("￥" + String.format("%.2f", Double.valueOf(infoDto.getMoney())));
                binding.textTen.setText("房屋信息：泳池—" + infoDto.getRoom().getSwimmingSize() + "㎡；园林—" + infoDto.getRoom().getGardensSize() + "㎡；室内—" + infoDto.getRoom().getAreaSize() + "㎡");

            }

            @Override
            public void onError(String msg) {
                // The presenter calls this with the message of a cancel that succeeded (a failed
                // load only toasts), so the order is loaded again to show it cancelled.
                loadOrder();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RelativeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must run before onResume calls loadOrder, otherwise requestId would still be 0
        // for the first request.
        ARouter.getInstance().inject(this);

        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
        binding.toolbar.setTitle("确认订单");
        binding.textEleven.setOnClickListener(this::onLeftButtonClick);
        binding.textTwelve.setOnClickListener(this::onRightButtonClick);
        binding.textThirteen.setOnClickListener(this::onContactClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the status and fields current after returning from
        // another screen, such as the inspection screen.
        loadOrder();
    }


    private void showCancelDialog() {
        ReasonSelectDialog dialog = new ReasonSelectDialog(OrderInfoActivity.this);
        dialog.setTipText("您确定要取消订单吗？");
        dialog.setFirstReason("内容错误");
        dialog.setSecondReason("需要变动");
        dialog.setThirdReason("订单有问题");
        dialog.show();
        // The selected reason string goes straight into the cancel request.
        dialog.setOnReasonSelectListener(reason -> cancelOrder(reason));
    }


    private void loadOrder() {
        presenter.getContract().requestInfo(requestId);
    }

    private void cancelOrder(String reason) {
        // Cancels by the orderId from the last load, not by requestId.
        presenter.getContract().requestUpdate(orderId, reason);
    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Only PAY_WAIT and VERIFY_SUCCESS have a left action. Any other status, or no status loaded
     * yet, does nothing.
     */
    private void onLeftButtonClick(View v) {
        if ("PAY_WAIT".equals(status)) {
            showCancelDialog();
        } else if ("VERIFY_SUCCESS".equals(status)) {
            showContactDialog();
        }
    }

    private void onRightButtonClick(View v) {
        if ("PAY_WAIT".equals(status)) {
            // Payment gets requestId and the money string from the last load. This screen then
            // finishes, so it is not returned to after payment.
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment",new PaymentEntity(15,requestId,money))
                    .navigation();
            finish();
        } else if ("VERIFY_SUCCESS".equals(status)) {
            // Opens the inspection records under the order id from the loaded data.
            ARouter.getInstance().build("/cleaning/InspectionActivity")
                    .withInt("id", orderId)
                    .navigation();
        }
    }

    private void onContactClick(View v) {
        showContactDialog();
    }

    /**
     * Shows the service phone saved by the last load and dials it on confirm. Before any load the
     * phone is null.
     */
    public void showContactDialog() {
        new CommunityAuthDialog(this)
                .setTitleText("联系管家")
                .setMessageText(servicePhone)
                .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.dialPhone(OrderInfoActivity.this, servicePhone);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }
}
