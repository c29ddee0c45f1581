/*
 * Inflates or wraps the club_news_list layout and holds its root LinearLayout along with its
 * banner, list, refresh layout and toolbar. Both inflate overloads end in bind, which passes the
 * root to the private constructor. The constructor looks up each child by id once.
 */
package app.client.module.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;
import com.youth.banner.Banner;

/**
 * View binding of the club_news_list layout.
 */
public final class NewsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * The root must be a LinearLayout. Otherwise the cast throws ClassCastException before any
     * child is looked up.
     */
    private NewsListBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        banner = rootView.findViewById(R.id.banner);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back instead of parent, and parent only
        // supplies layout params. When attachToParent is true, the root is added by hand, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.club_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsListBinding bind(@NonNull View rootView) {
        return new NewsListBinding(rootView);
    }
}
