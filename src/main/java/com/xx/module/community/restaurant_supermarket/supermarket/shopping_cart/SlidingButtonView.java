/*
 * A horizontal scroll view that reveals a row's side menu when the user swipes. When the finger
 * lifts, it snaps fully open or fully closed depending on whether it has scrolled past half of
 * slideWidth. It reports touches and openings to a listener, which must be set before any touch or
 * open because it is called without a null check. contentView is looked up once during the first
 * measure. Every changed layout refreshes slideWidth and resets the view to closed.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.xx.module.community.R;

/**
 * 侧滑按钮
 */

public class SlidingButtonView extends HorizontalScrollView {
    private SlidingButtonListener listener;
    private Boolean isOpen = false;//按钮是否打开
    /**
     * Scroll distance of a fully open menu, taken from the width of content_layout on each layout
     * change.
     */
    private int slideWidth;


    /**
     * Makes the content_layout lookup in onMeasure run only once.
     */
    private Boolean initialized = false;


    private LinearLayout contentView; //子View


    public interface SlidingButtonListener {

        void onMenuOpened(View view);//打开左滑菜单

        void onSlidingTouch(SlidingButtonView slidingButtonView);//侧滑中
    }


    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //关闭越界滚动效果
        setOverScrollMode(OVER_SCROLL_NEVER);


    }



    @Override
    public void onScrollChanged(int left, int t, int oldl, int oldt) {
        super.onScrollChanged(left, t, oldl, oldt);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {

                listener.onSlidingTouch(this);
                //准备滑动
                break;

            }
            case MotionEvent.ACTION_MOVE: {

                //滑动中
                listener.onSlidingTouch(this);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                //手指离开，完成滑动
                snapToNearest();//自动滚回边界
                // Skips HorizontalScrollView's own release handling, so only snapToNearest decides
                // where the view ends up.
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 自动滚回边界，更改isOpen状态
     */
    public void snapToNearest() {
        // With slideWidth 200, a scroll position of 100 or more opens the menu to 200, and 99 or
        // less closes it to 0.
        if (getScrollX() >= slideWidth / 2) {
            smoothScrollTo(slideWidth, 0);
            isOpen = true;
            //打开了滑动菜单
            listener.onMenuOpened(this);
        } else {
            smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {

        this.listener = listener;
    }

    public void closeMenu() {
        //不管左滑右滑 直接关闭
        if (!isOpen) {
            return;
        }
        smoothScrollTo(0, 0);
        isOpen = false;

    }

    public void openMenu() {
        if (isOpen) {
            return;
        }
        smoothScrollTo(slideWidth, 0);
        isOpen = true;
        //打开了滑动菜单
        listener.onMenuOpened(this);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // A new layout may have a different width, so the view returns to closed before
            // slideWidth is re-read.
            this.scrollTo(0, 0);
            isOpen = false;

            //滑动距离取子布局的宽度
            slideWidth = contentView.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!initialized) {
            //加载子view
            contentView = (LinearLayout) findViewById(R.id.content_layout);

            initialized = true;
        }
    }

}
