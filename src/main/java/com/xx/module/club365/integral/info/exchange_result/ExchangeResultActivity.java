/*
 * Shows the result of a points exchange: it asks the presenter for orders and displays the money
 * amount of the first one. When the presenter delivers orders to the view contract, the activity
 * fills the message text and only then attaches the two button handlers. Both handlers close the
 * screen. The negative button first routes to an order-detail screen chosen by the order's type
 * string and passes the order id.
 */
package com.xx.module.club365.integral.info.exchange_result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.OrderAppDto;

import app.base.BaseMvpActivity;
import app.ui.binding2.DialogButtonsBinding;
import app.integral.goods.order.OrderContract;
import app.integral.goods.order.OrderListPresenter;

import java.util.List;

/**
 * 兑换结果
 */
@Route(path = "/club/integral/exchange/result/ExchangeResultActivity")
public class ExchangeResultActivity extends BaseMvpActivity<OrderListPresenter, OrderContract.OrderListView> {

    /**
     * Holds the inflated views. It is assigned in onCreate before the order request starts, so the
     * contract callback can use it.
     */
    public DialogButtonsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DialogButtonsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requests orders as a refresh. The result arrives in showOrders of the contract built by
        // createContract.
        presenter.getContract().loadOrders(true);

        binding.toolbar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public OrderContract.OrderListView createContract() {
        // This is the view callback the presenter reports to. Only showOrders is implemented here.
        return new OrderContract.OrderListView() {
            @Override
            public void showOrders(boolean isRefresh, List<OrderAppDto> orderAppDtoList) {
                // Relies on a non-empty list and reads only index 0. For a money value of 200, the
                // text becomes "积分 - 200".
                binding.textMessage.setText("积分 - " + orderAppDtoList.get(0).getMoney());
                // Button handlers are attached only after orders arrive, so this class sets no
                // handler for taps made before that.
                setupClickListeners(orderAppDtoList.get(0));
            }
        };
    }

    private void setupClickListeners(OrderAppDto order) {
        binding.buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Routes to the detail screen for the order's type with its id as the int extra "id", then
        // finishes this screen.
        binding.buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching is exact and case-sensitive. A type outside these eleven cases skips
                // navigation but still reaches finish().
                switch (order.getType()) {
                    case "GOODS":
                        ARouter.getInstance().build("/user/order/goods/info/OrderGoodsInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "HOTEL":
                        ARouter.getInstance().build("/user/order/hotel/info/OrderHotelInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "FLY_TICKET":
                        ARouter.getInstance().build("/user/order/airport/info/OrderAirportInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "STARRIDES":
                        ARouter.getInstance().build("/user/order/travel/info/OrderTravelInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "RESTAURANT":
                        ARouter.getInstance().build("/user/order/restaurant/info/OrderRestaurantActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "CLUB_ROOM":
                        ARouter.getInstance().build("/user/order/club/room/info/OrderRoomInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "CLUB_FOOD":
                        ARouter.getInstance().build("/user/order/club/food/info/OrderFoodInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    // CLUB_ACTIVITY and ACTIVITY use different route paths, although both end in
                    // OrderActiveInfoActivity.
                    case "CLUB_ACTIVITY":
                        ARouter.getInstance().build("/user/order/club/active/info/OrderActiveInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "ACTIVITY":
                        ARouter.getInstance().build("/user/order/active/info/OrderActiveInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "CLUB_FIELD":
                        ARouter.getInstance().build("/user/order/club/field/info/OrderFieldInfoActivity").withInt("id", order.getId()).navigation();
                        break;

                    case "PRIVILEGE_SERVICE":
                        ARouter.getInstance().build("/user/order/privilege/info/OrderPrivilegeInfoActivity").withInt("id", order.getId()).navigation();
                        break;
                }

                // Runs after navigation is started, so this result screen is removed from the back
                // stack behind the detail screen.
                finish();
            }
        });
    }

}
