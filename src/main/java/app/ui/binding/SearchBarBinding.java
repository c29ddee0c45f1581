/*
 * Gives typed access to the two child views of the search_bar layout. inflate creates it,
 * optionally attaches it and calls bind, which finds the input field and the hint text by id or
 * throws naming the first missing id.
 */
package app.ui.binding;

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

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView hintText;
    private SearchBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText inputEdit, @NonNull TextView hintText
    ) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.hintText = hintText;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SearchBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params. With attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(AppResources.LayoutResources.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id
        int id;
        missingId: {
            // The input field is checked first, so when both ids are missing the message names
            // input_edit.
            id = AppResources.IdResources.input_edit;
            EditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            id = AppResources.IdResources.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // lookups.
            return new SearchBarBinding((ConstraintLayout) rootView, inputEdit, hintText);
        }
        // getResourceName turns the failed id into package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
