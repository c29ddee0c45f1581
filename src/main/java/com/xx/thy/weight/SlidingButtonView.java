/*
 * Turns a horizontal scroll view into a swipe-to-reveal row. Touch down and move are reported to
 * the listener. Lifting or cancelling the touch snaps the scroll fully open or fully closed
 * instead of letting the scroll view fling. The reveal width is the tv_delete child's width, read
 * whenever layout changes, and isOpen records the snapped state that closeMenu checks.
 */
package com.xx.thy.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.xx.thy.R;

/**
 * A row that slides left to show its buttons (the child tv_delete); it snaps open past half their
 * width and closed otherwise.
 */
public class SlidingButtonView extends HorizontalScrollView {

    public interface IonSlidingButtonListener {

        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }

    private IonSlidingButtonListener listener;
    private boolean isOpen = false;
    /**
     * Pixel width of tv_delete. It stays 0 until a changed layout finds that view, and stays 0 if
     * the view is absent.
     */
    private int slideWidth;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) listener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                changeScrollx();
                // Returning true without passing the release on keeps the scroll view's own fling
                // from overriding the snap.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Opens the buttons when they are more than half out, else closes them. */
    public void changeScrollx() {
        // The half is integer division: with slideWidth 120, a release at scrollX 60 opens and one
        // at 59 closes.
        if (getScrollX() >= slideWidth / 2) {
            smoothScrollTo(slideWidth, 0);
            isOpen = true;
            if (listener != null) listener.onMenuIsOpen(this);
        } else {
            smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    public void closeMenu() {
        if (!isOpen) return;
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Returns to the start whenever the bounds change, so a resized row does not keep an
            // old scroll offset.
            scrollTo(0, 0);
            View delete = findViewById(R.id.tv_delete);
            slideWidth = delete == null ? 0 : delete.getWidth();
        }
    }
}
