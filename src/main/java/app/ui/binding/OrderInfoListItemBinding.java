/*
 * Inflates or wraps user_order_info_list_item and keeps its key and value TextViews. The
 * constructor does both lookups, and bind only calls it. Nothing is checked, so a missing ID
 * leaves that field null instead of throwing.
 */
package app.ui.binding;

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
 * View binding of the user_order_info_list_item layout.
 */
public final class OrderInfoListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView valueText;

    private OrderInfoListItemBinding(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) rootView;
        keyText = rootView.findViewById(R.id.keyText);
        valueText = rootView.findViewById(R.id.value_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderInfoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.user_order_info_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderInfoListItemBinding bind(@NonNull View rootView) {
        // All lookup work happens in the constructor. bind adds no checks of its own.
        return new OrderInfoListItemBinding(rootView);
    }
}
