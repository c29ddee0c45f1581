/*
 * Binds the user_refresh_list layout to typed view fields: inflate builds the view tree from the
 * layout, bind wraps an existing root, and the constructor looks up each child by id once so
 * callers reach the views through the fields and getRoot.
 */
package app.client.feature.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.thy.R;

/**
 * View binding of the user_refresh_list layout.
 */
public final class RefreshListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    private RefreshListBinding(@NonNull View rootView) {
        // The root view must be a LinearLayout; any other root type throws ClassCastException
        // here.
        this.rootView = (LinearLayout) rootView;
        footerText = rootView.findViewById(R.id.footerText);
        hintText = rootView.findViewById(R.id.hint_text);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        rootLayout = rootView.findViewById(R.id.rootLayout);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout params;
        // attaching is done separately below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.user_refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        return new RefreshListBinding(rootView);
    }
}
