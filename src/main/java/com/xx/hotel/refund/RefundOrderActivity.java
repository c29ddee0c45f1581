/*
 * Shows refund progress for one order. onCreate inflates the view binding and injects the routed
 * "id" into orderId, then asks the presenter's contract to load that order. The loaded
 * RefundOrderDto comes back to the RefundView built by createContract. That view writes the
 * headline status, both amounts and three progress steps into the binding. The binding must be set
 * before the callback runs, since every view update goes through it. applyStepBackground greys the
 * connector lines and dots of steps that are not yet done.
 */
package com.xx.hotel.refund;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.Progres;
import com.xx.common.bean.RefundOrderDto;

import app.module.base.ui.BaseActivity;
import app.module.common.databinding.ActivityRefundOrderBinding;
import app.module.common.refund.RefundOrderContract;
import app.module.common.refund.RefundOrderPresenter;

import java.util.List;

/*---------------------
说明：退款进度
---------------------*/
@Route(path = "/hotel/RefundOrderActivity")
public class RefundOrderActivity extends BaseActivity<RefundOrderPresenter, RefundOrderContract.RefundView> {
    private ActivityRefundOrderBinding binding;
    /**
     * ARouter.inject in onCreate fills this field; before that call it still holds its default
     * value.
     */
    @Autowired(name = "id")
    public int orderId;
    @Override
    public RefundOrderContract.RefundView createContract() {
        return new RefundOrderContract.RefundView() {
            @Override
            public void onRefundOrderLoaded(RefundOrderDto refundOrderDto) {
                List<Progres> progres = refundOrderDto.getProgress();
                // The third step's success picks the headline. The progress list must hold at
                // least three entries, or get throws IndexOutOfBoundsException.
                if (progres.get(2).getSuccess()){
                    binding.refundStatusText.setText("退款成功  ￥" + refundOrderDto.getMoney());
                }else{
                    binding.refundStatusText.setText("退款中  ￥" + refundOrderDto.getMoney());
                }
                binding.actualAmountText.setText("实际退款金额" + "        ￥" + refundOrderDto.getMoney());
                binding.applyAmountText.setText("申请退款金额"    + "        ￥" + refundOrderDto.getApplyMoney());

                // Each step's title is written to both its title view and its detail-title view.
                binding.stepOneTitle.setText(progres.get(0).getTitle());
                binding.stepOneDetailTitle.setText(progres.get(0).getTitle());
                binding.stepOneDescription.setText(progres.get(0).getDescribe());

                binding.stepTwoTitle.setText(progres.get(1).getTitle());
                binding.stepTwoDetailTitle.setText(progres.get(1).getTitle());
                binding.stepTwoDescription.setText(progres.get(1).getDescribe());

                binding.stepThreeTitle.setText(progres.get(2).getTitle());
                binding.stepThreeDetailTitle.setText(progres.get(2).getTitle());
                binding.stepThreeDescription.setText(progres.get(2).getDescribe());
                // The success flags pick the greying: if step one or step two is not done, state
                // is 0; if only step three is pending, state is 1; if all three are done, no
                // background changes.
                if (progres.get(0).getSuccess()){
                    if (progres.get(1).getSuccess()){
                            if (!progres.get(2).getSuccess()){
                                applyStepBackground(1);
                            }
                    }else{
                        applyStepBackground(0);
                    }
                }else{
                    applyStepBackground(0);
                }
            }
        };
    }

    @Override
    public RefundOrderPresenter createPresenter() {
        return new RefundOrderPresenter();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRefundOrderBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // This runs after setContentView but before requestRefundOrder, so the request uses the
        // injected orderId rather than the int default 0.
        ARouter.getInstance().inject(this);
        binding.titleBar.getBackView().setOnClickListener(this::onBackClicked);
        binding.titleBar.setTitle("退款进度");
        // The result arrives through onRefundOrderLoaded of the view returned by createContract.
        presenter.getContract().requestRefundOrder(orderId);
    }

    // 0: steps two and three still pending, 1: only step three still pending
    private void applyStepBackground(int state) {
        // Any state other than 0 or 1 leaves every background as it is.
        if (state == 0) {
            binding.stepTwoLine.setBackgroundColor(d.j.e.d_2.e(this,app.module.common.R.color.progress_inactive));
            binding.stepThreeLine.setBackgroundColor(d.j.e.d_2.e(this,app.module.common.R.color.progress_inactive));
            binding.stepTwoDot.setBackgroundResource(app.module.common.R.drawable.bg_progress_dot_inactive);
            binding.stepThreeDot.setBackgroundResource(app.module.common.R.drawable.bg_progress_dot_inactive);
        } else if (state == 1) {
            binding.stepThreeLine.setBackgroundColor(d.j.e.d_2.e(this,app.module.common.R.color.progress_inactive));
            binding.stepThreeDot.setBackgroundResource(app.module.common.R.drawable.bg_progress_dot_inactive);
        }
    }

    /**
     * The title bar's back view only finishes this activity.
     */
    private void onBackClicked(View view) {
        finish();
    }
}
