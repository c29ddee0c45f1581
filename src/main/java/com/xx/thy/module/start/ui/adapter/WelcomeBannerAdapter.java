/*
 * Feeds a ViewPager with welcome images that seem to loop without end. It reports a huge page
 * count and maps each page position onto the bean list by modulo. For each page it inflates a
 * fresh view and loads that bean's image into it through PicassoImageLoader.
 */
package com.xx.thy.module.start.ui.adapter;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.lc.lib.utils.PicassoImageLoader;
import com.xx.thy.R;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public class WelcomeBannerAdapter extends PagerAdapter {
    private Context context;
    private List<IndexSetList> beans;
    public WelcomeBannerAdapter(Context context, List<IndexSetList> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A near-endless count lets the pager keep scrolling, while the modulo in instantiateItem
        // repeats the real items.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the page index onto the list; for example, position 7 with 3 beans gives index 1.
        // An empty list makes this modulo throw ArithmeticException.
        int newPosition = position%beans.size();
        if(newPosition < 0){
            newPosition += beans.size();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_welcome_banner,null);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_topic);
        PicassoImageLoader.loadWelcomeImage(beans.get(newPosition).getImage(),ivImage);
        // 如果View已经在之前添加到了一个父组件，则必须先remove，否则会抛出IllegalStateException。
        ViewParent vp = ivImage.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        container.addView(view);              //添加页卡
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
