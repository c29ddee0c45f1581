/*
 * Living-payment hub: on creation it asks the presenter to submit a fee-summary request, and
 * onPayResult stores the returned room and shows a count badge for each of property, water and
 * electricity fees. Tapping a category logs an analytics event and opens a fee screen with the
 * stored room: property and water always go to the property screen with type 1 or 2. Electricity
 * goes to the electric screen only when the room's electricity type matches the literal shown, and
 * otherwise to the property screen with type 3.
 */
package com.xx.module.community.standard.pay.living_payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.bean.PayFeeDto;
import com.xx.common.bean.Room;

import app.base.BaseMvpActivity;
import app.community.R2;
import lib.app.module.community.databinding.PayActivityBinding;
import pay.livingfee.PayFeeContract;
import pay.livingfee.PayFeePresenter;

@Route(path = "/community/standard/pay/select/PayActivity")
public class PayActivity extends BaseMvpActivity<PayFeePresenter, PayFeeContract.PayFeeCallback> implements View.OnClickListener {
    /**
     * Null until the first onPayResult arrives; clicks before that pass the null room along in the
     * route.
     */
    private Room room;
    private PayActivityBinding mBinding;
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = PayActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.getBackView().setOnClickListener(this);
        mBinding.estateButton.setOnClickListener(this);
        mBinding.waterButton.setOnClickListener(this);
        mBinding.electricButton.setOnClickListener(this);
        mBinding.paymentButton.setOnClickListener(this);
        mBinding.historyButton.setOnClickListener(this);
        mBinding.toolbar.setTitle("生活缴费");
        // Called after every listener is set, so the result callback can safely update the badge
        // views.
        presenter.getContract().submit();
    }

    @Override public PayFeeContract.PayFeeCallback createContract() {
        return new PayFeeContract.PayFeeCallback() {
            @Override public void onPayResult(PayFeeDto mFeeDto) {
                room = mFeeDto.getRoom();
                // A positive count shows the badge with the number, so a water count of 3 shows
                // "3". A count of zero or below hides the badge.
                if (mFeeDto.getPropertyCount() > 0) {
                    mBinding.propertyCountView.setVisibility(View.VISIBLE);
                    mBinding.propertyCountView.setText(String.valueOf(mFeeDto.getPropertyCount()));
                } else {
                    mBinding.propertyCountView.setVisibility(View.GONE);
                }
                if (mFeeDto.getWaterCount() > 0) {
                    mBinding.waterCountView.setVisibility(View.VISIBLE);
                    mBinding.waterCountView.setText(String.valueOf(mFeeDto.getWaterCount()));
                } else {
                    mBinding.waterCountView.setVisibility(View.GONE);
                }
                if (mFeeDto.getElectricityCount() > 0) {
                    mBinding.electricityCountView.setVisibility(View.VISIBLE);
                    mBinding.electricityCountView.setText(String.valueOf(mFeeDto.getElectricityCount()));
                } else {
                    mBinding.electricityCountView.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override public PayFeePresenter createPresenter() {
        return new PayFeePresenter();
    }

    @Override public void onClick(View v) {
        if (v.getId() == R2.id.iv_back) {
            finish();
        } else if (v.getId() == R2.id.ll_estate) {
            MobclickAgent.onEvent(this, "community_pay_estate_click");
            // The property and water taps share one route and differ only in the type extra, 1 or
            // 2.
            ARouter.getInstance().build("/community/standard/pay/property/PropertyActivity")
                    .withInt("type", 1)
                    .withParcelable("room", room).navigation();
        } else if (v.getId() == R2.id.ll_water) {
            MobclickAgent.onEvent(this, "community_pay_water_click");
            ARouter.getInstance().build("/community/standard/pay/property/PropertyActivity")
                    .withInt("type", 2)
                    .withParcelable("room", room).navigation();
        } else if (v.getId() == R2.id.ll_electric) {
            MobclickAgent.onEvent(this, "community_pay_electric_click");
            // A null room, or any other electricity type, falls through to the property screen
            // with type 3.
            if (room != null && "抄表".equals(room.getElectricityType())) {
                ARouter.getInstance().build("/community/standard/pay/electric/ElectricActivity")
                        .withParcelable("room", room)
                        .navigation();
            } else {
                ARouter.getInstance().build("/community/standard/pay/property/PropertyActivity")
                        .withInt("type", 3)
                        .withParcelable("room", room).navigation();
            }
        }
    }
}
