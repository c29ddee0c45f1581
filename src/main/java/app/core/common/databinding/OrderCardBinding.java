/*
 * Holds typed references to the views of the club_order_card layout. Each view is looked up once
 * when the binding is created, so callers reach the title, count, list and the add and remove
 * controls as fields instead of through repeated lookups.
 */
package app.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the club_order_card layout: one participant's card of booking fields.
 */
public final class OrderCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addButton;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView removeButton;
    @NonNull
    public final LinearLayout removeContainer;
    @NonNull
    public final TextView titleText;

    /**
     * The root must be a LinearLayout, since the cast throws ClassCastException for any other
     * view.
     */
    private OrderCardBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        addButton = rootView.findViewById(R.id.add_button);
        cardList = rootView.findViewById(R.id.card_list);
        countText = rootView.findViewById(R.id.count_text);
        removeButton = rootView.findViewById(R.id.remove_button);
        removeContainer = rootView.findViewById(R.id.remove_container);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent's layout parameters apply, while
        // attaching is left to the next step.
        View root = inflater.inflate(R.layout.club_order_card, parent, false);
        // When attaching, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCardBinding bind(@NonNull View rootView) {
        return new OrderCardBinding(rootView);
    }
}
