/*
 * Gives typed access to the banner_list_active layout: a LinearLayout root and five required child
 * views. Both inflate overloads end in bind, and bind is the only place an instance is made. It
 * looks each ID up under the root in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. All references are final and set once.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

/**
 * Typed view references for R.layout.banner_list_active. Several fields are named differently from
 * the IDs they read.
 */
public final class BannerListActiveBinding implements ViewBinding {

    /**
     * Reached only through getRoot; it is the same view handed to bind, cast to LinearLayout.
     */
    @NonNull

    private final LinearLayout rootLayout;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView headerLabel;

    @NonNull
    public final TextView footerLabel;

    private BannerListActiveBinding(@NonNull LinearLayout rootLayout,@NonNull Banner bannerView,@NonNull RecyclerView itemList,@NonNull DefaultToolbar toolbar,@NonNull TextView headerLabel,@NonNull TextView footerLabel) {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.headerLabel = headerLabel;
        this.footerLabel = footerLabel;
    }

    @Override

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BannerListActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerListActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, but returns
        // the layout's own root rather than parent, which bind needs for its cast. When
        // attachToParent is true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.banner_list_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerListActiveBinding bind(@NonNull View rootView) {

        // Assigned before each lookup so that after a break it still holds the ID that failed: if
        // banner_view, content_list and header_toolbar resolve but header_label does not, the
        // message names header_label.
        int id;
        missingId: {
            id = R.id.banner_view;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.content_list;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.header_toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.header_label;
            TextView headerLabel = rootView.findViewById(id);
            if (headerLabel == null) {
                break missingId;
            }

            id = R.id.bottom_label;
            TextView footerLabel = rootView.findViewById(id);
            if (footerLabel == null) {
                break missingId;
            }

            return new BannerListActiveBinding((LinearLayout) rootView, bannerView, itemList, toolbar, headerLabel, footerLabel);
        }
        // Reached only on a failed lookup, since success returns inside the block; getResourceName
        // turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
