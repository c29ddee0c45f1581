/*
 * Shows the finished-order result on the shared pay-result layout for the order passed as the
 * "order_info" extra. init relabels the base texts and prints the paid total. The left button
 * returns to the main screen and the right button opens that order's details; each also closes
 * this screen.
 */
package com.xx.thy.module.newmall.order.payresult;

import android.content.Context;
import android.content.Intent;

import com.xx.thy.module.MainActivity;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.order.OrderDetailActivity;

//交易完成
public class OrderFinishActivity extends PayResultActivity {
    OrderInfo mOrderInfo;

    public static void toActivity(Context mContext, OrderInfo orderInfo) {
        Intent intent = new Intent(mContext, OrderFinishActivity.class);
        intent.putExtra("order_info", orderInfo);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        super.init();
        // Must run after super.init() and before the money line below, because that line reads
        // mOrderInfo.totalAmount.
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        setTitleText("交易结果");
        mTvResult.setText("交易成功");
        mTvLeft.setText("返回首页");
        mTvRight.setText("查看订单");
        mTvMoney.setText(String.format("实付¥%s", String.valueOf(mOrderInfo.totalAmount)));
    }

    @Override
    public void leftClick() {
        MainActivity.toActivity(this, 2);
        finish();
    }

    @Override
    public void rightClick() {
        OrderDetailActivity.toActivity(this, mOrderInfo);
        finish();
    }
}
