/*
 * Exposes the payment_options layout's separator, two radio buttons, their radio group and two
 * texts as typed fields on a ConstraintLayout root. inflate builds the view tree without attaching
 * it, adds it to the parent only on request, and hands the root to bind. bind resolves six
 * children by id in a fixed order, stops at the first that is absent and throws a
 * NullPointerException naming it; it builds the binding only when all six are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class PaymentOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private PaymentOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorView,
            @NonNull RadioButton radioFirst, @NonNull RadioButton radioSecond,
            @NonNull RadioGroup radioGroup, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.separatorView = separatorView;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. With attachToParent true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(AppResources.LayoutResources.payment_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentOptionsBinding bind(@NonNull View rootView) {
        // Keeps the id of the first missing view for the error message.
        int id;
        // The labelled block lets any failed lookup skip straight to the error path while id keeps
        // the last id tried. For instance, a layout lacking payment_radio_group passes the
        // separator and both buttons, then reports payment_radio_group, and never checks the title
        // or subtitle.
        missingId: {
            id = AppResources.IdResources.payment_separator;
            // Typed as plain View, so any view class with this id is accepted.
            View separatorView = rootView.findViewById(id);
            if (separatorView == null) {
                break missingId;
            }

            id = AppResources.IdResources.payment_radio_first;
            RadioButton radioFirst = rootView.findViewById(id);
            if (radioFirst == null) {
                break missingId;
            }

            id = AppResources.IdResources.payment_radio_second;
            RadioButton radioSecond = rootView.findViewById(id);
            if (radioSecond == null) {
                break missingId;
            }

            id = AppResources.IdResources.payment_radio_group;
            // Looked up separately from the buttons; bind does not check that the buttons sit
            // inside this group.
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = AppResources.IdResources.payment_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.payment_subtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new PaymentOptionsBinding((ConstraintLayout) rootView, separatorView,
                    radioFirst, radioSecond, radioGroup, titleText, subtitleText);
        }
        // getResourceName throws Resources.NotFoundException if the id cannot be resolved,
        // replacing the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
