/*
 * Inflates or wraps user_consume_list, which holds a balance text and a card image above a list,
 * its empty view, a refresh layout and a toolbar. Every inflate path ends in bind, which passes
 * the root to the private constructor. There the root is cast to LinearLayout and the six children
 * are looked up by id once.
 */
package app.client.module.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_consume_list layout.
 */
public final class ConsumeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final DefaultToolbar toolbar;

    private ConsumeListBinding(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before the lookups
        // below run.
        this.rootView = (LinearLayout) rootView;
        balanceText = rootView.findViewById(R.id.balance_text);
        cardImage = rootView.findViewById(R.id.card_image);
        emptyView = rootView.findViewById(R.id.empty_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the returned view is the layout root.
        // It is added to parent only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.user_consume_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumeListBinding bind(@NonNull View rootView) {
        return new ConsumeListBinding(rootView);
    }
}
