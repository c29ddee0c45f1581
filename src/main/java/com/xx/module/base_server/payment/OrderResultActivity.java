/*
 * Shows the outcome screen after a payment. It receives a PaymentEntity through ARouter, shows the
 * paid amount in the toolbar's third text, and offers three actions. Back posts a PaymentEvent and
 * closes, the first text opens the home page, and the second text opens the order-detail screen
 * picked by the payment's source code, passing the order id. onCreate must inject the payment
 * before it shows the price.
 */
package com.xx.module.base_server.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import base.server.R;
import app.databinding2.ToolbarContentBinding;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/base/order/result/OrderResultActivity")
public class OrderResultActivity extends BaseMvpActivity implements View.OnClickListener {

    private ToolbarContentBinding binding;
    /**
     * Filled by ARouter.getInstance().inject(this) in onCreate from the "payment" extra; it stays
     * null if the caller passed none, and each use checks for that.
     */
    @Autowired
    public PaymentEntity payment;

    /**
     * Writes the amount after a fixed prefix; with no payment the text keeps whatever the layout
     * gave it.
     */
    private void showPrice() {
        if (payment != null) {
            binding.thirdText.setText("实付¥" + payment.getPrice());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {//返回
            // The event carries true, the same flag the order-detail path posts, so listeners get
            // the same signal whichever way the user leaves.
            EventBus.getDefault().post(new PaymentEvent(true));
            finish();
        } else if (v.getId() == R.id.first_text) {//回到首页
            // Opens the home page without posting an event or finishing this screen.
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        } else if (v.getId() == R.id.second_text) {//订单详情
            if (payment != null) {
                String url = null;
                int orderId = payment.getId();
                // Maps the payment's source code to a detail route. For example, from 3 selects
                // the goods order info screen, which then gets the order id as the int extra "id".
                // Codes outside 0 to 17 leave url null.
                switch (payment.getFrom()) {
                    case 0://活动
                        url = "/user/order/active/info/OrderActiveInfoActivity";
                        break;
                    case 1://餐厅预订
                        url = "/user/order/restaurant/info/OrderRestaurantActivity";
                        break;
                    case 2://特权
                        url = "/user/order/privilege/info/OrderPrivilegeInfoActivity";
                        break;
                    case 3://商城商品
                        url = "/user/order/goods/info/OrderGoodsInfoActivity";
                        break;
                    case 4://商城酒店
                        url = "/user/order/hotel/info/OrderHotelInfoActivity";
                        break;
                    case 5://机场
                        url = "/user/order/airport/info/OrderAirportInfoActivity";
                        break;
                    case 6://报修
                        url = "/community/standard/repair/info/RepairInfoActivity";
                        break;
                    case 7://会所房间
                        url = "/user/order/club/room/info/OrderRoomInfoActivity";
                        break;
                    case 8://会所活动
                        url = "/user/order/club/active/info/OrderActiveInfoActivity";
                        break;
                    case 9://会所美食
                        url = "/user/order/club/food/info/OrderFoodInfoActivity";
                        break;
                    case 10://会所场地
                        url = "/user/order/club/field/info/OrderFieldInfoActivity";
                        break;
                    case 11://商城旅游
                        url = "/user/order/travel/info/OrderTravelInfoActivity";
                        break;
                    case 12://用户礼包
                        url = "/user/gift/mine/MyGiftActivity";
                        break;
                    case 13://新社区超市
                        url = "/community/xsw/supermarket/OrderDetailsActivity";
                        break;
                    case 14://新社区餐厅
                        url = "/community/xsw/restaurant/OrderDetails2Activity";
                        break;
                    case 15://保洁
                        url = "/cleaning/OrderInfoActivity";
                        break;
                    case 16://酒店
                        url = "/hotel/OrderInfoActivity";
                        break;
                    case 17://特权vip
                        url = "/privilege/vip/OrderInfoActivity";
                        break;
                    default:
                        break;
                }
                // With an unknown source no screen opens, but the activity still finishes and
                // posts the event below.
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().build(url).withInt("id", orderId).navigation();
                }
                finish();
                EventBus.getDefault().post(new PaymentEvent(true));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        // Injection must come before showPrice, because payment stays null until ARouter copies it
        // from the Intent.
        ARouter.getInstance().inject(this);
        showPrice();
    }

    /**
     * No presenter or contract is created, since this screen makes no model calls.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }
}
