/*
 * Compound view for one price row, inflating a layout with a title, a price and an extra view into
 * itself. Its setters return the view so calls can be chained, and they skip null or empty text,
 * which leaves the previous value on screen.
 */
package com.xx.module.community.standard.repair.price;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SpanTextHelper;
import com.xx.module.community.R;

public class ItemView extends RelativeLayout {
    private TextView titleView, priceView;
    private View extraView;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors forward here; inflate attaches the layout directly to this
     * view.
     */
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.view_price_item, this);
        titleView = view.findViewById(R.id.item_title);
        priceView = view.findViewById(R.id.item_price);
        extraView = view.findViewById(R.id.item_extra);
    }

    public ItemView setStartPrice(String start) {
        if (priceView != null && !TextUtils.isEmpty(start)) {
            // The text is ¥, the value and a starting-price suffix, passed to SpanTextHelper with
            // the shown arguments; e.g. start "30" gives ¥30起步价 before styling.
            SpannableString display = SpanTextHelper.applyHeadTailSize("¥" + start + "起步价", 1, 12, 3, 10);
            priceView.setText(display);
        }
        return this;
    }

    public ItemView setPrice(String price) {
        if (priceView != null && !TextUtils.isEmpty(price)) {
            // Plain price with no styling; it replaces any start-price text set earlier.
            priceView.setText("¥" + price);
        }
        return this;
    }

    public ItemView setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }

    public ItemView setExtraVisible(boolean visible) {
        if (extraView != null) {
            // GONE rather than INVISIBLE, so a hidden extra view takes no space in the layout.
            extraView.setVisibility(visible ? VISIBLE : GONE);
        }
        return this;
    }
}
