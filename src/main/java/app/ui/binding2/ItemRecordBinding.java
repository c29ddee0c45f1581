package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppResources;

/**
 * View binding for item_record. It has nine required views, one of which is an included header
 * given its own binding.
 */
public final class ItemRecordBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final View topDivider;

    @androidx.annotation.NonNull
    public final View banner;

    @androidx.annotation.NonNull
    public final TextView labelOne;

    @androidx.annotation.NonNull
    public final TextView labelTwo;

    @androidx.annotation.NonNull
    public final TextView labelThree;

    @androidx.annotation.NonNull
    public final TextView labelFour;

    @androidx.annotation.NonNull
    public final TextView labelFive;

    @androidx.annotation.NonNull
    public final TextView labelSix;

    @androidx.annotation.NonNull
    public final ItemHeaderBinding header;

    /**
     * The parameter order (header third) differs from the field order. The call in bind must
     * follow this list, not the fields.
     */
    private ItemRecordBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                              @androidx.annotation.NonNull View topDivider,
                              @androidx.annotation.NonNull ItemHeaderBinding header,
                              @androidx.annotation.NonNull View banner,
                              @androidx.annotation.NonNull TextView labelOne,
                              @androidx.annotation.NonNull TextView labelTwo,
                              @androidx.annotation.NonNull TextView labelThree,
                              @androidx.annotation.NonNull TextView labelFour,
                              @androidx.annotation.NonNull TextView labelFive,
                              @androidx.annotation.NonNull TextView labelSix) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.banner = banner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.header = header;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout a() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutResources.item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemRecordBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.IdResources.top_divider;
            // Lookups run in parameter order, and the first missing id stops the search.
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }
            id = AppResources.IdResources.header;
            // The included header is found by its id on the outer layout, then handed to
            // ItemHeaderBinding.bind.
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            ItemHeaderBinding header = ItemHeaderBinding.bind(headerView);
            id = AppResources.IdResources.banner;
            View banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }
            id = AppResources.IdResources.label_one;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }
            id = AppResources.IdResources.label_two;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }
            id = AppResources.IdResources.label_three;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }
            // labelFour is looked up by subtitle_text, not by a label id. Renaming that id in the
            // layout must change this line.
            id = AppResources.IdResources.subtitle_text;
            TextView labelFour = rootView.findViewById(id);
            if (labelFour == null) {
                break missingId;
            }
            id = AppResources.IdResources.label_five;
            TextView labelFive = rootView.findViewById(id);
            if (labelFive == null) {
                break missingId;
            }
            id = AppResources.IdResources.label_six;
            TextView labelSix = rootView.findViewById(id);
            if (labelSix == null) {
                break missingId;
            }
            // The root of the layout must be a ConstraintLayout, or this cast throws.
            return new ItemRecordBinding((ConstraintLayout) rootView, topDivider, header, banner,
                    labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
        }
        // id still holds the lookup that failed, so the exception names that view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
