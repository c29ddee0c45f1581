/*
 * Shows the payment-failed result on the shared pay-result layout for the order passed as
 * "order_info". init swaps in the failure icon, a fixed text color, the visible failure reason and
 * a 重新付款 (pay again) right button, then shows the amount due. The left button opens the order's
 * detail screen by id, and the right button goes back to payment-type choice with the same order.
 * Both buttons also close this screen.
 */
package com.xx.thy.module.newmall.order.payresult;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.order.AirOrderDetailActivity;
import com.xx.thy.module.newmall.order.ChoicePayTypeActivity;
import com.xx.thy.module.newmall.order.OrderDetailActivity;

//支付失败
public class PayFailedResultActivity extends PayResultActivity {
    private OrderInfo mOrderInfo;

    public static void toActivity(Context mContext, OrderInfo orderInfo) {
        Intent intent = new Intent(mContext, PayFailedResultActivity.class);
        intent.putExtra("order_info", orderInfo);
        mContext.startActivity(intent);
    }

    @Override
    public void init() {
        super.init();
        mOrderInfo = getIntent().getParcelableExtra("order_info");
        mTvResult.setText("支付失败");
        mTvResult.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_pay_failed, 0, 0, 0);
        mTvResult.setTextColor(0xffd4943a);
        mTvFailedReason.setVisibility(View.VISIBLE);
        mTvRight.setText("重新付款");
        mTvMoney.setText(String.format("应付¥%s", String.valueOf(mOrderInfo.totalAmount)));
    }

    @Override
    public void leftClick() {
        // A null flyTicketData selects the general detail screen; any flight data selects the
        // flight-ticket detail screen instead.
        if (null == mOrderInfo.flyTicketData) {
            OrderDetailActivity.toActivity(mActivity, String.valueOf(mOrderInfo.id));
        } else {
            AirOrderDetailActivity.toActivity(mActivity, String.valueOf(mOrderInfo.id));
        }
        finish();
    }

    @Override
    public void rightClick() {
        ChoicePayTypeActivity.toActivity(this, mOrderInfo);
        finish();
    }
}
