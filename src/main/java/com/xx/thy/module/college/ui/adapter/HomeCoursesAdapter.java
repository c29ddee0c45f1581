/*
 * Pages courses in a ViewPager using the same item layout, showing cover and title and opening
 * ChoiceInfoActivity with the course id on a cover tap. Each page is keyed by its own view, so
 * destroyItem removes exactly the object that instantiateItem returned.
 */
package com.xx.thy.module.college.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.college.bean.CourseActivesBean;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;

import java.util.List;

public class HomeCoursesAdapter extends PagerAdapter {
    private Context context;
    private List<CourseActivesBean> courses;

    public HomeCoursesAdapter(Context context, List<CourseActivesBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_activity_item, null);
        ImageView image = view.findViewById(R.id.iv_topic);
        TextView text = view.findViewById(R.id.tv_topic);
        // Unlike the activity pager, the cover load starts immediately inside instantiateItem
        // rather than being posted.
        PicassoImageLoader.loadImage(courses.get(position).getCoverImage(), image);
        text.setText(courses.get(position).getTitle());

        image.setOnClickListener(v -> {
            // courses is read at click time using the captured position, so the list must still
            // hold that index when the cover is tapped.
            context.startActivity(new Intent(context, ChoiceInfoActivity.class).putExtra("courseId", courses.get(position).getCourseId()));
        });
        container.addView(view);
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
