package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;

import app.club.AppResources;

/**
 * Holds the views of the comment list layout. Only bind creates it, and only after every lookup
 * came back non-null, so no field is ever null.
 */
public final class CommentListBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final CardView cardTop;

    @androidx.annotation.NonNull
    public final CardView cardBottom;

    @androidx.annotation.NonNull
    public final Group groupFirst;

    @androidx.annotation.NonNull
    public final Group groupSecond;

    @androidx.annotation.NonNull
    public final View dividerTop;

    @androidx.annotation.NonNull
    public final View dividerBottom;

    @androidx.annotation.NonNull
    public final RecyclerView listTop;

    @androidx.annotation.NonNull
    public final RecyclerView listBottom;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final DefaultToolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView timeText;

    @androidx.annotation.NonNull
    public final TextView countText;

    private CommentListBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull CardView cardTop,
            @androidx.annotation.NonNull CardView cardBottom, @androidx.annotation.NonNull Group groupFirst, @androidx.annotation.NonNull Group groupSecond,
            @androidx.annotation.NonNull View dividerTop, @androidx.annotation.NonNull View dividerBottom,
            @androidx.annotation.NonNull RecyclerView listTop, @androidx.annotation.NonNull RecyclerView listBottom,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull DefaultToolbar toolbar,
            @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull TextView timeText,
            @androidx.annotation.NonNull TextView countText) {
        this.rootView = rootView;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.listTop = listTop;
        this.listBottom = listBottom;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
    }

    /**
     * Returns the root view that bind was given, typed as LinearLayout.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout a() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CommentListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CommentListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets parent supply layout params while still
        // returning the layout root. With attach true, inflate would return parent instead, and
        // the LinearLayout cast in bind would fail.
        View root = inflater.inflate(AppResources.LayoutResources.comment_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CommentListBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id of the most recent lookup. After a break it names the first view
        // that was not found.
        int id;

        // Lookups run in a fixed order. The first null leaves the block, so only that one view is
        // reported even if later ones are also absent.
        missingId: {
            id = AppResources.IdResources.card_top;
            // findViewById also matches rootView itself. A view with this id but another type
            // throws ClassCastException here, not the exception below.
            CardView cardTop = rootView.findViewById(id);
            if (cardTop == null) {
                break missingId;
            }

            id = AppResources.IdResources.card_bottom;
            CardView cardBottom = rootView.findViewById(id);
            if (cardBottom == null) {
                break missingId;
            }

            id = AppResources.IdResources.group_first;
            Group groupFirst = rootView.findViewById(id);
            if (groupFirst == null) {
                break missingId;
            }

            id = AppResources.IdResources.group_second;
            Group groupSecond = rootView.findViewById(id);
            if (groupSecond == null) {
                break missingId;
            }

            id = AppResources.IdResources.divider;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = AppResources.IdResources.divider_bottom;
            View dividerBottom = rootView.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = AppResources.IdResources.list_top;
            RecyclerView listTop = rootView.findViewById(id);
            if (listTop == null) {
                break missingId;
            }

            id = AppResources.IdResources.list_bottom;
            RecyclerView listBottom = rootView.findViewById(id);
            if (listBottom == null) {
                break missingId;
            }

            id = AppResources.IdResources.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.IdResources.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.IdResources.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout this throws ClassCastException, even when every
            // child was found.
            return new CommentListBinding((LinearLayout) rootView, cardTop, cardBottom, groupFirst,
                    groupSecond, dividerTop, dividerBottom, listTop, listBottom, refreshLayout,
                    toolbar, titleText, subtitleText, timeText, countText);
        }
        // The message uses the resource entry name rather than the raw integer, so a missing view
        // can be traced to its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
