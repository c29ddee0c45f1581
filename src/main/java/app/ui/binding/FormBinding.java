/*
 * Gives typed access to the views of the form layout through the ViewBinding interface. inflate
 * creates the layout, optionally adds it to a parent and hands it to bind. bind looks up eleven
 * child views by id in a fixed order and either builds the holder or throws naming the first id it
 * could not find. The root RelativeLayout serves both as getRoot's result and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class FormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final EditText valueEdit;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final RelativeLayout fieldLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView errorText;
    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private FormBinding(
            @NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
            @NonNull RelativeLayout headerLayout, @NonNull ImageView iconImage,
            @NonNull RelativeLayout actionLayout, @NonNull TextView labelText,
            @NonNull ImageView arrowImage, @NonNull RelativeLayout fieldLayout,
            @NonNull EditText valueEdit, @NonNull RelativeLayout footerLayout,
            @NonNull TextView errorText, @NonNull TextView submitText, @NonNull TextView cancelText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
        this.fieldLayout = fieldLayout;
        this.valueEdit = valueEdit;
        this.footerLayout = footerLayout;
        this.errorText = errorText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params from the XML are dropped and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets layout params suited to that container; attaching
        // is done by hand below. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(AppResources.LayoutResources.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    /**
     * rootView must be a RelativeLayout or the cast throws ClassCastException. findViewById also
     * checks rootView itself, so an id on the root would match there.
     */
    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id
        int id;
        missingId: {
            // The root stands in for contentLayout, so no lookup is made for it.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = AppResources.IdResources.header_layout;
            // Each result is cast to the field type on assignment, so a view of another type under
            // this id throws ClassCastException rather than being reported as missing.
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.action_layout;
            RelativeLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            // labelText is filled from the title_text id and submitText below from footer_text, so
            // a layout edit must keep those ids rather than ones matching the field names.
            id = AppResources.IdResources.title_text;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = AppResources.IdResources.arrow_image;
            ImageView arrowImage = rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }

            id = AppResources.IdResources.field_layout;
            RelativeLayout fieldLayout = rootView.findViewById(id);
            if (fieldLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.value_edit;
            EditText valueEdit = rootView.findViewById(id);
            if (valueEdit == null) {
                break missingId;
            }

            id = AppResources.IdResources.footer_layout;
            RelativeLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = AppResources.IdResources.error_text;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            id = AppResources.IdResources.footer_text;
            TextView submitText = rootView.findViewById(id);
            if (submitText == null) {
                break missingId;
            }

            id = AppResources.IdResources.cancel_text;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new FormBinding((RelativeLayout) rootView, contentLayout, headerLayout, iconImage,
                    actionLayout, labelText, arrowImage, fieldLayout, valueEdit, footerLayout,
                    errorText, submitText, cancelText);
        }
        // id still holds the failed lookup's id, because each step assigns it before searching;
        // getResourceName turns it into the package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
