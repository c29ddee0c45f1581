/*
 * Wraps a layout with a RelativeLayout root that holds text views, an icon, a FlowLayout and an
 * included label layout. The included part is bound by delegating to LinearLabelBinding.bind, so
 * this binding nests another binding. inflate creates the tree from relativeFlow and calls bind.
 * bind throws on the first missing view, including any missing view inside the included layout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.community.R2;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * app/ui/binding3/RelativeFlowBinding
 */
public final class RelativeFlowBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    /**
     * Holds a nested binding rather than a View; its getRoot returns the included view found by
     * the flowInclude id.
     */
    @androidx.annotation.NonNull
    public final LinearLabelBinding includedBinding;

    /**
     * A FlowLayout from the flow-layout library that is imported here, typed so callers can use
     * its API directly.
     */
    @androidx.annotation.NonNull
    public final FlowLayout flowLayout;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final TextView fourthText;

    /**
     * Private; only bind builds instances, after every lookup, including the nested bind, has
     * succeeded.
     */
    private RelativeFlowBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                @androidx.annotation.NonNull TextView titleText,
                                @androidx.annotation.NonNull ImageView iconImage,
                                @androidx.annotation.NonNull LinearLabelBinding includedBinding,
                                @androidx.annotation.NonNull FlowLayout flowLayout,
                                @androidx.annotation.NonNull TextView firstText,
                                @androidx.annotation.NonNull TextView secondText,
                                @androidx.annotation.NonNull TextView thirdText,
                                @androidx.annotation.NonNull TextView fourthText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.includedBinding = includedBinding;
        this.flowLayout = flowLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RelativeFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RelativeFlowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true the view is added
        // afterwards, so the parent must then be non-null.
        View root = inflater.inflate(R2.layout.relativeFlow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RelativeFlowBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R2.id.flowTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Uses the same iconImage id as the card binding; each layout defines its own view
            // with that id.
            id = R2.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R2.id.flowInclude;
            // Found as a plain View so that the nested binding, not this method, checks its type
            // and children.
            View includedBinding = rootView.findViewById(id);
            if (includedBinding == null) {
                break missingId;
            }
            // Fails inside LinearLabelBinding.bind with that layout's own missing id, such as
            // labelContainer, before flowLayout and later ids are checked. The view must also be a
            // LinearLayout.
            LinearLabelBinding binding = LinearLabelBinding.bind(includedBinding);

            id = R2.id.flowLayout;
            // If a view with this id is not a FlowLayout, the assignment throws
            // ClassCastException.
            FlowLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R2.id.flowFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R2.id.flowSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R2.id.flowThirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R2.id.flowFourthText;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            // Passes the nested binding, not the raw included view; the root cast requires a
            // RelativeLayout.
            return new RelativeFlowBinding((RelativeLayout) rootView, titleText, iconImage, binding, flowLayout, firstText, secondText, thirdText, fourthText);
        }
        // Only ids checked directly here reach this line. Missing views inside the included layout
        // throw from the nested bind instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
