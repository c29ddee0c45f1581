/*
 * Gas fee payment screen: the user enters an account number and an amount, the presenter's
 * contract receives them through submitPayment, and the answer comes back through the
 * ResultCallback from createContract, which opens the payment-mode screen with the amount and
 * closes this screen. A single onClick handler dispatches every tap by view id: back, the
 * pay-history link, the pay button and a web fee page. The header label shows the current
 * project's location.
 */
package com.xx.module.community.standard.pay.gas;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.ProjectAppDto;

import app.binding.AppConfig;
import app.binding.PageNames;
import app.util.AppSettings;
import app.base.BaseMvpActivity;
import app.util.ToastUtils;
import app.community.R2;
import app.ui.binding3.ConstraintToolbarBinding;
import app.pay.gas.GasContract;
import app.pay.gas.GasPresenter;

@Route(path = "/community/standard/pay/gas/GasActivity")
public class GasActivity extends BaseMvpActivity<GasPresenter, GasContract.ResultCallback> implements View.OnClickListener {
    /**
     * Inflated in onCreate before any listener is registered, so the click handler and the
     * contract callback can read the input fields through it.
     */
    private ConstraintToolbarBinding mBinding;

    @Override public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        mBinding = ConstraintToolbarBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // These four views are the only ones wired to onClick, and their ids are the ones it
        // compares against.
        mBinding.toolbar.getBackView().setOnClickListener(this);
        mBinding.toolbar.getEditView().setOnClickListener(this);
        mBinding.fourthLabel.setOnClickListener(this);
        mBinding.firstLabel.setOnClickListener(this);
        bindProjectInfo();
        // Records the page-entry analytics event only once the base class has created a presenter.
        if (null != presenter) {
            presenter.getContract().trackPayment("community_pay_gas_click", new PageNames().buildPageParams("community_pay_gas_page"));
        }
    }

    @Override public boolean isLoadingEnabled() {
        return true;
    }

    @Override public GasContract.ResultCallback createContract() {
        return new GasContract.ResultCallback() {
            // A null payType skips navigation, but finish still runs, so the screen closes either
            // way.
            @Override public void onResult(Integer payType) {
                if (null != payType) {
                    Postcard postcard = ARouter.getInstance().build("/base/payment/PaymentModeActivity");
                    // Only the amount field goes into the PaymentEntity, together with the payType
                    // the presenter returned.
                    postcard.withParcelable("payment", new PaymentEntity(-1, payType, mBinding.secondEditText.getText().toString()));
                    postcard.navigation();
                }
                finish();
            }
        };
    }

    @Override public GasPresenter createPresenter() {
        return new GasPresenter();
    }

    @Override public void onClick(View v) {
        if (v.getId() == R2.id.iv_back) {
            finish();
        } else if (v.getId() == R2.id.tv_edit) {
            presenter.getContract().trackPayment("community_pay_gas_record_click", new PageNames().buildPageParams("community_pay_gas_record_page"));
            ARouter.getInstance().build("/community/standard/pay/history/PayHistoryActivity").navigation();
        } else if (v.getId() == R2.id.toolbarFourthLabel) {
            // Fields are checked in order, account number first and then amount, so only the first
            // empty one gets the toast and the focus.
            if (TextUtils.isEmpty(mBinding.firstEditText.getText())) {
                ToastUtils.show("请输入燃气卡上的户号");
                mBinding.firstEditText.requestFocus();
            } else if (TextUtils.isEmpty(mBinding.secondEditText.getText())) {
                ToastUtils.show("请输入充值金额");
                mBinding.secondEditText.requestFocus();
            } else {
                if (null != presenter) {
                    presenter.getContract().trackPayment("community_pay_gas_pay_click", null);
                }
                presenter.getContract().submitPayment(mBinding.firstEditText.getText().toString(), mBinding.secondEditText.getText().toString());
            }
        } else if (v.getId() == R2.id.toolbarFirstLabel) {
            StringBuilder url = new StringBuilder();
            // The URL is the configured H5 base followed by the fee page path, with t=gas telling
            // the page which fee to show.
            url.append(AppConfig.H5_BASE_URL).append("community/fee.html?t=gas");
            ARouter.getInstance().build("/base/webview/WebViewActivity")
                    .withString("url", url.toString())
                    .navigation();
        }
    }

    private void bindProjectInfo() {
        mBinding.toolbar.setTitle("燃气费");
        mBinding.toolbar.setEditViewVisible(true);
        mBinding.toolbar.setEditText("缴费记录");
        ProjectAppDto project = AppSettings.getInstance().getCurrentProject();
        StringBuilder builder = new StringBuilder();
        // The three names are joined with no separator, so "A", "B" and "101" are shown as
        // "AB101".
        builder.append(project.getName())
            .append(project.getCommunitySpaceName())
            .append(project.getCommunityRoomName());
        mBinding.secondLabel.setText(builder.toString());
    }
}
