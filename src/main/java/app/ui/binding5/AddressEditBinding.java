package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.usercenter.config.AppResources;
import com.xx.common.widget.DefaultToolbar;

/**
 * Holds the views of the address_edit layout. Instances come only from bind, which throws before
 * construction if any of the ten views is absent, so no field is ever null.
 */
public final class AddressEditBinding implements androidx.viewbinding.ViewBinding {
    @d.b.j0
    private final ConstraintLayout rootLayout;

    @d.b.j0
    public final EditText editName;

    @d.b.j0
    public final EditText editPhone;

    @d.b.j0
    public final EditText editAddress;

    @d.b.j0
    public final View dividerTop;

    @d.b.j0
    public final View dividerMiddle;

    @d.b.j0
    public final View dividerBottom;

    @d.b.j0
    public final DefaultToolbar toolbar;

    @d.b.j0
    public final TextView textLabelOne;

    @d.b.j0
    public final TextView textLabelTwo;

    @d.b.j0
    public final TextView textLabelThree;

    private AddressEditBinding(@d.b.j0 ConstraintLayout rootView, @d.b.j0 EditText editName, @d.b.j0 EditText editPhone, @d.b.j0 EditText editAddress, @d.b.j0 View dividerTop, @d.b.j0 View dividerMiddle, @d.b.j0 View dividerBottom, @d.b.j0 DefaultToolbar toolbar, @d.b.j0 TextView textLabelOne, @d.b.j0 TextView textLabelTwo, @d.b.j0 TextView textLabelThree) {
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
    @d.b.j0
    public ConstraintLayout a() {
        return rootLayout;
    }

    @d.b.j0
    public static AddressEditBinding inflate(@d.b.j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.b.j0
    public static AddressEditBinding inflate(@d.b.j0 LayoutInflater inflater, @d.b.k0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.address_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.b.j0
    public static AddressEditBinding bind(@d.b.j0 View rootView) {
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
                    // divider_top is the same id name the list layout uses. findViewById searches
                    // only below rootView, so only this layout's view is found.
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
                            // This layout uses divider_bottom, while the list layout uses
                            // divider_list_bottom for its matching field.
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
                                                // Reached only when all ten lookups succeeded.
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
        // Reached only when a lookup returned null. The resource name makes the message readable.
        String displayedId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(displayedId));
    }
}
