/*
 * Inflates or wraps user_order_return_reason_item and keeps its single name TextView. Both inflate
 * overloads end in bind, which calls the constructor, and the constructor casts the root and looks
 * up the child. The lookup is unchecked, so a missing name_text leaves nameText null.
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
 * View binding of the user_order_return_reason_item layout.
 */
public final class OrderReturnReasonItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    private OrderReturnReasonItemBinding(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) rootView;
        nameText = rootView.findViewById(R.id.name_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.user_order_return_reason_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReturnReasonItemBinding bind(@NonNull View rootView) {
        // bind does no checking of its own; all lookup happens in the constructor.
        return new OrderReturnReasonItemBinding(rootView);
    }
}
