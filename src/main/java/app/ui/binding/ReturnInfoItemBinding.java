/*
 * Inflates or wraps user_return_info_item and keeps its four TextViews, named after top/bottom and
 * left/right positions. Both inflate overloads go through bind into the constructor, which casts
 * the root and looks up all four views. No lookup is checked, so a missing ID leaves that field
 * null.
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
 * View binding of the user_return_info_item layout.
 */
public final class ReturnInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomLeftText;
    @NonNull
    public final TextView bottomRightText;
    @NonNull
    public final TextView topLeftText;
    @NonNull
    public final TextView topRightText;

    /**
     * The four lookups don't depend on each other, and none stops the others, so their order has
     * no effect.
     */
    private ReturnInfoItemBinding(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) rootView;
        bottomLeftText = rootView.findViewById(R.id.bottomLeftText);
        bottomRightText = rootView.findViewById(R.id.bottomRightText);
        topLeftText = rootView.findViewById(R.id.topLeftText);
        topRightText = rootView.findViewById(R.id.topRightText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. A true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.user_return_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnInfoItemBinding bind(@NonNull View rootView) {
        // bind only forwards to the constructor, so it adds no checking.
        return new ReturnInfoItemBinding(rootView);
    }
}
