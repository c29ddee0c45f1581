/*
 * Wraps a screen layout with a ConstraintLayout root that holds a DefaultToolbar, a CardView, two
 * edit fields, a divider view and five text views. The inflate overloads create the tree from
 * constraint_toolbar and call bind. bind finds each view by id in a fixed order and throws on the
 * first one missing. A returned binding therefore always carries all ten children.
 */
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

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * A CardView child of the root, unlike the card binding where the CardView is the root.
     */
    @androidx.annotation.NonNull
    public final CardView cardView;

    @androidx.annotation.NonNull
    public final EditText firstEditText;

    @androidx.annotation.NonNull
    public final EditText secondEditText;

    /**
     * Plain View type, so only the id's presence is checked, not the widget class.
     */
    @androidx.annotation.NonNull
    public final View dividerView;

    /**
     * Typed to the DefaultToolbar widget class, so the view with this id must be that class or a
     * subclass.
     */
    @androidx.annotation.NonNull
    public final DefaultToolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView firstLabel;

    @androidx.annotation.NonNull
    public final TextView secondLabel;

    @androidx.annotation.NonNull
    public final TextView thirdLabel;

    @androidx.annotation.NonNull
    public final TextView fourthLabel;

    @androidx.annotation.NonNull
    public final TextView fifthLabel;

    /**
     * Only bind constructs instances, so each field is non-null once an object exists.
     */
    private ConstraintToolbarBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull CardView cardView,
                                     @androidx.annotation.NonNull EditText firstEditText,
                                     @androidx.annotation.NonNull EditText secondEditText,
                                     @androidx.annotation.NonNull View dividerView,
                                     @androidx.annotation.NonNull DefaultToolbar toolbar,
                                     @androidx.annotation.NonNull TextView firstLabel,
                                     @androidx.annotation.NonNull TextView secondLabel,
                                     @androidx.annotation.NonNull TextView thirdLabel,
                                     @androidx.annotation.NonNull TextView fourthLabel,
                                     @androidx.annotation.NonNull TextView fifthLabel) {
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

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ConstraintToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent: the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ConstraintToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the parent is only a source of layout params. The separate
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R2.layout.constraint_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ConstraintToolbarBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Checks run from toolbarCard to footerText; the first absent id wins the error
            // message even if later ones are also absent.
            id = R2.id.toolbarCard;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R2.id.toolbarFirstEdit;
            EditText firstEditText = rootView.findViewById(id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R2.id.toolbarSecondEdit;
            EditText secondEditText = rootView.findViewById(id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R2.id.toolbarDivider;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R2.id.toolbar;
            // Assignment to DefaultToolbar throws ClassCastException if the view has a different
            // class.
            DefaultToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R2.id.toolbarFirstLabel;
            TextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R2.id.toolbarSecondLabel;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R2.id.toolbarThirdLabel;
            TextView thirdLabel = rootView.findViewById(id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R2.id.toolbarFourthLabel;
            TextView fourthLabel = rootView.findViewById(id);
            if (fourthLabel == null) {
                break missingId;
            }

            // fifthLabel is bound to the shared footerText id, which the form and rating layouts
            // also use, rather than a toolbar-specific id.
            id = R2.id.footerText;
            TextView fifthLabel = rootView.findViewById(id);
            if (fifthLabel == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root throws ClassCastException
            // after all children were found.
            return new ConstraintToolbarBinding((ConstraintLayout) rootView, cardView, firstEditText,
                    secondEditText, dividerView, toolbar, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
        }
        // id still holds the failed lookup's value, so if only toolbarThirdLabel is missing, the
        // message names exactly that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
