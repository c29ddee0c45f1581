/*
 * Builds a toolbar by inflating a fixed layout into this FrameLayout and keeping references to its
 * back, title, edit and share views and its content container. The constructor reads the XML
 * attributes once. The back button is shown by default with a fallback icon, edit and share are
 * hidden by default, share gets a fallback icon when shown, and the container background defaults
 * to white. After that, the setters and getters act on the kept child views, and each setter does
 * nothing when its view is missing. A bottom divider is not part of the layout and is added on
 * first request.
 */
package com.xx.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppResources;

import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class DefaultToolbar extends FrameLayout {
    private ImageView backView;
    private TextView editView;
    private ImageView shareView;
    private TextView titleView;
    private ConstraintLayout contentLayout;
    private View dividerView;

    public DefaultToolbar(Context context) {
        this(context, null);
    }

    public DefaultToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DefaultToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated views to the toolbar and returns the
        // toolbar itself, so the lookups below search its children.
        View layout = LayoutInflater.from(getContext()).inflate(AppResources.LayoutResources.default_toolbar, this);
        backView = layout.findViewById(AppResources.IdResources.iv_back);
        titleView = layout.findViewById(AppResources.IdResources.tv_title);
        shareView = layout.findViewById(AppResources.IdResources.iv_share);
        editView = layout.findViewById(AppResources.IdResources.tv_edit);
        contentLayout = layout.findViewById(AppResources.IdResources.cl_toolbar);
        // The TypedArray is recycled only after the last attribute read at the end of this method,
        // so any new read must go before that call.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.DefaultToolbar);
        /**返回键设置*/
        boolean backIsShow = typedArray.getBoolean(AppResources.Styleable.DefaultToolbar_showBack, true);
        backView.setVisibility(backIsShow ? View.VISIBLE : View.GONE);
        // The back drawable attribute is read only when the button is shown. With showBack false
        // it is ignored, and a later setBackViewVisible(true) reveals the button without any image
        // set by this code.
        if (backIsShow) {
            Drawable backDrawable = typedArray.getDrawable(AppResources.Styleable.DefaultToolbar_backDrawable);
            if (backDrawable == null) {
                backDrawable = ContextCompat.getDrawable(getContext(), AppResources.AppDrawable.ic_back);
            }
            backView.setImageDrawable(backDrawable);
        }
        // An absent title attribute yields null, which TextView shows as empty text.
        CharSequence title = typedArray.getText(AppResources.Styleable.DefaultToolbar_title);
        titleView.setText(title);

        boolean editIsShow = typedArray.getBoolean(AppResources.Styleable.DefaultToolbar_showEdit, false);
        editView.setVisibility(editIsShow ? View.VISIBLE : View.GONE);
        // The edit text is applied even when the button starts hidden, so a later
        // setEditViewVisible(true) shows it with this text.
        CharSequence editText = typedArray.getText(AppResources.Styleable.DefaultToolbar_editText);
        editView.setText(editText);
        /**分享键设置*/
        boolean shareIsShow = typedArray.getBoolean(AppResources.Styleable.DefaultToolbar_showShare, false);
        shareView.setVisibility(shareIsShow ? View.VISIBLE : View.GONE);
        if (shareIsShow) {
            Drawable shareDrawable = typedArray.getDrawable(AppResources.Styleable.DefaultToolbar_shareDrawable);
            if (shareDrawable == null) {
                shareDrawable = ContextCompat.getDrawable(getContext(), AppResources.AppDrawable.ic_share);
            }
            shareView.setImageDrawable(shareDrawable);
        }

        // The colour goes on the inner content layout, not on this frame, which is the same view
        // setToolbarColor changes.
        int toolbarColor = typedArray.getColor(AppResources.Styleable.DefaultToolbar_backgroundColor, Color.WHITE);
        contentLayout.setBackgroundColor(toolbarColor);
        typedArray.recycle();
    }

    /**
     * 设置Toolbar背景颜色
     */
    public DefaultToolbar setToolbarColor(@ColorInt int color) {
        // The child fields are filled in the constructor and stay null only when the layout lacks
        // the matching id. Returns this so calls can be chained.
        if (contentLayout != null) {
            contentLayout.setBackgroundColor(color);
        }
        return this;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button gives up its space; the edit and share
     * setters below do the same.
     */
    public void setBackViewVisible(boolean show) {
        if (backView == null) {
            return;
        }
        if (show) {
            backView.setVisibility(VISIBLE);
        } else {
            backView.setVisibility(GONE);
        }
    }

    public void setEditViewVisible(boolean show) {
        if (editView == null) {
            return;
        }
        if (show) {
            editView.setVisibility(VISIBLE);
        } else {
            editView.setVisibility(GONE);
        }
    }

    public void setShareViewVisible(boolean show) {
        if (shareView == null) {
            return;
        }
        if (show) {
            shareView.setVisibility(VISIBLE);
        } else {
            shareView.setVisibility(GONE);
        }
    }

    /**
     * The getters expose the child views so callers can attach click listeners or restyle them
     * directly.
     */
    public ImageView getBackView() {
        return backView;
    }

    public TextView getEditView() {
        return editView;
    }

    public ImageView getShareView() {
        return shareView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * The String and resource overloads of setEditText and setTitle all skip silently when their
     * view was not found.
     */
    public void setEditText(String text) {
        if (editView != null) {
            editView.setText(text);
        }
    }

    public void setEditText(@StringRes int resId) {
        if (editView != null) {
            editView.setText(resId);
        }
    }

    public void setTitle(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTitle(@StringRes int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    /** Shows or hides a thin line along the toolbar's bottom edge. */
    public void setDividerVisible(boolean show) {
        // The divider is created once and reused, so later calls only toggle its visibility.
        if (dividerView == null) {
            dividerView = new View(getContext());
            dividerView.setBackgroundColor(Color.parseColor("#FFE5E5E5"));
            // Added after the inflated layout, it spans the full width with a height of 1 pixel at
            // the bottom and is drawn over the content it overlaps.
            addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        }
        dividerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
