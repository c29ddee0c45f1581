/*
 * Runs an electricity top-up form. The injected room supplies the room id, and the user enters a
 * meter account number and an amount. The presenter's submitPayment sends all three values. The
 * onResult callback passes the returned id and the amount to the payment-mode page and closes this
 * screen. The toolbar edit button opens payment history, and the footer label opens a bill page in
 * a web view. Page entry, the history button and the pay button each send a tracking event through
 * trackPayment.
 */
package com.xx.module.community.standard.pay.electric;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.AppConfig;
import app.binding.PageNames;
import app.base.BaseMvpActivity;
import com.xx.common.bean.Room;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;
import app.util.AppSettings;
import app.util.ToastUtils;
import com.xx.module.community.R;
import app.ui.binding3.ToolbarFormBinding;
import app.pay.electric.ElectricContract;
import app.pay.electric.ElectricPresenter;

/**
 * 电费缴费页面
 */
@Route(path = "/community/standard/pay/electric/ElectricActivity")
public class ElectricActivity extends BaseMvpActivity<ElectricPresenter, ElectricContract.ResultCallback> implements View.OnClickListener {

    private ToolbarFormBinding binding;

    @Autowired(name = "room")
    public Room room ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ToolbarFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection fills room, which the pay button later reads through room.getId().
        ARouter.getInstance().inject(this);

        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.actionLabel.setOnClickListener(this);
        binding.footerLabel.setOnClickListener(this);
        initViews();
        // Sends the page-entry tracking event once per onCreate, and only when a presenter exists.
        if (presenter != null)
            presenter.getContract().trackPayment("community_pay_electric_click", new PageNames().buildPageParams("community_pay_electric_page"));
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    private void initViews(){
        binding.toolbar.setTitle("电费");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("缴费记录");
        ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
        // The three names are joined with no separator.
        binding.subtitleLabel.setText(project.getName()+project.getCommunitySpaceName()+project.getCommunityRoomName());
    }

    @Override
    public ElectricContract.ResultCallback createContract() {
        return new ElectricContract.ResultCallback(){
            @Override
            public void onResult(Integer id) {
                // With a null id the payment page is skipped, but the screen still finishes.
                if (id != null)
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(-1, id, binding.contentInput.getText().toString()))
                            .navigation();
                finish();
            }

        };
    }

    @Override
    public ElectricPresenter createPresenter() {
        return new ElectricPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }else if (v.getId() == R.id.tv_edit){
            presenter.getContract().trackPayment("community_pay_electric_record_click", new PageNames().buildPageParams("community_pay_electric_record_page"));
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        }else if (v.getId() == R.id.action_label){
            // Checks the account number in titleInput first, then the amount in contentInput. The
            // first empty field gets a toast and focus, and nothing is submitted.
            if (TextUtils.isEmpty(binding.titleInput.getText())){
                ToastUtils.show("请输入点卡上的户号");
                binding.titleInput.requestFocus();
            }else if (TextUtils.isEmpty(binding.contentInput.getText())){
                ToastUtils.show("请输入充值金额");
                binding.contentInput.requestFocus();
            }else{
                if (presenter != null)
                    presenter.getContract().trackPayment("community_pay_electric_pay_click", null);
                // The third argument comes from the injected room. The two text fields are passed
                // without format or range checks.
                presenter.getContract().submitPayment(binding.titleInput.getText().toString(), binding.contentInput.getText().toString(), room.getId());
            }
        }else if (v.getId() == R.id.footer_label){
            //查看账单
            String url = AppConfig.H5_BASE_URL + "community/fee.html?t=electricity";
            // The bill page URL is AppConfig.H5_BASE_URL plus a fixed path whose t=electricity parameter
            // selects the electricity fee page.
            ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", url).navigation();
        }
    }


}
