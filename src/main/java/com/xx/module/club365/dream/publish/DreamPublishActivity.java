/*
 * Screen for submitting a wish: the user types text, may tick a checkbox and may pick a time, then
 * a publish request goes to the presenter's model. onCreate binds the layout and sends clicks on
 * three views to onClick. Depending on the view, onClick closes the screen, publishes or opens a
 * date picker. The picked time is kept in selectedTime and shown as text. When the presenter
 * answers through the MessageCallback, the screen returns RESULT_OK and closes.
 */
package com.xx.module.club365.dream.publish;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.Nullable;

import app.base.BaseMvpActivity;
import app.util.DateUtils;
import app.util.ToastUtils;
import com.xx.core.widget.datepicker.DatePickerDialog;
import com.xx.core.widget.datepicker.config.DisplayType;
import com.xx.core.widget.datepicker.listener.OnDateSelectedListener;
import com.xx.feature.club.R;
import app.ui.binding2.PointsItemBinding;
import app.dream.publish.DreamPublishPresenter;
import app.dream.publish.PublishCallbacks;

import java.util.Date;

@Route(path = "/club/dream/publish/DreamPublishActivity")
public class DreamPublishActivity extends BaseMvpActivity<DreamPublishPresenter, PublishCallbacks.MessageCallback> implements View.OnClickListener {
    /**
     * Epoch millis from the date picker. It stays null if the user never picks a date and is
     * passed to publish as it is.
     */
    private Long selectedTime;

    private PointsItemBinding binding;

    @Override
    public PublishCallbacks.MessageCallback createContract() {
        // Any message from the presenter is treated as a finished publish. The passed text is not
        // displayed; a fixed success toast is shown instead, and the caller receives RESULT_OK.
        return new PublishCallbacks.MessageCallback() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show("发布成功");
                setResult(RESULT_OK);
                finish();
            }
        };
    }

    @Override
    public DreamPublishPresenter createPresenter() {
        return new DreamPublishPresenter();
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_text) {
            finish();
            return;
        }
        if (v.getId() == R.id.count_text) {
            // Blocks publishing when the input has no text and moves focus back to it.
            if (TextUtils.isEmpty(binding.editText.getText())) {
                ToastUtils.show("请填写您的心愿！");
                binding.editText.requestFocus();
                return;
            }
            // When presenter is null the click does nothing.
            if (presenter != null) {
                presenter.getModel().publish(binding.checkBox.isChecked(), selectedTime, binding.editText.getText().toString());
            }
            return;
        }
        if (v.getId() == R.id.subtitle_text) {
            // the picker is bounded one day (86400000 ms) from now
            DatePickerDialog dialog = new DatePickerDialog.Builder().
                    title("").setType(DisplayType.ALL).
                    setMaxDate(new Date().getTime() + 86400000L).
                    setSelectedColor(Color.parseColor("#D39339")).
                    setNormalColor(Color.parseColor("#7D868B")).
                    setOnDateSelectedListener(new OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(DatePickerDialog dialog, long millis) {
                            // Keeps the raw millis for publish and shows them to the minute in the
                            // yyyy-MM-dd HH:mm pattern.
                            selectedTime = millis;
                            binding.subtitleText.setText(DateUtils.formatMillis(millis, "yyyy-MM-dd HH:mm"));
                        }
                    }).build();
            dialog.show(getSupportFragmentManager(), "date");
            return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below are set, because onClick reads its
        // views.
        binding = PointsItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }
}
