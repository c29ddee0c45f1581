/*
 * Shows one supermarket order and lets the user reorder it, request a refund or call the shop. In
 * onCreate, ARouter injection fills orderId, the list and adapter are built, and the presenter's
 * model is asked to load that order. The view returned by createContract receives the loaded
 * CommunityOrderInfoDto in showOrderDetail, which fills the page and stores the phone number that
 * the contact dialog later reads. Injection has to run before the load request, since the request
 * reads orderId.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_details;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.bean.Address;
import com.xx.common.bean.CommunityOrderInfoDto;

import androidx.annotation.Nullable;

import app.shop.ui.order.adapter.OrderItemAdapter;
import app.base.BaseMvpActivity;
import app.community.orderdetails.OrderDetailsContract;
import app.community.orderdetails.OrderDetailsPresenter;
import app.ui.binding3.RecyclerPageBinding;
import app.util.PhoneUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.widget.dialog.CommunityAuthDialog;

@Route(path = "/community/xsw/supermarket/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPresenter, OrderDetailsContract.OrderDetailsView> {
    private RecyclerPageBinding binding;
    /**
     * Filled from the "id" extra by ARouter.getInstance().inject in onCreate; it stays 0 when no
     * extra was sent.
     */
    @Autowired(name = "id")
    public int orderId;
    private OrderItemAdapter adapter;
    /**
     * Holds null until showOrderDetail has run, so the contact dialog has no number before the
     * order loads.
     */
    private String telephone;
    private void onBackClick(View v) {
        finish();
    }
    private void onSupermarketClick(View v) {
        // The reorder request and the navigation are started together; nothing here waits for
        // buyAgain to finish before the supermarket page opens.
        presenter.getModel().buyAgain(orderId);
        ARouter.getInstance().build("/community/xsw/supermarket/SupermarketActivity").navigation();
    }
    private void onRefundClick(View v) {
        ARouter.getInstance().build("/community/xsw/RefundActivity")
                .withInt("id",orderId).navigation();
        // Closing this page after starting the refund page keeps the details screen off the back
        // stack.
        finish();
    }
    private void onContactClick(View v) {
        new CommunityAuthDialog(this)
                .setTitleText("联系电话")
                .setMessageText(telephone)
                .setDialogListener(new CommunityAuthDialog.CommunityAuthListener() {
                    @Override
                    public void onConfirm() {
                        // Dials whatever number showOrderDetail last stored.
                        PhoneUtils.dialPhone(OrderDetailsActivity.this, telephone);

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
    }
    @Override
    public OrderDetailsContract.OrderDetailsView createContract() {
        return new OrderDetailsContract.OrderDetailsView() {
            @Override
            public void showOrderDetail(CommunityOrderInfoDto o) {
                // Only a WAIT order shows valueText1, which onCreate wires to the refund page, so
                // a refund can be started only before the order is accepted. getStatus() must not
                // be null because equals is called on it.
                if (o.getStatus().equals("WAIT")){
                    binding.valueText1.setVisibility(View.VISIBLE);
                    binding.valueText3.setText("待接单");
                } else if (o.getStatus().equals("SUCCESS")) {
                    binding.valueText1.setVisibility(View.GONE);
                    binding.valueText3.setText("已接单");
                }else if (o.getStatus().equals("FAIL")) {
                    binding.valueText1.setVisibility(View.GONE);
                    binding.valueText3.setText("已取消");
                }else {
                    binding.valueText1.setVisibility(View.GONE);
                    binding.valueText3.setText("退款中");
                }
                // The address must be non-null; its name, phone and street fill the included
                // header.
                Address address = o.getAddress();
                binding.subtitleText.setText("¥"+o.getDistributionFee());
                binding.includedLayout.addressText.setText(address.getAddress());
                binding.includedLayout.nameText.setText(address.getName());
                binding.includedLayout.phoneText.setText(address.getTelphone());
                binding.detailText.setText(o.getOrderNum());
                binding.valueText4.setText(o.getTime());
                binding.valueText2.setText(o.getRemark());
                binding.labelText1.setText("已优惠:¥"+o.getPreferential());
                binding.labelText2.setText("合计:¥"+o.getMoney());
                // Kept for onContactClick, which reads it when the toolbar edit view is tapped.
                telephone=o.getTelephone();
                // With null items the adapter keeps whatever rows it already had.
                if (o.getItems()!=null){
                    adapter.setData(o.getItems());
                }
            }
        };
    }

    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadOrderDetail below so the request uses the injected orderId.
        ARouter.getInstance().inject(this);
        binding = RecyclerPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("订单详情");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("联系电话");
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderItemAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // If no presenter exists, no load is started and the page stays empty.
        if (presenter!=null){
            presenter.getModel().loadOrderDetail(orderId);
        }
        binding.titleText.setOnClickListener(this::onSupermarketClick);
        binding.valueText1.setOnClickListener(this::onRefundClick);
        binding.toolbar.getEditView().setOnClickListener(this::onContactClick);
    }
}
