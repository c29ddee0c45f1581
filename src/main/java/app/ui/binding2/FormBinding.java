/*
 * Binds the club_form layout to eight typed child views under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent. The same bind can also wrap a view tree that was inflated elsewhere,
 * provided the tree has a ConstraintLayout root and all eight ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

/**
 * Holds only references to views taken from one inflated tree and keeps no other state, so a new
 * binding is needed for each inflation.
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText inputFirst;

    @NonNull
    public final EditText inputSecond;

    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final TextView valueFirst;

    @NonNull
    public final TextView valueSecond;

    /**
     * Private; bind is the only caller, and it has already confirmed that all eight views are
     * non-null.
     */
    private FormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText inputFirst,
            @NonNull EditText inputSecond, @NonNull View dividerFirst,
            @NonNull View dividerSecond, @NonNull TextView labelFirst,
            @NonNull TextView labelSecond, @NonNull TextView valueFirst,
            @NonNull TextView valueSecond) {
        this.rootView = rootView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching gives a detached root whose layout params are not taken
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout attributes be
        // resolved for that parent. The optional addView then attaches the root, so bind always
        // works on the layout root itself.
        View root = inflater.inflate(AppResources.LayoutResources.club_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AppResources.IdResources.D5;
            // findViewById searches the root and all of its descendants and returns null when the
            // id is absent, so the null checks that follow are the only guard.
            EditText inputFirst = rootView.findViewById(id);
            if (inputFirst == null) {
                break missingId;
            }

            id = AppResources.IdResources.E5;
            EditText inputSecond = rootView.findViewById(id);
            if (inputSecond == null) {
                break missingId;
            }

            id = AppResources.IdResources.Q9;
            View dividerFirst = rootView.findViewById(id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = AppResources.IdResources.R9;
            View dividerSecond = rootView.findViewById(id);
            if (dividerSecond == null) {
                break missingId;
            }

            // The lookup order decides which id is reported. When both al and vl are missing, only
            // al appears in the exception.
            id = AppResources.IdResources.al;
            TextView labelFirst = rootView.findViewById(id);
            if (labelFirst == null) {
                break missingId;
            }

            id = AppResources.IdResources.vl;
            TextView labelSecond = rootView.findViewById(id);
            if (labelSecond == null) {
                break missingId;
            }

            id = AppResources.IdResources.rm;
            TextView valueFirst = rootView.findViewById(id);
            if (valueFirst == null) {
                break missingId;
            }

            id = AppResources.IdResources.Em;
            TextView valueSecond = rootView.findViewById(id);
            if (valueSecond == null) {
                break missingId;
            }

            // The cast demands a ConstraintLayout root, so binding any other root type fails with
            // ClassCastException.
            return new FormBinding((ConstraintLayout) rootView, inputFirst, inputSecond,
                    dividerFirst, dividerSecond, labelFirst, labelSecond, valueFirst,
                    valueSecond);
        }
        // getResourceName turns the numeric id into its package, type and entry name, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
