/*
 * Shows a sign-in calendar with a lottery button, a phase label and a live countdown to the end of
 * the current period. Sign-in info is requested on every onStart and on pull-to-refresh.
 * showSignInInfo stops the refresh spinner, and bindSignInData fills the views, stores the lottery
 * and rule URLs and restarts the countdown. CountDownHandler holds the activity weakly and calls
 * updateCountDown for each message 1. Each call redraws the text, decrements countDownSecond and
 * posts the next message one second later. onStop cancels pending ticks, and onDestroy clears and
 * drops the handler.
 */
package com.xx.module.club365.check_in2;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.SignInAppDto;

import app.base.BaseMvpActivity;
import app.callback2.ItemCallback;
import app.util.DimenUtils;
import app.util.RoundBackgroundSpan;
import app.core.module.club.R;
import app.club.signin.checkin2.CheckInContract2;
import app.club.signin.checkin2.CheckInPresenter2;
import app.club.signin.checkin2.SignInCalendarAdapter;
import app.ui.binding2.RefreshRecyclerBinding;

import java.lang.ref.WeakReference;

@Route(path = "/club/check/in/CheckInActivity2")
public class CheckInActivity2 extends BaseMvpActivity<CheckInPresenter2, CheckInContract2.View2>
    implements View.OnClickListener,
    ItemCallback,
    OnRefreshListener {
  private RefreshRecyclerBinding binding;
  /**
   * Corner radius in pixels for the countdown number badges, set in onCreate from 3dp.
   */
  private int radius;

  private String lotteryUrl;
  private String ruleUrl;
  private SignInCalendarAdapter signInAdapter;
  /**
   * Created on the first bindSignInData; null before any data arrives and after onDestroy.
   */
  private CheckInActivity2.CountDownHandler countDownHandler;
  /**
   * Seconds left in the period, taken from the latest sign-in data and lowered by one per tick.
   */
  private long countDownSecond;

  // Shows the remaining time and ticks again after one second until the period ends
  private void updateCountDown() {
    if (countDownSecond > 0) {
      // Example: 90061 s gives 1 day (remainder 3661), 1 hour (remainder 61), 1 minute and 1
      // second; a zero day, hour or minute is left out, so 3605 s reads 本期1时5秒后结束.
      int sec = (int) (countDownSecond % 60);
      int min = (int) (countDownSecond % 3600 / 60);
      int hour = (int) (countDownSecond % 86400 / 3600);
      int day = (int) (countDownSecond / 86400);
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append("本期");
      if (day > 0) {
        SpannableString secondStr = new SpannableString(String.valueOf(day));
        RoundBackgroundSpan span =
            new RoundBackgroundSpan(Color.parseColor("#FFECA74E"), Color.WHITE, radius);
        secondStr.setSpan(span, 0, secondStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(secondStr).append("天");
      }
      if (hour > 0) {
        SpannableString secondStr = new SpannableString(String.valueOf(hour));
        RoundBackgroundSpan span =
            new RoundBackgroundSpan(Color.parseColor("#FFECA74E"), Color.WHITE, radius);
        secondStr.setSpan(span, 0, secondStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(secondStr).append("时");
      }
      if (min > 0) {
        SpannableString secondStr = new SpannableString(String.valueOf(min));
        RoundBackgroundSpan span =
            new RoundBackgroundSpan(Color.parseColor("#FFECA74E"), Color.WHITE, radius);
        secondStr.setSpan(span, 0, secondStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(secondStr).append("分");
      }
      // Seconds are always shown, even at zero, so 60 s reads 本期1分0秒后结束.
      SpannableString secondStr = new SpannableString(String.valueOf(sec));
      RoundBackgroundSpan span =
          new RoundBackgroundSpan(Color.parseColor("#FFECA74E"), Color.WHITE, radius);
      secondStr.setSpan(span, 0, secondStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.append(secondStr).append("秒后结束");
      binding.timeText.setText(builder);
      // The value is decremented after drawing, and the next tick is queued; this repeats until
      // the count reaches zero.
      countDownSecond = countDownSecond - 1;
      countDownHandler.sendEmptyMessageDelayed(1, 1000);
    } else {
      // At zero or below, the end text is shown and no further tick is queued.
      binding.timeText.setText("本期已结束");
      countDownHandler.removeMessages(1);
    }
  }

  private void bindSignInData(SignInAppDto data) {
    // Enabled only when a draw is available; a lottery tap also needs a non-empty lotteryUrl.
    binding.titleText.setEnabled(data.isLuckDraw());

    lotteryUrl = data.getLotteryUrl();
    ruleUrl = data.getRuleUrl();
    // Example: a count of 3 shows 立即抽奖（3次）, while 0 shows the bare label.
    if (data.getLuckDrawCount() > 0) {
      binding.titleText.setText("立即抽奖（" + data.getLuckDrawCount() + "次）");
    } else {
      binding.titleText.setText("立即抽奖");
    }
    binding.countText.setText(data.getPhaseText());
    signInAdapter.setSignInData(data.getItems(), data.getSignLotterRule());
    countDownSecond = data.getCountDownSecond();
    // An existing handler is reused with its pending tick dropped, so two tick chains never run at
    // once and count down twice per second.
    if (countDownHandler == null) {
      countDownHandler = new CheckInActivity2.CountDownHandler(this);
    } else {
      countDownHandler.removeMessages(1);
    }
    // Draws the new time at once instead of waiting one second.
    updateCountDown();
  }

  @Override
  public CheckInContract2.View2 createContract() {
    return new CheckInContract2.View2() {
      @Override
      public void showSignInText() {}

      @Override
      public void showSignInInfo(SignInAppDto result) {
        // A null result only stops the spinner, leaving the previous data and countdown running.
        binding.refreshLayout.finishRefresh();
        if (result != null) {
          bindSignInData(result);
        }
      }
    };
  }

  @Override
  public CheckInPresenter2 createPresenter() {
    return new CheckInPresenter2();
  }

  @Override
  public boolean isLoadingEnabled() {
    return true;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    if (presenter != null) {
      presenter.getModel().loadSignInInfo();
    }
  }

  @Override
  public void onItem(int index, Object data) {
    if (presenter != null) {
      // Any calendar tap requests sign-in text, whose callback here is empty.
      presenter.getModel().loadSignInText();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.back_icon) {
      finish();
    } else if (v.getId() == R.id.heading_text) {
      if (!TextUtils.isEmpty(lotteryUrl)) {
        ARouter.getInstance()
            .build("/base/webview/WebViewActivity")
            .withString("url", lotteryUrl)
            .navigation();
      }
    } else if (v.getId() == R.id.subtitle_text) {
      // With no rule URL loaded, the tap is ignored.
      if (TextUtils.isEmpty(ruleUrl)) {
        return;
      }
      ARouter.getInstance()
          .build("/base/webview/WebViewActivity")
          .withString("url", ruleUrl)
          .navigation();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = RefreshRecyclerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    radius = DimenUtils.dpToPx(3);
    binding.backIcon.setOnClickListener(this);
    binding.subtitleText.setOnClickListener(this);
    binding.titleText.setOnClickListener(this);
    binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
    binding.refreshLayout.setOnRefreshListener(this);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    binding.recyclerView.setLayoutManager(gridLayoutManager);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Position 7 spans two of the three columns and every other cell spans one, so positions 6
        // and 7 fill the third row exactly.
        if (position == 7) {
          return 2;
        }
        return 1;
      }
    });

    // Passing this as the ItemCallback routes calendar taps to onItem.
    signInAdapter = new SignInCalendarAdapter(this, this);
    // No load happens here; the first request comes from onStart.
    binding.recyclerView.setAdapter(signInAdapter);
  }

  @Override
  public void onDestroy() {
    if (countDownHandler != null) {
      // The null token removes every pending message and callback, so no tick runs after
      // destruction.
      countDownHandler.removeCallbacksAndMessages(null);
      countDownHandler = null;
    }
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (presenter != null) {
      presenter.getModel().loadSignInInfo();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (countDownHandler != null) {
      // Only pending ticks are cancelled and the handler is kept; the reload in onStart calls
      // bindSignInData, which restarts the countdown with fresh seconds.
      countDownHandler.removeMessages(1);
    }
  }

  /**
   * Static with a weak reference, so queued delayed messages do not keep a finished activity
   * reachable.
   */
  public static class CountDownHandler extends Handler {
    private WeakReference<CheckInActivity2> activityRef;

    public CountDownHandler(CheckInActivity2 activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      CheckInActivity2 activity = activityRef.get();
      // Once the activity has been collected, the message is dropped and no further tick is
      // scheduled.
      if (activity != null) {
        activity.updateCountDown();
      }
    }
  }
}
