/*
 * Gives typed access to the toolbar_form layout: a ConstraintLayout root with a card, two text
 * inputs, a divider, a toolbar and five labels. Each inflate overload inflates the layout,
 * optionally attaches it, and passes the root to bind. bind resolves the ten IDs in sequence and
 * throws a NullPointerException naming the first ID it cannot find, so no returned instance holds
 * a null reference. References are final and set once by the private constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.R;
import com.xx.common.widget.DefaultToolbar;

public final class ToolbarFormBinding implements ViewBinding {

    /**
     * Kept private; getRoot exposes it typed as ConstraintLayout.
     */
    @NonNull

    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    /**
     * titleInput and contentInput are EditText, so the typed text can be read from them directly
     * without a cast.
     */
    @NonNull
    public final EditText titleInput;

    @NonNull
    public final EditText contentInput;

    /**
     * Held as plain View; only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final TextView actionLabel;

    /**
     * Positional parameters, with several TextViews in a row; the argument order in bind must
     * match this list or fields point at the wrong views.
     */
    private ToolbarFormBinding(@NonNull ConstraintLayout rootLayout,@NonNull CardView cardView,@NonNull EditText titleInput,@NonNull EditText contentInput,@NonNull View divider,@NonNull DefaultToolbar toolbar,@NonNull TextView titleLabel,@NonNull TextView subtitleLabel,@NonNull TextView hintLabel,@NonNull TextView footerLabel,@NonNull TextView actionLabel) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.divider = divider;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.footerLabel = footerLabel;
        this.actionLabel = actionLabel;
    }

    @Override

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates without a parent or attaching, so parent-derived layout params
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than parent, which the cast in
        // bind relies on; attaching follows separately and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toolbar_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarFormBinding bind(@NonNull View rootView) {

        // Updated before each lookup so that a break leaves the failing ID here. If card_view
        // through toolbar resolve but title_label does not, the exception names title_label.
        int id;
        missingId: {
            // When several IDs are absent, only the first in this order is reported.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.title_input;
            EditText titleInput = rootView.findViewById(id);
            if (titleInput == null) {
                break missingId;
            }

            id = R.id.content_input;
            EditText contentInput = rootView.findViewById(id);
            if (contentInput == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleLabel = rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.subtitle_label;
            TextView subtitleLabel = rootView.findViewById(id);
            if (subtitleLabel == null) {
                break missingId;
            }

            id = R.id.hint_label;
            TextView hintLabel = rootView.findViewById(id);
            if (hintLabel == null) {
                break missingId;
            }

            id = R.id.footer_label;
            TextView footerLabel = rootView.findViewById(id);
            if (footerLabel == null) {
                break missingId;
            }

            id = R.id.action_label;
            TextView actionLabel = rootView.findViewById(id);
            if (actionLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new ToolbarFormBinding((ConstraintLayout) rootView, cardView, titleInput, contentInput, divider, toolbar, titleLabel, subtitleLabel, hintLabel, footerLabel, actionLabel);
        }
        // Reached only on a failed lookup; getResourceName supplies the readable ID name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
