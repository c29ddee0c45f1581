/*
 * A text view that shows a whole-second countdown as "Ns" and, when the timer ends, calls the
 * optional OnFinishListener, reports completion of the task kind passed to startCountdown through
 * ApiClient, and then removes itself from its parent. The running flag makes startCountdown a
 * no-op while it is set; stopCountdown cancels the timer and clears that flag, while dismiss
 * cancels the timer and detaches the view. The CountDownTimer is the only shared timer state, and
 * the request callbacks reach it again through dismiss.
 */
package com.xx.common.widget.timer;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.binding.AppResources;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class TimerView extends AppCompatTextView {
    private CountDownTimer countDownTimer;
    /**
     * Task kind saved by startCountdown and sent by requestData when the countdown ends.
     */
    private int type;
    private OnFinishListener listener;
    /**
     * Set by startCountdown and cleared only by stopCountdown, so dismiss alone leaves it set.
     */
    private boolean running;

    public TimerView(@NonNull Context context, OnFinishListener listener) {
        this(context, null, listener);
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs, OnFinishListener listener) {
        this(context, attrs, 0, listener);
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, OnFinishListener listener) {
        super(context, attrs, defStyleAttr);
        this.listener = listener;
        initStyle();
    }

    private void initStyle() {
        setBackground(ContextCompat.getDrawable(getContext(), AppResources.AppDrawable.timer_background));
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#FFD6AE7B"));
        setTextSize(18);
    }

    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the reference means a second dismiss skips the cancel and only retries the
        // detach.
        countDownTimer = null;
        try {
            ViewParent parent = getParent();
            // The view is removed only when its parent is a ViewGroup, so an unattached view is
            // simply left as it is.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startCountdown(int seconds, final int type) {
        // Repeat calls are ignored until stopCountdown resets the flag, so a second timer is never
        // started over a live one.
        if (this.running) {
            return;
        }
        this.type = type;
        this.running = true;
        // For seconds = 5 the timer runs 6000 ms with a tick every 1000 ms; a tick at 4500 ms
        // remaining shows "4s" because the division truncates.
        this.countDownTimer = new CountDownTimer(1000 + seconds * 1000, 1000) {
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                // The listener runs before the network request, so it fires even if the request
                // later fails.
                requestData();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                setText(time+"s");
            }
        }.start();
    }

    // Reports the finished countdown, then removes the view whatever the result
    private void requestData() {
        try {
            // Both outcomes end in dismiss; on error the message is shown first, and an exception
            // while enqueuing is only printed, leaving the view attached.
            ApiClient.getInstance().getService().completePointsTask(type).enqueue(new ApiCallback<>(new SimpleCallback<String>() {
                @Override
                public void onError(int code, String exception) {
                    ToastUtils.show(exception);
                    dismiss();
                }

                @Override
                public void onSuccess(String data) {
                    dismiss();
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike dismiss, this keeps the view attached and clears running, so startCountdown can be
     * called again.
     */
    public void stopCountdown() {
        if (!running) {
            return;
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        this.running = false;
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
