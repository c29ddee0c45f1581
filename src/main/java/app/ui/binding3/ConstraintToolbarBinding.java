package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.community.R2;
import com.xx.common.widget.DefaultToolbar;

/**
 * app/ui/binding3/ConstraintToolbarBinding
 */
public final class ConstraintToolbarBinding implements androidx.viewbinding.ViewBinding {

    @d.b.j0
    private final ConstraintLayout rootView;

    @d.b.j0
    public final CardView cardView;

    @d.b.j0
    public final EditText firstEditText;

    @d.b.j0
    public final EditText secondEditText;

    @d.b.j0
    public final View dividerView;

    @d.b.j0
    public final DefaultToolbar toolbar;

    @d.b.j0
    public final TextView firstLabel;

    @d.b.j0
    public final TextView secondLabel;

    @d.b.j0
    public final TextView thirdLabel;

    @d.b.j0
    public final TextView fourthLabel;

    @d.b.j0
    public final TextView fifthLabel;

    /**
     * Private; bind is the only caller and supplies eleven views already checked for null.
     */
    private ConstraintToolbarBinding(@d.b.j0 ConstraintLayout rootView,
                                     @d.b.j0 CardView cardView,
                                     @d.b.j0 EditText firstEditText,
                                     @d.b.j0 EditText secondEditText,
                                     @d.b.j0 View dividerView,
                                     @d.b.j0 DefaultToolbar toolbar,
                                     @d.b.j0 TextView firstLabel,
                                     @d.b.j0 TextView secondLabel,
                                     @d.b.j0 TextView thirdLabel,
                                     @d.b.j0 TextView fourthLabel,
                                     @d.b.j0 TextView fifthLabel) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    /**
     * Returns the root handed to bind, typed as ConstraintLayout.
     */
    @Override
    @d.b.j0
    public ConstraintLayout a() {
        return rootView;
    }

    @d.b.j0
    public static ConstraintToolbarBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.b.j0
    public static ConstraintToolbarBinding inflate(@d.b.j0 LayoutInflater inflater,
                                                   @d.b.k0 ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, not parent, so bind searches the right tree;
        // parent only supplies layout params.
        View root = inflater.inflate(R2.Layout.constraintToolbar, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.b.j0
    public static ConstraintToolbarBinding bind(@d.b.j0 View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Checked in field order; the first missing view ends the block and is the only one
            // reported.
            id = R2.Id.toolbarCard;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R2.Id.toolbarFirstEdit;
            EditText firstEditText = rootView.findViewById(id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R2.Id.toolbarSecondEdit;
            EditText secondEditText = rootView.findViewById(id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R2.Id.toolbarDivider;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // findViewById casts to the assigned type, so a view with this id that is not a
            // DefaultToolbar throws ClassCastException rather than reaching the null check.
            id = R2.Id.toolbar;
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R2.Id.toolbarFirstLabel;
            TextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R2.Id.toolbarSecondLabel;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R2.Id.toolbarThirdLabel;
            TextView thirdLabel = rootView.findViewById(id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R2.Id.toolbarFourthLabel;
            TextView fourthLabel = rootView.findViewById(id);
            if (fourthLabel == null) {
                break missingId;
            }

            // fifthLabel is bound through footerText, an id that ConstraintFormBinding,
            // ConstraintRatingBinding and this class all look up.
            id = R2.Id.footerText;
            TextView fifthLabel = rootView.findViewById(id);
            if (fifthLabel == null) {
                break missingId;
            }

            // Root cast runs only after all ten lookups; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ConstraintToolbarBinding((ConstraintLayout) rootView, cardView, firstEditText,
                    secondEditText, dividerView, toolbar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
        }
        // The message names the first missing id in "<package>:id/name" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
