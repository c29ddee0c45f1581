/*
 * Wraps a layout with a RelativeLayout root, exposing a nested LinearLayout and three text views.
 * inflate creates it from relativeText and passes it to bind. bind checks four ids in order. It
 * returns a complete binding or throws naming the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.community.R2;

/**
 * app/ui/binding3/RelativeTextBinding
 */
public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * A child LinearLayout found by id, separate from the RelativeLayout root.
     */
    @androidx.annotation.NonNull
    public final LinearLayout listLayout;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    /**
     * Called only by bind once all four lookups have returned non-null views.
     */
    private RelativeTextBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                @androidx.annotation.NonNull LinearLayout listLayout,
                                @androidx.annotation.NonNull TextView firstText,
                                @androidx.annotation.NonNull TextView secondText,
                                @androidx.annotation.NonNull TextView thirdText) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RelativeTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and the view stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RelativeTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; with attachToParent true, addView runs on the parent, so the
        // parent must be non-null.
        View root = inflater.inflate(R2.layout.relativeText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RelativeTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Checked first, so a missing list layout is reported even if the text views are also
            // absent.
            id = R2.id.relativeListLayout;
            LinearLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) {
                break missingId;
            }

            id = R2.id.relativeFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R2.id.relativeSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R2.id.relativeThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even after every
            // child was found.
            return new RelativeTextBinding((RelativeLayout) rootView, listLayout, firstText, secondText, thirdText);
        }
        // For example, if relativeListLayout and relativeFirstText exist but relativeSecondText
        // does not, id still holds relativeSecondText and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
