package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.club.AppResources;

/**
 * Binding rooted at a FrameLayout. All ten child fields are non-null, because bind throws before
 * construction if any lookup fails.
 */
public final class ProfileHeaderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView avatarImage;

    @androidx.annotation.NonNull
    public final ImageView coverImage;

    @androidx.annotation.NonNull
    public final ImageView backImage;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView nameText;

    @androidx.annotation.NonNull
    public final TextView bioText;

    @androidx.annotation.NonNull
    public final TextView followText;

    @androidx.annotation.NonNull
    public final TextView fansText;

    @androidx.annotation.NonNull
    public final TextView countText;

    private ProfileHeaderBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull ImageView avatarImage,
            @androidx.annotation.NonNull ImageView coverImage, @androidx.annotation.NonNull ImageView backImage,
            @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
            @androidx.annotation.NonNull TextView nameText, @androidx.annotation.NonNull TextView bioText, @androidx.annotation.NonNull TextView followText,
            @androidx.annotation.NonNull TextView fansText, @androidx.annotation.NonNull TextView countText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followText = followText;
        this.fansText = fansText;
        this.countText = countText;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout a() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind gets the inflated root. Passing parent only supplies
        // its layout params.
        View root = inflater.inflate(AppResources.LayoutResources.profile_header, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ProfileHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        // On each break, id holds the lookup that failed. Only the first missing view is reported,
        // in this order.
        missingId: {
            id = AppResources.IdResources.left_icon;
            // findViewById searches rootView and its descendants. A match of another type throws
            // ClassCastException instead of the missing-view exception.
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.back_image;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.recycler_list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResources.IdResources.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.header_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.IdResources.bio_text;
            TextView bioText = rootView.findViewById(id);
            if (bioText == null) {
                break missingId;
            }

            id = AppResources.IdResources.follow_text;
            TextView followText = rootView.findViewById(id);
            if (followText == null) {
                break missingId;
            }

            id = AppResources.IdResources.fans_text;
            TextView fansText = rootView.findViewById(id);
            if (fansText == null) {
                break missingId;
            }

            id = AppResources.IdResources.time_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a FrameLayout.
            return new ProfileHeaderBinding((FrameLayout) rootView, avatarImage, coverImage,
                    backImage, recyclerView, refreshLayout, nameText, bioText, followText, fansText,
                    countText);
        }
        // The resource entry name, not the integer, goes into the message so the missing layout id
        // can be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
