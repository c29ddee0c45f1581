/*
 * Gives typed access to the views of the edit form layout. inflate() builds the edit_form resource
 * and passes its root to bind(), which looks up nineteen required child views by id and throws
 * before any object exists if one is absent. bind() can also be called on a root that was inflated
 * elsewhere. Every reference is final, so an instance never changes after construction.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot() without knowing this
 * layout's fields.
 */
public final class EditFormBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot(), whose return type lets callers use it as a
     * NestedScrollView without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field is set once from bind(). Because bind() throws before construction when
     * any lookup fails, none of these fields is null on a live instance.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final TextView labelText6;
    @NonNull
    public final TextView labelText7;
    @NonNull
    public final TextView labelText8;
    @NonNull
    public final TextView labelText9;
    @NonNull
    public final TextView labelText10;
    @NonNull
    public final TextView labelText11;
    @NonNull
    public final TextView labelText12;

    /**
     * Private so that instances come only from bind(), which has already checked every argument
     * for null. The constructor itself only stores them.
     */
    private EditFormBinding(@NonNull NestedScrollView rootView,
                            @NonNull CardView cardView,
                            @NonNull EditText editText,
                            @NonNull TextView titleText,
                            @NonNull View divider1,
                            @NonNull View divider2,
                            @NonNull View divider3,
                            @NonNull RecyclerView recyclerView,
                            @NonNull TextView labelText1,
                            @NonNull TextView labelText2,
                            @NonNull TextView labelText3,
                            @NonNull TextView labelText4,
                            @NonNull TextView labelText5,
                            @NonNull TextView labelText6,
                            @NonNull TextView labelText7,
                            @NonNull TextView labelText8,
                            @NonNull TextView labelText9,
                            @NonNull TextView labelText10,
                            @NonNull TextView labelText11,
                            @NonNull TextView labelText12) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.editText = editText;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.recyclerView = recyclerView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
    }

    /**
     * Convenience form for a detached root: equivalent to inflate(inflater, null, false), so the
     * new layout gets no parent layout parameters and is attached nowhere.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater but always with false for its attach flag. The inflater can
     * then derive layout parameters from parent without adding the view, and the attach is done
     * afterwards by addView under this method's control. When attachToParent is true, parent must
     * be non-null, because addView is called on it directly.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        root = inflater.inflate(AppResources.LayoutRes.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a missing-view error is raised only after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order, with one null check per view. The first
     * missing view ends the chain, and control falls through to the error below. The cast of
     * rootView to NestedScrollView happens only after all nineteen lookups succeed, so a root of
     * another type raises ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup currently being tried, so after an early exit it names
        // the view that was not found.
        int id;
        id = AppResources.Id.form_card;
        CardView cardView = rootView.findViewById(id);
        if (cardView != null) {
            id = AppResources.Id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText != null) {
                id = AppResources.Id.title_text;
                TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                    id = AppResources.Id.divider1;
                    View divider1 = rootView.findViewById(id);
                    if (divider1 != null) {
                        id = AppResources.Id.divider2;
                        View divider2 = rootView.findViewById(id);
                        if (divider2 != null) {
                            id = AppResources.Id.divider3;
                            View divider3 = rootView.findViewById(id);
                            if (divider3 != null) {
                                id = AppResources.Id.recycler_view;
                                RecyclerView recyclerView = rootView.findViewById(id);
                                if (recyclerView != null) {
                                    id = AppResources.Id.label_text1;
                                    TextView labelText1 = rootView.findViewById(id);
                                    if (labelText1 != null) {
                                        id = AppResources.Id.label_text2;
                                        TextView labelText2 = rootView.findViewById(id);
                                        if (labelText2 != null) {
                                            id = AppResources.Id.label_text3;
                                            TextView labelText3 = rootView.findViewById(id);
                                            if (labelText3 != null) {
                                                id = AppResources.Id.label_text4;
                                                TextView labelText4 = rootView.findViewById(id);
                                                if (labelText4 != null) {
                                                    id = AppResources.Id.label_text5;
                                                    TextView labelText5 = rootView.findViewById(id);
                                                    if (labelText5 != null) {
                                                        id = AppResources.Id.label_text6;
                                                        TextView labelText6 = rootView.findViewById(id);
                                                        if (labelText6 != null) {
                                                            id = AppResources.Id.label_text7;
                                                            TextView labelText7 = rootView.findViewById(id);
                                                            if (labelText7 != null) {
                                                                id = AppResources.Id.label_text8;
                                                                TextView labelText8 = rootView.findViewById(id);
                                                                if (labelText8 != null) {
                                                                    id = AppResources.Id.label_text9;
                                                                    TextView labelText9 = rootView.findViewById(id);
                                                                    if (labelText9 != null) {
                                                                        id = AppResources.Id.label_text10;
                                                                        TextView labelText10 = rootView.findViewById(id);
                                                                        if (labelText10 != null) {
                                                                            id = AppResources.Id.label_text11;
                                                                            TextView labelText11 = rootView.findViewById(id);
                                                                            if (labelText11 != null) {
                                                                                id = AppResources.Id.label_text12;
                                                                                TextView labelText12 = rootView.findViewById(id);
                                                                                if (labelText12 != null) {
                                                                                    // Reached only when every lookup returned non-null.
                                                                                    return new EditFormBinding((NestedScrollView) rootView, cardView, editText, titleText, divider1, divider2, divider3, recyclerView, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10, labelText11, labelText12);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if label_text5 is absent, the chain stops at that check with id still set to
        // label_text5's id, so getResourceName yields that view's full resource name for the
        // message. getResourceName throws Resources.NotFoundException if the id is not a valid
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying the view's name, so callers
        // learn which view is missing instead of receiving an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that was passed to bind(), typed as NestedScrollView through the
     * covariant override of the ViewBinding method.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
