/*
 * Lays out an icon beside a column holding a title over a subtitle, in the default horizontal
 * orientation, centred vertically. Everything is built in the constructor. The icon is loaded from
 * a URL through Glide, and the two texts are set directly.
 */
package com.xx.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * One tag of an activity's details: its icon beside a title and a subtitle below it.
 */
public class TagView extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;

    public TagView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // The icon is a 20 dp square. At density 2.0 that is 40 by 40 px.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        texts.addView(titleView);
        texts.addView(subtitleView);
        addView(texts);
    }

    public void loadIcon(String url) {
        // Glide loads the image asynchronously, so the icon appears after this call returns. A
        // later call on the same view replaces the earlier request.
        Glide.with(getContext()).load(url).into(iconView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }
}
