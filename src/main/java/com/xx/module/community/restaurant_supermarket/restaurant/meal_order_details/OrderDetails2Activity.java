/*
 * Shows one meal reservation order. After ARouter fills orderId and showFlag, initView sets up the
 * title bar and the room and dish lists, then asks the presenter for the order. onOrderLoaded
 * fills the status, order fields, address, totals and both lists from the returned
 * CommunityOrderInfoDto. showFlag chooses between a read-only view that shows the status and a
 * view with the bottom action bar and tip. The book button requests an invoice, posts the order
 * type as a sticky EventBus event and opens the restaurant screen. The refund button opens the
 * refund screen for the same id and closes this one.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.meal_order_details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.Address;
import com.xx.common.bean.CommunityOrderInfoDto;
import com.xx.common.bean.FoodDto;

import food.adapter.FoodAdapter;
import food.adapter.RoomAdapter;
import app.core.feature.community.databinding.ActivityOrderDetails2Binding;
import app.meal.order.MealOrderContract;
import app.meal.order.MealOrderPresenter;
import app.base.BaseMvpActivity;

import java.util.List;

/**
 * 预定订单详情
 */
@Route(path = "/community/xsw/restaurant/OrderDetails2Activity")
public class OrderDetails2Activity extends BaseMvpActivity<MealOrderPresenter, MealOrderContract.MealOrderView> {




    /**
     * Created in onCreate before initView runs, so the click handlers and presenter callbacks can
     * always reach the views through it.
     */
    private ActivityOrderDetails2Binding binding;
    /**
     * Filled from the "id" extra and left at 0 when that extra is missing; the same id is used for
     * the detail load, the invoice request and the refund screen.
     */
    @Autowired(name = "id")
    public int orderId;

    private String orderType;

    /**
     * True gives the read-only layout: the status is shown and the bottom bar, bottom view and tip
     * are hidden.
     */
    @Autowired(name = "show")
    public Boolean showFlag = false;

    private RoomAdapter roomAdapter;
    private FoodAdapter foodAdapter;

    @Override
    public MealOrderContract.MealOrderView createContract() {
        return new MealOrderContract.MealOrderView() {
            @Override
            public void onOrderLoaded(CommunityOrderInfoDto infoDto) {
                // WAIT is the only status that shows the refund button. WAIT, SUCCESS and FAIL
                // each get their own label, and any other status string falls through to 退款中.
                if(infoDto.getStatus().equals("WAIT"))
                {
                    binding.btnRefund.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("待接单");
                }else if(infoDto.getStatus().equals("SUCCESS")){
                    binding.btnRefund.setVisibility(View.GONE);
                    binding.tvStatus.setText("已接单");
                }
                else if(infoDto.getStatus().equals("FAIL")){
                    binding.btnRefund.setVisibility(View.GONE);
                    binding.tvStatus.setText("已取消");
                }
                else {
                    binding.btnRefund.setVisibility(View.GONE);
                    binding.tvStatus.setText("退款中");
                }
                List<FoodDto> list = infoDto.getItems();
                // Kept for onBookClick, which skips the sticky post while this is still null
                // because no order has loaded yet.
                orderType = infoDto.getType();
                binding.tvBookInfo.setText(infoDto.getBookInfo());
                binding.tvOrderNum.setText(infoDto.getOrderNum());
                binding.tvTime.setText(infoDto.getTime());
                binding.tvRemark.setText(infoDto.getRemark());
                binding.tvTip.setText("温馨提示：如遇用餐高峰期以线下实际安排为准，其他疑问请致电 "+infoDto.getTelephone());

                // The address block is shown only when an address exists and its name is
                // non-empty; otherwise the whole address layout is hidden.
                if (infoDto.getAddress() != null && !infoDto.getAddress().getName().isEmpty()) {
                    Address address = infoDto.getAddress();
                    binding.includeAddress.tvAddress.setText(address.getAddress());
                    binding.includeAddress.tvName.setText(address.getName());
                    binding.includeAddress.tvPhone.setText(address.getTelphone());
                } else {
                    binding.layoutAddress.setVisibility(View.GONE);
                }
                binding.tvPreferential.setText("已优惠：¥"+infoDto.getPreferential());
                binding.tvTotal.setText("合计：¥"+infoDto.getMoney());
                // A null or empty dish list hides the dish section instead of giving the adapter
                // nothing to show; rooms below follow the same rule.
                if(list != null && list.size() > 0){
                    foodAdapter.setData(infoDto.getItems());
                }else{
                    binding.layoutFoods.setVisibility(View.GONE);
                }
                if(infoDto.getRooms() != null && infoDto.getRooms().size() > 0){
                    roomAdapter.setData(infoDto.getRooms());
                }else{
                    binding.layoutRooms.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public MealOrderPresenter createPresenter() {
        return new MealOrderPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because initView reads showFlag to choose the layout and
        // orderId to load the order.
        ARouter.getInstance().inject(this);
        binding = ActivityOrderDetails2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }
    private void onBackClick(View view) {
        finish();
    }
    private void onBookClick(View view){
        // The order type is posted sticky after the invoice request, so the restaurant screen
        // opened next can still receive it when it registers after the post.
        presenter.getContract().requestInvoice(this.orderId);
        if (orderType != null) {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(orderType);
        }
        ARouter.getInstance().build("/community/xsw/restaurant/RestaurantActivity")
        .navigation();
    }
    private void onRefundClick(View view){
        // Passes the same order id under the "id" key, then closes this screen.
        ARouter.getInstance().build("/community/xsw/RefundActivity")
                .withInt("id",this.orderId)
                .navigation();
        finish();
    }
    private void initView() {
        binding.titleBar.setTitle("订单详情");
        binding.titleBar.getBackView().setOnClickListener(this::onBackClick);
        // Both branches set all four views explicitly, so the layout depends only on showFlag.
        if (showFlag) {
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.bottomView.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
        } else {
            binding.tvStatus.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
        }

        //房间
        binding.rvRooms.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new RoomAdapter(this);
        binding.rvRooms.setAdapter(roomAdapter);


        //菜品
        binding.rvFoods.setLayoutManager(new LinearLayoutManager(this));
        foodAdapter = new FoodAdapter(this);
        binding.rvFoods.setAdapter(foodAdapter);

        // Both adapters are created above before this request, so onOrderLoaded can fill them. If
        // there is no presenter, nothing is loaded.
        if (presenter != null) {
            presenter.getContract().loadOrderDetail(orderId);
        }

        //预订
        binding.btnBook.setOnClickListener(this::onBookClick);

        //退款
        binding.btnRefund.setOnClickListener(this::onRefundClick);
    }


}
