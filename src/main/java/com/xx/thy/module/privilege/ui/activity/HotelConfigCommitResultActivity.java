/*
 * Shows the outcome of a hotel booking submission from intent extras: the hotel name, plus a
 * success or failure message chosen by the boolean "result" extra. The user leaves through either
 * of two clickable views, and both run the same exit routine.
 */
package com.xx.thy.module.privilege.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.lc.lib.utils.ActivityCollector;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.R;
import com.xx.thy.module.newmall.base.rx.RxBus;
import com.xx.thy.module.newmall.event.PrivilegeFinishEvent;

/**
 * 描述:酒店配置提交结果界面
 */
public class HotelConfigCommitResultActivity extends BaseMVPActivity {

    TextView tvResult;
    TextView tv_hotel_name;
    Button btnBack;

    boolean result = false;
    String name = "";
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_config_result);
        ButterKnife.bind(this);

        // A missing "result" extra counts as failure; a "type" of "1" only relabels the back
        // button as returning to the product home page.
        result = getIntent().getBooleanExtra("result", false);
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        if (StringUtils.equals("1", type)) {
            btnBack.setText("返回商品主页");
        }
        tv_hotel_name.setText(name);
        if (result) {
            tvResult.setText("您已提交成功，等待平台确认");
        } else {
            tvResult.setText("提交失败，请重新预定");
        }
    }

    @Override
    public void injectComponent() {

    }

    /**
     * Calls ActivityCollector.finishAll, then posts a PrivilegeFinishEvent on RxBus for
     * subscribers, and only then finishes this activity.
     */
    private void finishActivity() {
        ActivityCollector.finishAll();
        RxBus.getDefault().post(new PrivilegeFinishEvent());
        finish();
    }

    /**
     * Called by the generated binding for both clickable ids; both take the same exit path, so the
     * relabelled back button does not change where it leads.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }
}
