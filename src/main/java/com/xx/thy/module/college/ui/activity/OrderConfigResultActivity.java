/*
 * Shows the outcome of a reservation or a payment, taken from two Intent extras, and then returns
 * to MainActivity. A non-empty "price" marks a payment, while an empty or missing one marks a
 * reservation. "result", which defaults to false, chooses success or failure. For example,
 * result=true with price "99" shows the payment-success text and "99", while result=false with no
 * price hides llPrice and shows the reservation-failure text.
 */
package com.xx.thy.module.college.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.R;
import com.xx.thy.module.MainActivity;

public class OrderConfigResultActivity extends BaseMVPActivity {
    LinearLayout llPrice;
    TextView tvPayResult;
    TextView tv_price;
    private String price;
    boolean result = false;

    @Override
    public void injectComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_config_result);
        // Binding must come after setContentView, because llPrice, tvPayResult and tv_price are
        // filled from that layout and stay null until then.
        ButterKnife.bind(this);


        price=getIntent().getStringExtra("price");
        result=getIntent().getBooleanExtra("result",false);

        if (result){
            if (StringUtils.isEmpty(price)){
                tvPayResult.setText("预约成功,工作人员会稍后与您联系");
            }else{
                tvPayResult.setText("支付成功,工作人员会稍后与您联系");
            }

            if (!StringUtils.isEmpty(price)){
                tv_price.setText(price);
            }else{
                tv_price.setText("");
            }
        }else{
            llPrice.setVisibility(View.GONE);
            if (StringUtils.isEmpty(price)){
                tvPayResult.setText("预约失败");
            }else{
                tvPayResult.setText("支付失败");
            }
        }


    }


    /**
     * Called by the bound back button. Its flags start MainActivity in a cleared task, and
     * finish() closes this screen.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
