package com.xx.thy.weight.discussionavatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A row of small round avatars of the people who joined, each overlapping the one before.
 */
public class DiscussionAvatarView extends LinearLayout {

    private final int size;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    /** Adds the avatar at this image URL to the end of the row. */
    public void addData(String url) {
        ImageView avatar = new ImageView(getContext());
        LayoutParams params = new LayoutParams(size, size);
        if (getChildCount() > 0) params.leftMargin = -size / 3;
        addView(avatar, params);
        Glide.with(avatar).load(url).apply(RequestOptions.circleCropTransform()).into(avatar);
    }
}
