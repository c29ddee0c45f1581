/*
 * Wraps a layout with a LinearLayout root holding three text views and a nested LinearLayout.
 * inflate creates it from linearLabel, and bind fills the fields or throws with the first missing
 * id. RelativeFlowBinding also calls bind directly on an included view, so this class serves both
 * standalone inflation and included layouts.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.community.R2;

/**
 * app/ui/binding3/LinearLabelBinding
 */
public final class LinearLabelBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    /**
     * A LinearLayout inside the root, distinct from rootView even though both have the same type.
     */
    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;

    /**
     * Reached only from bind once all four lookups are non-null.
     */
    private LinearLabelBinding(@androidx.annotation.NonNull LinearLayout rootView,
                               @androidx.annotation.NonNull TextView firstText,
                               @androidx.annotation.NonNull TextView secondText,
                               @androidx.annotation.NonNull TextView thirdText,
                               @androidx.annotation.NonNull LinearLayout containerLayout) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.containerLayout = containerLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LinearLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LinearLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; a true attachToParent adds the view afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R2.layout.linearLabel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LinearLabelBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Lookups run in order, so the first absent id is the one reported.
            id = R2.id.labelFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R2.id.labelSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R2.id.labelThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R2.id.labelContainer;
            LinearLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            // The view given to bind must itself be a LinearLayout; when it comes from an include
            // in another layout, that included root must be one too.
            return new LinearLabelBinding((LinearLayout) rootView, firstText, secondText, thirdText, containerLayout);
        }
        // Builds the exception message from the resource name of the failed id, for example
        // labelThirdText when the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
