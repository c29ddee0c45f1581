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
    @d.b.j0
    private final ConstraintLayout rootView;

    @d.b.j0
    public final View topDivider;

    @d.b.j0
    public final View banner;

    @d.b.j0
    public final TextView labelOne;

    @d.b.j0
    public final TextView labelTwo;

    @d.b.j0
    public final TextView labelThree;

    @d.b.j0
    public final TextView labelFour;

    @d.b.j0
    public final TextView labelFive;

    @d.b.j0
    public final TextView labelSix;

    @d.b.j0
    public final ItemHeaderBinding header;

    /**
     * The parameter order (header third) differs from the field order. The call in bind must
     * follow this list, not the fields.
     */
    private ItemRecordBinding(@d.b.j0 ConstraintLayout rootView,
                              @d.b.j0 View topDivider,
                              @d.b.j0 ItemHeaderBinding header,
                              @d.b.j0 View banner,
                              @d.b.j0 TextView labelOne,
                              @d.b.j0 TextView labelTwo,
                              @d.b.j0 TextView labelThree,
                              @d.b.j0 TextView labelFour,
                              @d.b.j0 TextView labelFive,
                              @d.b.j0 TextView labelSix) {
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
    @d.b.j0
    public ConstraintLayout a() {
        return rootView;
    }

    @d.b.j0
    public static ItemRecordBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.b.j0
    public static ItemRecordBinding inflate(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutResources.item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.b.j0
    public static ItemRecordBinding bind(@d.b.j0 View rootView) {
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
