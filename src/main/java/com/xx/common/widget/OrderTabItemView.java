/*
 * Tab item that inflates its own layout and lets callers set its title text.
 */
package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.AppResources;

public class OrderTabItemView extends LinearLayout {

    public OrderTabItemView(Context context) {
        this(context, null);
    }

    public OrderTabItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderTabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's views as children and returns this
        // view, so the lookup below searches those children.
        View view = inflate(context, AppResources.AppLayout.order_tab_item_view, this);
        titleView = view.findViewById(AppResources.AppId.order_tab_title);
    }

    private TextView titleView;


    /**
     * Does nothing if the title view was not found; returns this so calls can be chained.
     */
    public OrderTabItemView setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }

        return this;
    }

}
