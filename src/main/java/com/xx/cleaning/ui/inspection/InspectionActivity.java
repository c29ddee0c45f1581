/*
 * Lists the inspection records of one order for one month. Injection fills orderId from the "id"
 * extra, and onCreate then requests the current month. Choosing a month in the picker stores it in
 * selectedTime and requests that month instead. Each result replaces the adapter's data and
 * toggles the empty-state text. The photo button opens the photo screen for the same order and
 * whichever month is shown.
 */
package com.xx.cleaning.ui.inspection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.bean.InspectionDto;

import androidx.annotation.Nullable;

import app.databinding.ConstraintCardBinding;
import app.ui.inspection.InspectionAdapter;
import app.ui.inspection.InspectionContract;
import app.ui.inspection.InspectionPresenter;
import app.base.BaseMvpActivity;
import app.util.DateUtils;
import com.xx.core.widget.datepicker.DatePickerDialog;
import com.xx.core.widget.datepicker.config.DisplayType;
import com.xx.core.widget.datepicker.listener.OnDateSelectedListener;

import java.util.List;

@Route(path = "/cleaning/InspectionActivity")
public class InspectionActivity extends BaseMvpActivity<InspectionPresenter, InspectionContract.InspectionCallback> {
    /**
     * Set by ARouter injection in onCreate and used by every inspection request and by the photo
     * screen.
     */
    @Autowired(name = "id")
    public int orderId;
    private ConstraintCardBinding binding;
    private InspectionAdapter adapter;
    /**
     * Millis of the last month chosen in the picker, 0 until one is chosen.
     */
    public long selectedTime = 0;

    @Override
    public InspectionPresenter createPresenter() {
        return new InspectionPresenter();
    }

    @Override
    public InspectionContract.InspectionCallback createContract() {
        return new InspectionContract.InspectionCallback() {
            @Override
            public void onInspectionsLoaded(List<InspectionDto> inspections) {
                // An empty result shows the textFirst empty message, and any other count hides it
                // before the list is replaced.
                if (inspections.size() == 0) {
                    binding.textFirst.setVisibility(View.VISIBLE);
                } else {
                    binding.textFirst.setVisibility(View.GONE);
                }

                adapter.setData(inspections);
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConstraintCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageFirst.setOnClickListener(this::onBackClick);
        // Injection runs before the first request below, so orderId is already set when the
        // current month is loaded.
        ARouter.getInstance().inject(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InspectionAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        bindDateClick();
        // Captured once. The photo click uses this launch time until another month is picked.
        long time = System.currentTimeMillis();
        // The label shows the year and two-digit month of the time sent to the presenter.
        binding.textSecond.setText(DateUtils.formatMillis(time, "yyyy-MM"));
        presenter.getContract().requestInspections(orderId, time);
        binding.textThird.setOnClickListener(v -> onPhotoClick(selectedTime != 0 ? selectedTime : time, v));
    }

    private void bindDateClick() {
        binding.textSecond.setOnClickListener(this::showDatePicker);
    }

    private void showDatePicker(View v) {
        // The picker offers only year and month, and its listener gets the chosen date as millis.
        DatePickerDialog picker = new DatePickerDialog.Builder()
                .title("")
                .setType(DisplayType.YEAR_MONTH)
                .setNormalColor(Color.parseColor("#e6e6e6"))
                .setSelectedColor(Color.parseColor("#000000"))
                .setOnDateSelectedListener(new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(DatePickerDialog dialog, long date) {
                        // Stored before reloading so the photo button opens the picked month
                        // rather than the launch time.
                        selectedTime = date;
                        presenter.getContract().requestInspections(orderId, date);
                        binding.textSecond.setText(DateUtils.formatMillis(date, "yyyy-MM"));
                    }
                })
                .build();
        picker.show(getSupportFragmentManager(), "date");
    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Passes the order id as "id" and the month's millis as "time" to the photo screen.
     */
    private void onPhotoClick(long time, View v) {
        ARouter.getInstance().build("/cleaning/PhotoActivity")
                .withInt("id", orderId)
                .withLong("time", time)
                .navigation();
    }

}
