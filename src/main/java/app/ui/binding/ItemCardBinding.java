/*
 * Gives typed access to the views of the item_card layout. inflate creates the layout, optionally
 * attaches it and calls bind. bind checks seven child ids in a fixed order and either returns the
 * holder or throws naming the first missing id. The root ConstraintLayout is both rootView and
 * contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /** The exchange page's address card: shown while no address is chosen. */
    @NonNull
    public final View emptyView;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    /**
     * Private, so the only way to get an instance is bind, which has already checked each view.
     */
    private ItemCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout infoLayout,
            @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView timeText,
            @NonNull View emptyView, @NonNull TextView phoneText, @NonNull TextView addressText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.emptyView = emptyView;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. A true attachToParent with a null parent fails
        // in addView with NullPointerException.
        View root = inflater.inflate(AppResources.LayoutResources.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * rootView must be a ConstraintLayout or the cast throws ClassCastException before any lookup
     * runs.
     */
    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id
        int id;
        missingId: {
            // The root is reused as contentLayout instead of being looked up.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = AppResources.IdResources.info_layout;
            // Each result is cast to the declared type on assignment, so a view of another type
            // under this id throws ClassCastException rather than being reported missing.
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.IdResources.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = AppResources.IdResources.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.IdResources.empty_view;
            // Looked up as a plain View, so any view type carrying empty_view passes.
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = AppResources.IdResources.phone_text;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = AppResources.IdResources.address_text;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new ItemCardBinding((ConstraintLayout) rootView, contentLayout, infoLayout,
                    nameText, priceText, timeText, emptyView, phoneText, addressText);
        }
        // id is the first of the looked-up ids that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time with the resource name, rather than as a null field
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
