/*
 * View binding for the form_screen layout, a RelativeLayout root holding an included bar, a set of
 * text, image and input views and a toolbar. inflate always ends in bind, which looks up fifteen
 * ids in a fixed order, wraps the included bar in its own ConstraintImageBinding, and either
 * builds the binding from all of them or throws a NullPointerException naming the first id that
 * was not found. The fields are final, so one binding describes one inflated tree for its whole
 * life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ConstraintImageBinding;
import app.config.AppResource;

import com.xx.common.widget.DefaultToolbar;

public final class FormScreenBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding for the included layout rather than a view; that layout's own children are
     * reached through it.
     */
    @NonNull
    public final ConstraintImageBinding includedBar;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;


    @NonNull
    public final TextView headerText;

    /**
     * Found under the form_icon id.
     */
    @NonNull
    public final ImageView iconImage;


    @NonNull
    public final TextView labelOne;


    @NonNull
    public final TextView labelTwo;


    @NonNull
    public final TextView labelThree;


    @NonNull
    public final TextView labelFour;


    @NonNull
    public final TextView labelFive;


    @NonNull
    public final TextView labelSix;


    /**
     * The only editable view; the label and action fields are plain TextViews.
     */
    @NonNull
    public final EditText inputField;


    @NonNull
    public final TextView actionOne;


    @NonNull
    public final TextView actionTwo;


    /**
     * Found under the form_toolbar id and declared as DefaultToolbar, so the layout must use that
     * class at that id.
     */
    @NonNull
    public final DefaultToolbar toolbar;

    /**
     * Parameters follow the lookup order in bind; all arrive non-null because bind checks each
     * before calling.
     */
    private FormScreenBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintImageBinding includedBar,
                              @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
                              @NonNull TextView headerText, @NonNull ImageView iconImage,
                              @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
                              @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
                              @NonNull EditText inputField, @NonNull TextView actionOne, @NonNull TextView actionTwo,
                              @NonNull DefaultToolbar toolbar) {
        this.rootView = rootView;
        this.includedBar = includedBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.inputField = inputField;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the root's layout_ attributes get no layout params from a parent,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                     boolean attachToParent) {
        // The parent is passed for layout params only, with attach false; the manual addView below
        // attaches it, and throws NullPointerException if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(AppResource.Layout.form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and ends in the exception below.
        int id;
        missingId: {
            id = AppResource.Id.included_bar;
            // Looked up as a plain View because it is the root of an included layout, which
            // ConstraintImageBinding.bind wraps next.
            View includedBar = rootView.findViewById(id);
            // If the bar is missing, control skips this branch and falls out of the block with id
            // still set to included_bar, so no break is needed for it.
            if (includedBar != null) {
                ConstraintImageBinding binding_includedBar = ConstraintImageBinding.bind(includedBar);
                id = AppResource.Id.title_text;
                TextView titleText = rootView.findViewById(id);
                if (titleText == null) {
                    break missingId;
                }

                id = AppResource.Id.content_layout;
                ConstraintLayout contentLayout = rootView.findViewById(id);
                if (contentLayout == null) {
                    break missingId;
                }

                id = AppResource.Id.header_text;
                TextView headerText = rootView.findViewById(id);
                if (headerText == null) {
                    break missingId;
                }

                id = AppResource.Id.form_icon;
                // findViewById's generic result is assigned to ImageView, so a view of another
                // type under this id fails with ClassCastException rather than the missing-view
                // error.
                ImageView iconImage = rootView.findViewById(id);
                if (iconImage == null) {
                    break missingId;
                }

                id = AppResource.Id.label_one;
                TextView labelOne = rootView.findViewById(id);
                if (labelOne == null) {
                    break missingId;
                }

                id = AppResource.Id.label_two;
                TextView labelTwo = rootView.findViewById(id);
                if (labelTwo == null) {
                    break missingId;
                }

                id = AppResource.Id.label_three;
                TextView labelThree = rootView.findViewById(id);
                if (labelThree == null) {
                    break missingId;
                }

                id = AppResource.Id.label_four;
                TextView labelFour = rootView.findViewById(id);
                if (labelFour == null) {
                    break missingId;
                }

                id = AppResource.Id.label_five;
                TextView labelFive = rootView.findViewById(id);
                if (labelFive == null) {
                    break missingId;
                }

                id = AppResource.Id.label_six;
                TextView labelSix = rootView.findViewById(id);
                if (labelSix == null) {
                    break missingId;
                }

                id = AppResource.Id.input_field;
                EditText inputField = rootView.findViewById(id);
                if (inputField == null) {
                    break missingId;
                }

                id = AppResource.Id.action_one;
                TextView actionOne = rootView.findViewById(id);
                if (actionOne == null) {
                    break missingId;
                }

                id = AppResource.Id.action_two;
                TextView actionTwo = rootView.findViewById(id);
                if (actionTwo == null) {
                    break missingId;
                }

                id = AppResource.Id.form_toolbar;
                DefaultToolbar toolbar = rootView.findViewById(id);
                if (toolbar == null) {
                    break missingId;
                }

                // The root cast assumes the layout's root is a RelativeLayout.
                return new FormScreenBinding((RelativeLayout) rootView, binding_includedBar,
                        titleText, contentLayout, headerText, iconImage, labelOne, labelTwo,
                        labelThree, labelFour, labelFive, labelSix, inputField, actionOne,
                        actionTwo, toolbar);
            }
        }
        // id names the lookup that failed; for example, with label_three absent, labelOne and
        // labelTwo were found and the message names label_three.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
