package com.xx.thy.module.mine.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xx.thy.R;

import java.util.List;

/**
 * Pager adapter that shows one string per page in a view_integral_item layout. Pages are created
 * on demand and removed on destroy.
 */
public class MineIntegralAdapter extends PagerAdapter {
    private Context context;
    private List<String> courses;

    public MineIntegralAdapter(Context context, List<String> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    //相当于getview
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and added to the container by hand just below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_integral_item, null);
        TextView tv_topic = (TextView) view.findViewById(R.id.tv_topic);
        tv_topic.bringToFront();
        tv_topic.setText(courses.get(position));
        container.addView(view);
        // The page view itself is the key object, so isViewFromObject can match by identity and
        // destroyItem can remove it directly.
        return view;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
