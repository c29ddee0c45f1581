/*
 * Read-only detail screen for a free enrolment order. The whole Order arrives as a Serializable
 * intent extra under the key order, and onCreate binds the views, sets the title and fills every
 * field from the order's enrol record in one pass. Nothing is fetched from the network and no
 * presenter is injected; the back button is the only interaction.
 */
package com.xx.thy.module.order.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.order.bean.Order;

public class FreeOrderActivity extends BaseMVPActivity {

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_user_phopne)
    TextView tvOrderUserPhopne;
    @BindView(R.id.tv_order_user_name)
    TextView tvOrderUserName;
    @BindView(R.id.tv_order_user_age)
    TextView tvOrderUserAge;
    @BindView(R.id.tv_order_user_sex)
    TextView tvOrderUserSex;
    @BindView(R.id.tv_order_user_note)
    TextView tvOrderUserNote;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_fail_note)
    TextView tvOrderFailNote;
    @BindView(R.id.ll_order_fail_note)
    LinearLayout llOrderFailNote;
    /**
     * Read from the launching intent's order extra; initData uses it immediately, so the extra
     * must be set.
     */
    Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_order_info);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        initData();
    }

    private void initData() {
        order = (Order) getIntent().getSerializableExtra("order");
        // Free status codes 0 to 4 each pick a label and color; any other value leaves the label
        // as the layout defines it.
        if (order.getEnrol().getFreeStatus() == 0) {
            tvOrderType.setText("待审核");
            tvOrderType.setTextColor(getResources().getColor(R.color.appOrderNotPay));
        } else if (order.getEnrol().getFreeStatus() == 1) {
            tvOrderType.setText("审核通过");
            tvOrderType.setTextColor(getResources().getColor(R.color.appOrderSuccess));
        } else if (order.getEnrol().getFreeStatus() == 2) {
            tvOrderType.setText("已使用");
            tvOrderType.setTextColor(getResources().getColor(R.color.appOrderSuccess));
        } else if (order.getEnrol().getFreeStatus() == 3) {
            // Only status 3 reveals the failure-note row and fills it with the enrol's fail note.
            tvOrderType.setText("审核失败");
            tvOrderType.setTextColor(getResources().getColor(R.color.appOrderNotDealWith));
            llOrderFailNote.setVisibility(View.VISIBLE);
            tvOrderFailNote.setText(order.getEnrol().getEnrollFailNote());
        } else if (order.getEnrol().getFreeStatus() == 4) {
            tvOrderType.setText("已取消");
            tvOrderType.setTextColor(getResources().getColor(R.color.appOrderNotDealWith));
        }

        // Images holds a comma-separated list and only the first entry is shown: for a,b the
        // loader gets a, and text without a comma is used whole.
        PicassoImageLoader.loadImage(order.getEnrol().getImages().split(",")[0], ivOrder);
        tvOrderName.setText(order.getEnrol().getTitle());
        tvOrderTime.setText("开课时间：" + order.getEnrol().getStartTime());

        tvOrderUserPhopne.setText(order.getEnrol().getPhone());
        tvOrderUserName.setText(order.getEnrol().getNickName());
        tvOrderUserAge.setText(order.getEnrol().getAge());
        // Sex 0 picks the first label; every other value, not just 1, gets the second.
        tvOrderUserSex.setText(order.getEnrol().getSex() == 0 ? "男" : "女");
        tvOrderUserNote.setText(order.getEnrol().getEnrollNote());

    }


    /**
     * Left empty because this screen has no presenter to inject.
     */
    @Override
    public void injectComponent() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
