/*
 * Base screen for payment results: it inflates activity_pay_result2 and holds the five TextViews
 * that the binding fills. Clicks are routed to the leftClick and rightClick hooks, which
 * subclasses override. Subclasses call super.init() first, so their own title and labels replace
 * the defaults set here.
 */
package com.xx.thy.module.newmall.order.payresult;

import android.view.View;
import android.widget.TextView;

import com.xx.thy.R;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.bean.OrderInfo;
import com.xx.thy.module.newmall.event.PrivilegeFinishEvent;
import com.xx.thy.module.newmall.order.OrderDetailActivity;

public class PayResultActivity extends BaseNewActivity {
    TextView mTvResult;
    TextView mTvMoney;
    TextView mTvFailedReason;
    TextView mTvLeft;
    TextView mTvRight;

    @Override
    public void init() {
        setTitleText("支付结果");
    }

    public void leftClick() {
        OrderDetailActivity.toActivity(this, new OrderInfo());
    }

    public void rightClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result2;
    }

    /**
     * The back icon also posts a PrivilegeFinishEvent on RxBus before closing, so subscribers
     * elsewhere hear of it. The left and right buttons run whichever override the concrete
     * subclass supplies.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                RxBus.getDefault().post(new PrivilegeFinishEvent());
                finish();
                break;
            case R.id.tv_left:
                leftClick();
                break;
            case R.id.tv_result_right:
                rightClick();
                break;
        }
    }
}
