/*
 * Checkout screen for the restaurant cart, with a delivery tab and a preorder tab. The presenter
 * loads the cart and user info, and showFoodCar fills the list and totals and keeps payMoney. The
 * name, phone and address are read from SpUtils on each onResume. Choosing a tab swaps the visible
 * header group and sets tabPosition, which decides what a submit sends: address, name, phone and
 * remark to loadOrders, or only the remark to updateRemark. The showRemark reply opens the payment
 * screen with the stored payMoney and closes this one.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;

import food.adapter.FoodAdapter;

import app.base.BaseMvpActivity;
import app.community.R;
import app.takeout.order.TakeoutOrderContract;
import app.takeout.order.TakeoutOrderPresenter;
import app.ui.binding3.SearchPanelBinding;
import app.util.SpUtils;
import app.util.ToastUtils;

@Route(path = "/community/xsw/restaurant/TakeoutOrdersActivity")
public class TakeoutOrdersActivity extends BaseMvpActivity<TakeoutOrderPresenter, TakeoutOrderContract.View2>
        implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {

    /**
     * Set from the "type" extra by ARouter injection in onCreate; 1 opens on the preorder tab, and
     * any other value leaves the delivery tab selected.
     */
    @Autowired(name = "type")
    public int tabType;

    private SearchPanelBinding binding;
    private FoodAdapter adapter;
    private String payMoney;
    private String[] tabTitles = new String[]{"外卖", "预订"};
    /**
     * Position of the selected tab, written only by onTabSelected; 0 makes a submit send a
     * delivery order, and any other value sends a preorder remark.
     */
    private int tabPosition = 0;

    /**
     * Skipped while presenter is null; showCount calls it again so the cart and totals reflect a
     * changed count.
     */
    private void loadData() {
        if (presenter != null) {
            presenter.getContract().loadFoodCar();
            presenter.getContract().loadUserInfo();
        }
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabs.addTab(binding.tabs.newTab());
            binding.tabs.getTabAt(i).setText(tabTitles[i]);
        }
        // TabLayout already selects tab 0 when it is first added, so only the preorder case needs
        // an explicit select, which also fires onTabSelected.
        if (tabType == 1) {
            binding.tabs.getTabAt(1).select();
        }
    }

    /**
     * A decrease requested while the item count is 1 is refused with a toast. Otherwise the new
     * count goes to the presenter, and its showCount reply reloads the cart.
     */
    private void changeCount(FoodDto item, int pos, int count) {
        // An item at 3 asking for 2, or an item at 1 asking for 2, both reach the presenter; only
        // a drop below 1 is blocked.
        if (item.getCount() == 1 && count < item.getCount()) {
            ToastUtils.show("不能减少了哟!");
        } else {
            presenter.getContract().loadCount(item.getId(), count);
        }
    }

    /**
     * Re-read on every resume, so values saved while another screen was in front appear on return.
     */
    private void fillUserInfo() {
        String name = SpUtils.getDataBeanString("name");
        String phone = SpUtils.getDataBeanString("phone");
        String address = SpUtils.getDataBeanString("address");
        binding.headerBinding.addressText.setText(address);
        binding.headerBinding.nameText.setText(name);
        binding.headerBinding.phoneText.setText(phone);
    }

    private void initView() {
        // Registered before initTabs because TabLayout selects the first tab added, and that
        // callback must set tabPosition and the header groups for the delivery tab.
        binding.tabs.addOnTabSelectedListener(this);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.setTitle("餐厅预订");
        binding.headerBinding.preorderGroup.setOnClickListener(this);
        binding.headerBinding.addressText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FoodAdapter(this);
        binding.list.setAdapter(adapter);
        initTabs();
        loadData();

        adapter.setOnItemCountListener((item, pos, count) -> changeCount(item, pos, count));
    }

    @Override
    public TakeoutOrderContract.View2 createContract() {
        return new TakeoutOrderContract.View2() {

            @Override
            public void showFoodCar(FoodCarDto carDto) {
                adapter.setData(carDto.getItems());
                // Kept for showRemark, which passes it to PaymentEntity as its third argument.
                payMoney = carDto.getPayMoney();
                binding.hintText.setText("已优惠:¥" + carDto.getPreferential());
                binding.errorText.setText("合计:¥" + carDto.getPayMoney());
                binding.titleText.setText("需支付:" + carDto.getPayMoney());
            }

            @Override
            public void showCount(int count) {
                loadData();
            }

            @Override
            public void showUserInfo(UserInfoAppDto info) {

            }

            @Override
            public void showRemark(int group) {
                // Opens the payment screen with 14, the group from the reply and the last loaded
                // payMoney; finish then removes this checkout from the back stack.
                ARouter.getInstance()
                        .build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(14, group, payMoney))
                        .navigation();
                finish();
            }
        };
    }

    @Override
    public TakeoutOrderPresenter createPresenter() {
        return new TakeoutOrderPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_food) { // add more foods

            Intent intent = new Intent(this, RestaurantActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (v.getId() == R.id.action_button) { // submit order
            if (tabPosition == 0) { // deliver to door

                // Delivery order: the arguments go in the order address, name, phone, remark from
                // inputField, then an empty string.
                presenter.getContract().loadOrders(
                        binding.headerBinding.addressText.getText().toString(),
                        binding.headerBinding.nameText.getText().toString(),
                        binding.headerBinding.phoneText.getText().toString(),
                        binding.inputField.getText().toString(),
                        "");
            } else { // preorder

                // Preorder: only the remark text and an empty string are sent.
                presenter.getContract().updateRemark(binding.inputField.getText().toString(), "");
            }

        } else if (v.getId() == R.id.iv_back) {

            finish();
        } else if (v.getId() == R.id.modify_address) { // change address

            ARouter.getInstance().build("/community/xsw/ModifyAddressActivity").navigation();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, since initTabs reads tabType to pick the starting tab.
        ARouter.getInstance().inject(this);
        binding = SearchPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        fillUserInfo();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stored for onClick; position 0 shows the delivery group and hides the preorder group,
        // and any other position does the reverse.
        tabPosition = tab.getPosition();
        if (tab.getPosition() == 0) {
            binding.headerBinding.deliveryGroup.setVisibility(View.VISIBLE);
            binding.headerBinding.preorderGroup.setVisibility(View.GONE);
        } else {
            binding.headerBinding.deliveryGroup.setVisibility(View.GONE);
            binding.headerBinding.preorderGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
