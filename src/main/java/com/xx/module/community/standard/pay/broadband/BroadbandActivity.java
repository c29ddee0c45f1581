/*
 * Runs a broadband top-up form. The user enters an account number and an amount, the presenter
 * submits them, and the showResult callback passes the returned id and the entered amount to the
 * payment-mode page before closing this one. The toolbar's edit button opens payment history. Page
 * entry, the history button and the pay button each report a tracking event through the
 * presenter's submit call. The subtitle shows the current project's name, space and room.
 */
package com.xx.module.community.standard.pay.broadband;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.binding.PageNames;
import app.base.BaseMvpActivity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;
import app.util.AppSettings;
import app.util.ToastUtils;
import com.xx.module.community.R;
import app.ui.binding3.ProfileFormBinding;
import community.broadband.pay.BroadbandPayContract;
import community.broadband.pay.BroadbandPayPresenter;

@Route(path = "/community/standard/pay/broadband/BroadbandActivity")
public class BroadbandActivity extends BaseMvpActivity<BroadbandPayPresenter, BroadbandPayContract.View2> implements View.OnClickListener {
    private ProfileFormBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.toolbar.getEditView().setOnClickListener(this);
        binding.errorText.setOnClickListener(this);
        initViews();
        // Records the page-entry tracking event once per onCreate, and only when a presenter
        // exists.
        if (presenter != null)
            presenter.getContract().submit("community_pay_net_click", new PageNames().buildPageParams("community_pay_net_page"));
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    private void initViews() {
        binding.toolbar.setTitle("宽带费");
        binding.toolbar.setEditViewVisible(true);
        binding.toolbar.setEditText("缴费记录");
        ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
        // The three names are joined with no separator.
        binding.subtitleText.setText(project.getName() + project.getCommunitySpaceName() + project.getCommunityRoomName());
    }

    @Override
    public BroadbandPayContract.View2 createContract() {
        return new BroadbandPayContract.View2(){
            @Override
            public void showResult(Integer id) {
                // A null id means no payment page is opened, but the activity closes either way.
                if (id != null)
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(-1, id, binding.passwordInput.getText().toString()))
                            .navigation();
                finish();
            }
        };
    }

    @Override
    public BroadbandPayPresenter createPresenter() {
        return new BroadbandPayPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back){
            finish();
        }else if (v.getId() == R.id.tv_edit){
            presenter.getContract().submit("community_pay_net_record_click", new PageNames().buildPageParams("community_pay_net_record_page"));
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        }else if (v.getId() == R.id.description_text){
            // Checks the account number in emailInput first, then the amount in passwordInput. The
            // first empty field gets a toast and focus, and nothing is submitted.
            if (TextUtils.isEmpty(binding.emailInput.getText())){
                ToastUtils.show("请输入宽带充值号码");
                binding.emailInput.requestFocus();
            }else if (TextUtils.isEmpty(binding.passwordInput.getText())){
                ToastUtils.show("请输入充值金额");
                binding.passwordInput.requestFocus();
            }else{
                if (presenter != null)
                    presenter.getContract().submit("community_pay_net_pay_click", null);
                // Both fields are sent as raw text; no format or range checks are done here.
                presenter.getContract().submitBroadband(binding.emailInput.getText().toString(), binding.passwordInput.getText().toString());
            }
        }
    }
}
