/*
 * Wraps a small rating layout with a ConstraintLayout root, exposing an edit field, a RatingBar
 * and two text views. inflate creates the view from constraintRating and defers to bind. bind
 * checks four ids in order and returns a binding only when all are found; otherwise it throws with
 * the first missing id's name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.community.R2;

/**
 * app/ui/binding3/ConstraintRatingBinding
 */
public final class ConstraintRatingBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final EditText editText;

    @androidx.annotation.NonNull
    public final RatingBar ratingBar;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    /**
     * Private; instances come only from bind, after all four lookups succeed.
     */
    private ConstraintRatingBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                    @androidx.annotation.NonNull EditText editText,
                                    @androidx.annotation.NonNull RatingBar ratingBar,
                                    @androidx.annotation.NonNull TextView firstText,
                                    @androidx.annotation.NonNull TextView secondText) {
        this.rootView = rootView;
        this.editText = editText;
        this.ratingBar = ratingBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ConstraintRatingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; attach getRoot manually afterwards.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ConstraintRatingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; when attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R2.layout.constraintRating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ConstraintRatingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookup order sets which id the exception reports if more than one view is absent.
            id = R2.id.ratingEdit;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R2.id.ratingBar;
            // A view with this id that is not a RatingBar throws ClassCastException here instead
            // of reaching the break.
            RatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R2.id.ratingText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            // secondText is filled from the footerText id, so the field name does not follow the
            // id.
            id = R2.id.footerText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root class fails the cast.
            return new ConstraintRatingBinding((ConstraintLayout) rootView, editText,
                    ratingBar, firstText, secondText);
        }
        // For example, if ratingEdit and ratingBar exist but ratingText does not, the message
        // names ratingText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
