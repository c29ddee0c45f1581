/*
 * Sizes the pager to the height of its current page instead of using the parent's measure spec,
 * with a floor of 200dp. It reaches the page through the adapter. It only resizes when the adapter
 * is a FragmentPagerAdapter whose current fragment already has a view. In every other case, or on
 * any error, it falls back to ViewPager's normal measuring.
 */
package com.xx.thy.module.college.ui.fragment;

import android.content.Context;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.xx.thy.module.newmall.base.util.UIUtils;

public class FragmentViewpager extends ViewPager {

    public FragmentViewpager(Context context) {
        super(context);
    }

    public FragmentViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final String TAG="FragmentViewpager";
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(getAdapter()==null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        try{
            // Any other adapter type throws ClassCastException here, and the catch below then
            // measures the default way.
            FragmentPagerAdapter fragment = (FragmentPagerAdapter)getAdapter();
            View item = fragment.getItem(getCurrentItem()).getView();
            if(item==null){
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            int height =0;
            // An UNSPECIFIED height lets the page report its full content height instead of being
            // clipped to the parent's limit.
            item.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            height =item.getMeasuredHeight();
            // at least 200dp tall, otherwise the current page's own height
            height = Math.max(UIUtils.dip2px(200),height);
            // EXACTLY fixes the pager at that height whatever the parent allowed; e.g. a page
            // measuring 150dp yields 200dp, and one measuring 600dp yields 600dp.
            heightMeasureSpec =MeasureSpec.makeMeasureSpec(
                    height,
                    MeasureSpec.EXACTLY);
            Log.e(TAG, "onMeasure: current item = "+getCurrentItem() );
            Log.e(TAG, "onMeasure: height = "+height );
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }catch (Throwable e){
            e.printStackTrace();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
