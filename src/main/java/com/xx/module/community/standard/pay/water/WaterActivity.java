/*
 * Lets the user top up a water card. It shows the current project's address, checks the card
 * number and amount, and asks the presenter's contract to pay. When the result arrives it opens
 * the payment screen with the returned id and the amount field, then closes. The toolbar and label
 * views all route to onClick, which branches on the view id.
 */
package com.xx.module.community.standard.pay.water;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.AppConfig;
import app.binding.PageNames;
import app.base.BaseMvpActivity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;
import app.util.AppSettings;
import app.util.ToastUtils;
import com.xx.module.community.R;
import app.community.R2;
import app.ui.binding3.EditCardBinding;
import app.community.water.WaterContract;
import app.community.water.WaterPayPresenter;

/**
 * 水费
 *
 */
@Route(path = "/community/standard/pay/water/WaterActivity")
public class WaterActivity extends BaseMvpActivity<WaterPayPresenter, WaterContract.PayResultListener>implements View.OnClickListener{
    private EditCardBinding binding;

    private void initViews(){
        binding.toolbar.setTitle("水费");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("缴费记录");
        // The label is the project name, space name and room name joined with no separator.
        ProjectAppDto room = AppSettings.getInstance().getCurrentProject();
        binding.labelTwo.setText(room.getName() + room.getCommunitySpaceName() + room.getCommunityRoomName());

    }
    @Override
    public WaterContract.PayResultListener createContract() {
        return new WaterContract.PayResultListener() {

            @Override
            public void onPayResult(Integer payId) {
                // A null id skips the payment screen, but the activity closes in either case. The
                // amount is read again from the field when the result arrives, not taken from the
                // request.
                if (payId !=null){
                    //跳转到支付页面
                    ARouter.getInstance()
                            .build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(-1, payId, binding.secondInput.getText().toString()))
                            .navigation();
                }

                finish();
            }
        };
    }

    @Override
    public WaterPayPresenter createPresenter() {
        return new WaterPayPresenter();
    }



    @OnClick({R2.id.iv_back, R2.id.tv_edit, R2.id.tv_pay, R2.id.tv_fee_rule})
    @Override
    public void onClick(View v) {
        // Back closes the screen. Edit logs a record click and opens the payment history route.
        if (v.getId() == R.id.iv_back){
            finish();
        }else if(v.getId() == R.id.tv_edit){
            presenter.getContract().reportClick("community_pay_water_record_click", new PageNames().buildPageParams("community_pay_water_record_page"));
            //跳转缴费记录页面
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        }else if (v.getId() == R.id.el){
            // Checks the card number before the amount. The first empty field gets a prompt and
            // focus, and the method returns without paying.
            if (TextUtils.isEmpty(binding.firstInput.getText())) {
                ToastUtils.show("请输入水卡上的户号");
                binding.firstInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.secondInput.getText())) {
                ToastUtils.show("请输入充值金额");
                binding.secondInput.requestFocus();
                return;
            }
            if (presenter != null){
                // The pay click is reported with null page parameters, unlike the other reports.
                presenter.getContract().reportClick("community_pay_water_pay_click", null);
            }
            presenter.getContract().payWater(binding.firstInput.getText().toString(), binding.secondInput.getText().toString());
        } else if (v.getId() == R.id.nj){
            //跳转网页
            String url = AppConfig.H5_BASE_URL + "community/fee.html?t=water";
            // The page URL is the H5 base URL plus the fee page path with t=water, passed to the
            // web view route as the "url" extra.
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", url).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back, edit and both labels all share this activity's onClick, which tells them apart by
        // id.
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.labelFour.setOnClickListener(this);
        binding.labelOne.setOnClickListener(this);

        initViews();

        if (presenter != null){
            // Reports the page visit once per creation, and only when a presenter exists.
            presenter.getContract().reportClick("community_pay_water_click", new PageNames().buildPageParams("community_pay_water_page"));
        }

    }
    @Override
    public boolean isLoadingEnabled(){
        return true;
    }
}
