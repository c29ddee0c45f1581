/*
 * Shows the payment-success result for the order passed as "order_info". It keeps the base title
 * and labels and prints the paid total. Both buttons post a PrivilegeFinishEvent on RxBus and then
 * close. The left button first opens the order detail screen, using the flight-ticket variant when
 * flyTicketData is non-null.
 */
package com.xx.thy.module.newmall.order.payresult;

import android.content.Context;
import android.content.Intent;

import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.event.PrivilegeFinishEvent;
import com.xx.thy.module.newmall.order.AirOrderDetailActivity;
import com.xx.thy.module.newmall.order.OrderDetailActivity;

//支付成功
public class PaySuccessResultActivity extends PayResultActivity {
    OrderInfo mOrderInfo;

    public static void toActivity(Context mContext, OrderInfo orderInfo) {
        Intent intent = new Intent(mContext, PaySuccessResultActivity.class);
        intent.putExtra("order_info", orderInfo);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        super.init();
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        mTvMoney.setText(String.format("实付¥%s", String.valueOf(mOrderInfo.totalAmount)));
    }

    @Override
    public void leftClick() {
        if (null == mOrderInfo.flyTicketData) {
            OrderDetailActivity.toActivity(mActivity, String.valueOf(mOrderInfo.id));
        } else {
            AirOrderDetailActivity.toActivity(mActivity, String.valueOf(mOrderInfo.id));
        }
        // Posted after the detail screen is started and before finish(), so listeners learn the
        // flow ended whichever button is pressed.
        RxBus.getDefault().post(new PrivilegeFinishEvent());
        finish();
    }

    @Override
    public void rightClick() {
        RxBus.getDefault().post(new PrivilegeFinishEvent());
        finish();
    }
}
