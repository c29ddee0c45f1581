/*
 * Builds the address-editing screen's view tree from the address_edit layout and holds its views
 * in typed fields. Both inflate methods create the tree and pass its root to bind. bind looks up
 * ten child views by ID in a fixed order and only constructs the binding once every one of them is
 * found. If a view is absent, bind throws a NullPointerException naming the resource of the first
 * ID that failed. Every field is final and set once in the private constructor, so a binding only
 * ever refers to the views of the tree it was bound to.
 */
package app.ui.binding5;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.usercenter.config.AppResources;
import com.xx.common.widget.DefaultToolbar;

public final class AddressEditBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's
     * root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editAddress;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView textLabelOne;

    @NonNull
    public final TextView textLabelTwo;

    @NonNull
    public final TextView textLabelThree;

    /**
     * Private so that bind is the only caller, and bind passes only views it has already checked
     * for null.
     */
    private AddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText editAddress, @NonNull View dividerTop, @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull DefaultToolbar toolbar, @NonNull TextView textLabelOne, @NonNull TextView textLabelTwo, @NonNull TextView textLabelThree) {
        this.rootLayout = rootView;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editAddress = editAddress;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.toolbar = toolbar;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textLabelThree = textLabelThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // the parent. Attaching is then done by hand, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressEditBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so after any null result it still holds the
        // ID that failed and can be used in the message below.
        int id = AppResources.ViewIds.edit_name;
        EditText editName = rootView.findViewById(id);
        if (editName == null) {
            // missing required view exception
        } else {
            id = AppResources.ViewIds.edit_phone;
            EditText editPhone = rootView.findViewById(id);
            if (editPhone == null) {
                // missing required view exception
            } else {
                id = AppResources.ViewIds.edit_address;
                EditText editAddress = rootView.findViewById(id);
                if (editAddress == null) {
                    // missing required view exception
                } else {
                    id = AppResources.ViewIds.divider_top;
                    View dividerTop = rootView.findViewById(id);
                    if (dividerTop == null) {
                        // missing required view exception
                    } else {
                        id = AppResources.ViewIds.divider_middle;
                        View dividerMiddle = rootView.findViewById(id);
                        if (dividerMiddle == null) {
                            // missing required view exception
                        } else {
                            id = AppResources.ViewIds.divider_bottom;
                            View dividerBottom = rootView.findViewById(id);
                            if (dividerBottom == null) {
                                // missing required view exception
                            } else {
                                id = AppResources.ViewIds.toolbar;
                                DefaultToolbar toolbar = rootView.findViewById(id);
                                if (toolbar == null) {
                                    // missing required view exception
                                } else {
                                    id = AppResources.ViewIds.text_label_one;
                                    TextView textLabelOne = rootView.findViewById(id);
                                    if (textLabelOne == null) {
                                        // missing required view exception
                                    } else {
                                        id = AppResources.ViewIds.text_label_two;
                                        TextView textLabelTwo = rootView.findViewById(id);
                                        if (textLabelTwo == null) {
                                            // missing required view exception
                                        } else {
                                            id = AppResources.ViewIds.text_label_three;
                                            TextView textLabelThree = rootView.findViewById(id);
                                            if (textLabelThree == null) {
                                                // missing required view exception
                                            } else {
                                                // Reached only when all ten lookups returned a view.
                                                // The cast throws ClassCastException if the root is
                                                // not a ConstraintLayout.
                                                return new AddressEditBinding((ConstraintLayout) rootView, editName, editPhone, editAddress, dividerTop, dividerMiddle, dividerBottom, toolbar, textLabelOne, textLabelTwo, textLabelThree);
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
        // Every null branch falls through to here, with id still naming the first missing view.
        // For example, if edit_phone is absent, id equals ViewIds.edit_phone and the message ends
        // with that view's full resource name in package:type/entry form.
        String displayedId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(displayedId));
    }
}
