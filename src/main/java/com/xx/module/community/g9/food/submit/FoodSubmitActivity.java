/*
 * Books the dishes chosen on the list page. It shows them with the total passed in and lets the
 * user pick an hour-precision time, a quantity from 1 to 999 and an optional remark, then submits
 * these through the presenter's model. The result callback confirms with a dialog when no order
 * number comes back, or opens the payment page for the returned order. In both cases it posts a
 * FoodEvent so the list page reloads.
 */
package com.xx.module.community.g9.food.submit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.FoodEvent;

import app.base.BaseMvpActivity;
import app.util.DateUtils;
import app.widget.MessageDialog;
import app.util.ToastUtils;
import com.xx.core.widget.datepicker.DatePickerDialog;
import com.xx.core.widget.datepicker.listener.OnDateSelectedListener;
import com.xx.core.widget.datepicker.config.DisplayType;
import app.core.module.community.R;
import club.fendatra.FoodAdapter;
import club.fendatra.FoodSubmitContracts;
import club.fendatra.FoodSubmitPresenter;
import app.core.module.community.databinding.FoodSubmitBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 餐饮预订
 */
@Route(path = "/community/g9/food/submit/FoodSubmitActivity")
public class FoodSubmitActivity extends BaseMvpActivity<FoodSubmitPresenter, FoodSubmitContracts.ResultListener> implements View.OnClickListener {

    /**
     * Injected from the "list" extra before initView hands it to the adapter.
     */
    @Autowired(name = "list")
    public ArrayList<ClubFoodAppDto> selectedFoods;

    @Autowired(name = "price")
    public String price = "";

    private FoodSubmitBinding binding;
    /**
     * Booking time in milliseconds. It stays 0 until the picker reports a choice, and submit is
     * refused while it is 0 or less.
     */
    private long selectedTime;
    /**
     * Booked quantity, kept between 1 and 999 by the plus and minus handlers.
     */
    private int quantity = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FoodSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnPlus.setOnClickListener(this);
        binding.btnMinus.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        // Must come before initView, which shows price and builds the adapter from selectedFoods.
        ARouter.getInstance().inject(this);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        binding.toolbar.setTitle("餐饮预订");
        binding.tvPrice.setText("¥" + price);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        FoodAdapter adapter = new FoodAdapter(this, selectedFoods);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public FoodSubmitContracts.ResultListener createContract() {
        return new FoodSubmitContracts.ResultListener() {
            @Override
            public void onResult(Integer order) {
                // A null order means there is no payment step: the user confirms the dialog and
                // the page closes.
                if (order == null) {
                    new MessageDialog(FoodSubmitActivity.this)
                            .setOnConfirm(() -> finishPage())
                            .setMessage("预订成功！")
                            .show();
                } else {
                    // 进入支付界面
                    ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                            .withParcelable("payment", new PaymentEntity(9, order, price))
                            .navigation();
                    // Closing here keeps this page off the back stack once payment starts.
                    finish();
                }
                // Runs for both outcomes; the list page's onEvent reloads when it receives this.
                EventBus.getDefault().post(new FoodEvent());
            }

            private void finishPage() {
                finish();
            }
        };
    }

    @Override
    public FoodSubmitPresenter createPresenter() {
        return new FoodSubmitPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_submit) {
            if (selectedTime <= 0) {
                ToastUtils.show("请选择预订日期");
                return;
            }

            if (presenter != null) {
                // A blank remark is sent as null rather than as an empty string.
                presenter.getModel().onSubmit(selectedTime, quantity, TextUtils.isEmpty(binding.etRemark.getText()) ? null : binding.etRemark.getText().toString());
            }
        } else if (v.getId() == R.id.btn_minus) {
            // 数量减
            if (quantity <= 1) {
                // Minus at 1 is ignored, so quantity never drops below 1.
                return;
            }
            quantity -= 1;
            binding.tvQuantity.setText(String.valueOf(quantity));
        } else if (v.getId() == R.id.btn_plus) {
            // 数量加
            if (quantity >= 999) {
                // Plus at 999 is ignored: from 998 one tap reaches 999, and further taps do
                // nothing.
                return;
            }
            quantity += 1;
            binding.tvQuantity.setText(String.valueOf(quantity));
        } else if (v.getId() == R.id.tv_time) {
            // 选择日期时间
            new DatePickerDialog.Builder()
                    .title("")
                    .setType(DisplayType.YEAR_MONTH_DAY_HOUR)
                    .setSelectedColor(Color.parseColor("#D39339"))
                    .setNormalColor(Color.parseColor("#7D868B"))
                    .setOnDateSelectedListener(new OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(DatePickerDialog picker, long millis) {
                            // 显示时间
                            selectedTime = millis;
                            // Only the hour is shown, with minutes printed as 00, while
                            // selectedTime keeps the full millisecond value from the picker.
                            binding.tvTime.setText(DateUtils.formatMillis(selectedTime, "yyyy-MM-dd HH:00"));
                        }
                    })
                    .build().show(getSupportFragmentManager(), "date");
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }
}
