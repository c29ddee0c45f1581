package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_app_list_item_binding_base layout.
 */
public final class AppListItemBindingBase implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View a;
    @NonNull
    public final View app;
    @NonNull
    public final View setApp;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View v;

    private AppListItemBindingBase(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        a = rootView.findViewById(R.id.a);
        app = rootView.findViewById(R.id.app);
        setApp = rootView.findViewById(R.id.setApp);
        statusView = rootView.findViewById(R.id.statusView);
        subtitleView = rootView.findViewById(R.id.subtitleView);
        v = rootView.findViewById(R.id.v);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_app_list_item_binding_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppListItemBindingBase bind(@NonNull View rootView) {
        return new AppListItemBindingBase(rootView);
    }
}
