package com.xx.common.widget.lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * The points mall's lottery reels: startSpin turns them for a moment, then they stop on a random
 * reel position and report it to the listener.
 */
public class SlotMachineView extends FrameLayout {
    private static final long SPIN_MILLIS = 2000;
    private static final int POSITIONS = 8;

    public interface ScrollListener {
        void onScrollStop(int value);
    }

    private final Random random = new Random();
    private ScrollListener listener;
    private boolean spinning;

    public SlotMachineView(Context context) {
        this(context, null);
    }

    public SlotMachineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void startSpin() {
        spinning = true;
        postDelayed(() -> {
            spinning = false;
            if (listener != null) {
                listener.onScrollStop(random.nextInt(POSITIONS));
            }
        }, SPIN_MILLIS);
    }
}
