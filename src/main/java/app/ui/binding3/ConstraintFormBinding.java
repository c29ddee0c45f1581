/*
 * Wraps a form layout with a ConstraintLayout root, exposing two edit fields, two plain views, a
 * RelativeLayout container and five text views. The inflate overloads create the tree from the
 * constraintForm layout and then call bind. bind looks up ten ids one after another and stops at
 * the first absent one. It then throws with that id's resource name, so a returned binding always
 * holds all ten references.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.community.R2;

/**
 * app/ui/binding3/ConstraintFormBinding
 */
public final class ConstraintFormBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the inflated layout; the only field not exposed publicly, reachable through getRoot().
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final EditText firstEditText;

    @androidx.annotation.NonNull
    public final EditText secondEditText;

    /**
     * Typed as plain View, so any widget class with this id is accepted without a class-cast risk.
     */
    @androidx.annotation.NonNull
    public final View firstView;

    @androidx.annotation.NonNull
    public final View secondView;

    /**
     * A nested RelativeLayout found by id; it is a child of the root, not the root itself.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout layoutContainer;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView labelText;

    @androidx.annotation.NonNull
    public final TextView hintText;

    @androidx.annotation.NonNull
    public final TextView footerText;

    /**
     * Private; bind is the only caller, so every reference passed in has already been checked for
     * null.
     */
    private ConstraintFormBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                  @androidx.annotation.NonNull EditText firstEditText,
                                  @androidx.annotation.NonNull EditText secondEditText,
                                  @androidx.annotation.NonNull View firstView,
                                  @androidx.annotation.NonNull View secondView,
                                  @androidx.annotation.NonNull RelativeLayout layoutContainer,
                                  @androidx.annotation.NonNull TextView titleText,
                                  @androidx.annotation.NonNull TextView subtitleText,
                                  @androidx.annotation.NonNull TextView labelText,
                                  @androidx.annotation.NonNull TextView hintText,
                                  @androidx.annotation.NonNull TextView footerText) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.layoutContainer = layoutContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ConstraintFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attachment, so the caller must add getRoot to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ConstraintFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the parent is only used for layout params. When
        // attachToParent is true, the view is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R2.layout.constraintForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ConstraintFormBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Checked first, so when several views are absent the error names formFirstEdit before
            // any later id.
            id = R2.id.formFirstEdit;
            EditText firstEditText = rootView.findViewById(id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R2.id.formSecondEdit;
            EditText secondEditText = rootView.findViewById(id);
            if (secondEditText == null) {
                break missingId;
            }

            // Both View lookups only need the id to exist, because no narrowing assignment
            // follows.
            id = R2.id.formFirstView;
            View firstView = rootView.findViewById(id);
            if (firstView == null) {
                break missingId;
            }

            id = R2.id.formSecondView;
            View secondView = rootView.findViewById(id);
            if (secondView == null) {
                break missingId;
            }

            id = R2.id.formContainer;
            // Assigning to RelativeLayout throws ClassCastException if the view with this id has
            // another class.
            RelativeLayout layoutContainer = rootView.findViewById(id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R2.id.formFirstText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R2.id.formSecondText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R2.id.formThirdText;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            // hintText comes from the id detailText, which the card binding also uses for its
            // count view; both layouts define a view with that id.
            id = R2.id.detailText;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // footerText is the last check; reaching it means all nine earlier views were present.
            id = R2.id.footerText;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a tree whose root has another class
            // throws ClassCastException.
            return new ConstraintFormBinding((ConstraintLayout) rootView, firstEditText, secondEditText,
                    firstView, secondView, layoutContainer, titleText, subtitleText, labelText, hintText, footerText);
        }
        // Only reached through a break, so id is the first missing one; getResourceName turns it
        // into a readable "package:type/entry" name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
