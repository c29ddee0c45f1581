/*
 * Turns the club_card_row layout into an object with typed fields. inflate builds the view tree,
 * and bind then looks up three required children by id and stores them beside the CardView root.
 * If any child is missing, construction stops with a NullPointerException that names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    /**
     * Private, so the only way to get an instance is through bind, after each view has been
     * checked for null.
     */
    private CardRowBinding(@NonNull CardView rootView, @NonNull View divider,
            @NonNull LinearLayout container, @NonNull TextView label) {
        this.rootView = rootView;
        this.divider = divider;
        this.container = container;
        this.label = label;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build the root's
        // layout params from it. Attaching is done by hand below, so bind gets the layout root
        // rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(AppResources.LayoutResources.club_card_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AppResources.IdResources.I9;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.IdResources.na;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = AppResources.IdResources.dl;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The cast means bind throws ClassCastException for a root that is not a CardView,
            // even when all three children are found.
            return new CardRowBinding((CardView) rootView, divider, container, label);
        }
        // If I9 and na are found but dl is not, id still holds dl here, and the message gives dl's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
