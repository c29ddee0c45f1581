/*
 * Books a space for a span of hours. The ClubFieldAppDto from the intent supplies the base price
 * and the purpose list. The user picks a start and end hour, a count from 1 to 999 and a purpose,
 * then submits through the presenter. Start and end are held as epoch milliseconds, with 0 meaning
 * not chosen, and each valid pick recomputes the shown total from the whole hours between them.
 * The static accessors let the anonymous picker listeners read and write this state. onSubmitted
 * then either shows a success dialog or opens the payment screen with the computed price, and the
 * activity closes.
 */
package com.xx.module.community.g9.space.submit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.entity.PickerInfo;

import app.base.BaseMvpActivity;
import app.util.BigDecimalUtils;
import app.util.DateUtils;
import app.widget.MessageDialog;
import app.widget.PickerDialog;
import app.util.ToastUtils;
import com.xx.core.widget.datepicker.DatePickerDialog;
import com.xx.core.widget.datepicker.config.DisplayType;
import com.xx.core.widget.datepicker.listener.OnDateSelectedListener;
import app.core.feature.community.R;
import club.elrerel.submit.SpaceSubmitContract;
import club.elrerel.submit.SpaceSubmitPresenter;
import app.ui.binding3.DetailPageBinding;

import java.util.List;

@Route(path = "/community/g9/space/submit/SpaceSubmitActivity")
public class SpaceSubmitActivity extends BaseMvpActivity<SpaceSubmitPresenter,
   SpaceSubmitContract.SubmitResultView> implements View.OnClickListener {

  /**
   * Set by ARouter.getInstance().inject(this) in onCreate from the "info" extra. It stays null if
   * the caller passed none, in which case initData keeps price empty and a submit tap does
   * nothing.
   */
  @Autowired(name = "info")
  public ClubFieldAppDto fieldInfo;
  private DetailPageBinding binding;
  /**
   * Picker entries built from fieldInfo's purposes; null when there are none, so tapping the
   * purpose row then does nothing.
   */
  private PickerInfo[] purposes;
  /**
   * Epoch milliseconds of the chosen hours; 0 means not chosen yet, which both calculateTotal and
   * the submit check rely on.
   */
  private long startTime, endTime;
  /**
   * Starts as fieldInfo's price and is replaced by each computed total; the latest value is what
   * onSubmitted sends to payment.
   */
  private String price = "";
  /**
   * Booking quantity shown in countText, kept between 1 and 999 by the minus and plus icons and
   * sent with submit.
   */
  private int count = 1;
  private String purpose;

  /**
   * Static accessors used from the anonymous listeners in onClick; the setters return the value
   * they assign.
   */
  public static String getPrice(SpaceSubmitActivity v) {
    return v.price;
  }

  public static long getStartTime(SpaceSubmitActivity v) {
    return v.startTime;
  }

  public static long setStartTime(SpaceSubmitActivity v, long value) {
    return v.startTime = value;
  }

  public static DetailPageBinding getBinding(SpaceSubmitActivity v) {
    return v.binding;
  }

  public static long getEndTime(SpaceSubmitActivity v) {
    return v.endTime;
  }

  public static long setEndTime(SpaceSubmitActivity v, long value) {
    return v.endTime = value;
  }

  public static void recalculateTotal(SpaceSubmitActivity v) {
    v.calculateTotal();
  }

  public static String setPurpose(SpaceSubmitActivity v, String value) {
    return v.purpose = value;
  }

  /**
   * Builds one PickerInfo per purpose, passing the string twice and its list position. A null or
   * empty list leaves purposes unchanged, so it stays null.
   */
  private void initPurposes(List<String> purposes) {
    if (purposes != null && purposes.size() > 0) {
      this.purposes = new PickerInfo[purposes.size()];
      for (int i = 0; i < purposes.size(); i++) {
        String v = purposes.get(i);
        PickerInfo pickerInfo = new PickerInfo(v, v, i);
        this.purposes[i] = pickerInfo;
      }
    }
  }

  /**
   * Runs after ARouter injection so fieldInfo is already set; without fieldInfo the page keeps an
   * empty price and no purposes.
   */
  private void initData() {
    binding.toolbar.setTitle("场地预订");
    if (fieldInfo != null) {
      price = fieldInfo.getPrice();
      initPurposes(fieldInfo.getPurposes());
    }
  }

  private void bindListeners() {
    binding.toolbar.getBackView().setOnClickListener(this);
    binding.submitButton.setOnClickListener(this);
    binding.rightIcon.setOnClickListener(this);
    binding.leftIcon.setOnClickListener(this);
    binding.startTimeText.setOnClickListener(this);
    binding.purposeText.setOnClickListener(this);
    binding.endTimeText.setOnClickListener(this);
  }

  /**
   * Shows a toast and returns for a missing start, a missing end, or an end not after the start.
   * Otherwise it multiplies fieldInfo's price by the whole hours between the two. For example,
   * 09:00 to 12:30 is 12,600,000 ms, which integer division by 3,600,000 turns into 3 hours.
   */
  private void calculateTotal() {
    if (startTime <= 0) {
      ToastUtils.show("请选择开始时间");
      return;
    }
    if (endTime <= 0) {
      ToastUtils.show("请选择结束时间");
      return;
    }
    if (endTime <= startTime) {
      ToastUtils.show("结束时间应大于开始时间");
      return;
    }

    // Whole hours between start and end
    long v = (endTime - startTime) / (60 * 60 * 1000);
    // The base price is read from fieldInfo rather than from price, so repeated recalculations
    // never compound; the result is kept for payment and shown with a yuan sign.
    price = BigDecimalUtils.multiplyLongToPlainString(fieldInfo.getPrice(), v);
    binding.priceText.setText("¥" + price);
  }

  @Override
  public SpaceSubmitContract.SubmitResultView createContract() {
    return new SpaceSubmitContract.SubmitResultView() {

      private void finishActivity() {
        SpaceSubmitActivity.this.finish();
      }

      @Override
      public void onSubmitted(Integer id) {
        // A null id shows a success dialog that closes the activity only when confirmed; any other
        // id opens the payment screen with that id and the current price, then closes at once.
        if (id == null) {
          new MessageDialog(SpaceSubmitActivity.this)
             .setOnConfirm(() -> finishActivity())
             .setMessage("预订成功！")
             .show();
        } else {
          ARouter.getInstance()
             .build("/base/payment/PaymentModeActivity")
             .withParcelable("payment", new PaymentEntity(10, id, price))
             .navigation();
          finishActivity();
        }
      }
    };
  }

  @Override
  public SpaceSubmitPresenter createPresenter() {
    return new SpaceSubmitPresenter();
  }

  @Override
  public void onClick(View v) {
    // Dispatches on view id: back, submit, the minus and plus count icons, the two time rows and
    // the purpose row.
    if (v.getId() == R.id.back_view) {
      finish();
    } else if (v.getId() == R.id.submit_button) {
      // Time order is not rechecked here because the pickers never store an end that is not after
      // the start.
      if (startTime == 0 || endTime == 0) {
        ToastUtils.show("请选择预订日期");
      } else {
        if (TextUtils.isEmpty(purpose)) {
          ToastUtils.show("请选择用途");
          return;
        }
        // With no presenter or no fieldInfo the tap is ignored without a message; the remark from
        // searchInput is sent as null when blank.
        if (presenter != null && fieldInfo != null) {
          presenter.getContract().submit(
             fieldInfo.getId(),
             startTime,
             endTime,
             count,
             purpose,
             TextUtils.isEmpty(binding.searchInput.getText())
                ? null
                : binding.searchInput.getText().toString()
          );
        }
      }
    } else if (v.getId() == R.id.left_icon) {
      // Stops at 1 so the count never drops below one booking.
      if (count <= 1) {
        return;
      }
      count -= 1;
      binding.countText.setText(String.valueOf(count));
    } else if (v.getId() == R.id.right_icon) {
      // Upper bound of 999 on the count.
      if (count >= 999) {
        return;
      }
      count += 1;
      binding.countText.setText(String.valueOf(count));
    } else if (v.getId() == R.id.start_time_text) {// 开始时间
      // The start picker works at hour resolution, matching the HH:00 text format used for both
      // times.
      DatePickerDialog datePicker = new DatePickerDialog.Builder()
         .title("")
         .setType(DisplayType.YEAR_MONTH_DAY_HOUR)
         .setSelectedColor(Color.parseColor("#D39339"))
         .setNormalColor(Color.parseColor("#7D868B"))
         .setOnDateSelectedListener(new OnDateSelectedListener() {
           @Override
           public void onDateSelected(DatePickerDialog picker, long dateMillis) {
             // A new start clears an end that is no longer after it, else recomputes the total.
             setStartTime(SpaceSubmitActivity.this, dateMillis);
             SpaceSubmitActivity.getBinding(SpaceSubmitActivity.this).startTimeText
                     .setText(DateUtils.formatMillis(
                             getStartTime(SpaceSubmitActivity.this), "yyyy-MM-dd HH:00"));
             if (getEndTime(SpaceSubmitActivity.this) > 0) {
               if (getEndTime(SpaceSubmitActivity.this) <= dateMillis) {
                 setEndTime(SpaceSubmitActivity.this, 0);
                 SpaceSubmitActivity.getBinding(SpaceSubmitActivity.this).endTimeText.setText("");
               } else {
                 recalculateTotal(SpaceSubmitActivity.this);
               }
             }
           }
         }).build();
      datePicker.show(getSupportFragmentManager(), "date");
    } else if (v.getId() == R.id.end_time_text) {// 结束时间
      // The end picker needs a start to compare against, so it is refused until one is chosen.
      if (startTime <= 0) {
        ToastUtils.show("请先选择开始时间");
        return;
      }
      DatePickerDialog datePicker = new DatePickerDialog.Builder()
         .title("")
         .setType(DisplayType.YEAR_MONTH_DAY_HOUR)
         .setOnDateSelectedListener(new OnDateSelectedListener() {
           @Override
           public void onDateSelected(DatePickerDialog picker, long dateMillis) {
               // An end at or before the start is rejected with a toast, and any earlier end is
               // kept.
               if(dateMillis <= getStartTime(SpaceSubmitActivity.this)){
                 ToastUtils.show("结束时间应大于开始时间");
               }else {
                 setEndTime(SpaceSubmitActivity.this, dateMillis);
                 SpaceSubmitActivity.getBinding(SpaceSubmitActivity.this).endTimeText
                         .setText(DateUtils.formatMillis(
                                 getEndTime(SpaceSubmitActivity.this), "yyyy-MM-dd HH:00"));
                 // A valid end time triggers the total, as does a new start before a kept end.
                 recalculateTotal(SpaceSubmitActivity.this);
               }
           }
         })
         .setSelectedColor(Color.parseColor("#D39339"))
         .setNormalColor(Color.parseColor("#7D868B"))
         .build();
      datePicker.show(getSupportFragmentManager(), "date");
    } else if (v.getId() == R.id.purpose_text) {
      // Nothing to pick when fieldInfo had no purposes.
      if (purposes == null || purposes.length == 0) {
        return;
      }

      PickerDialog dialog = new PickerDialog(SpaceSubmitActivity.this)
         .setTitle("用途")
         .setPickerInfos(purposes)
         .setListener(new PickerDialog.OnPickerSelectedListener() {
           @Override
           public void onItemHighlighted(PickerInfo selected) {

           }

           @Override
           public void onItemSelected(PickerInfo selected) {
             // The chosen value becomes both the purpose sent on submit and the row's text.
             setPurpose(SpaceSubmitActivity.this, selected.getValue());
             getBinding(SpaceSubmitActivity.this).purposeText.setText(selected.getValue());
           }
         });
      dialog.show();
    }
  }

  /**
   * Order matters: the binding must exist before listeners are attached, and inject must fill
   * fieldInfo before initData reads it.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DetailPageBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    bindListeners();
    ARouter.getInstance().inject(this);
    initData();
  }

  @Override
  public boolean isLoadingEnabled() {
    return true;
  }
}
