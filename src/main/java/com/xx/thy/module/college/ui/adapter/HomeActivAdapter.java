/*
 * Pages course or activity cards in a ViewPager, inflating one view per CourseActivesBean with its
 * cover and title. Tapping the cover opens ChoiceInfoActivity for that course. Each page view is
 * its own key object, which isViewFromObject and destroyItem rely on.
 */
package com.xx.thy.module.college.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.cardview.widget.CardView;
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

public class HomeActivAdapter extends PagerAdapter {
    private Context context;
    private List<CourseActivesBean> beans;

    public HomeActivAdapter(Context context, List<CourseActivesBean> beans) {
        this.context = context;
        this.beans = beans;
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
        CardView cardView = view.findViewById(R.id.cv);
        // Raises the card above its siblings in its parent's drawing order.
        cardView.bringToFront();
        // Posting to the main looper defers the cover load until after this call returns. position
        // is captured, so the list must still hold that index when the posted task runs and when
        // the image is tapped.
        new Handler(Looper.getMainLooper()).post(() -> PicassoImageLoader.loadImage(beans.get(position).getCoverImage(), image));
        text.setText(beans.get(position).getTitle());

        image.setOnClickListener(v -> {
            context.startActivity(new Intent(context, ChoiceInfoActivity.class).putExtra("courseId", beans.get(position).getCourseId()));
        });
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
