package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppResources;

/**
 * View binding for edit_form. All four views are required, so bind throws rather than return a
 * binding with missing fields.
 */
public final class EditFormBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final EditText input;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final TextView subtitle;

    private EditFormBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                            @androidx.annotation.NonNull EditText input,
                            @androidx.annotation.NonNull View divider,
                            @androidx.annotation.NonNull TextView title,
                            @androidx.annotation.NonNull TextView subtitle) {
        this.rootView = rootView;
        this.input = input;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout a() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EditFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EditFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates detached and then adds the view, so bind always gets the inflated root. Passing
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(AppResources.LayoutResources.edit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EditFormBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still names the first view that was
        // not found.
        missingId:  {
            id = AppResources.IdResources.form_input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = AppResources.IdResources.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = AppResources.IdResources.form_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = AppResources.IdResources.form_subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            // The root of the layout must be a ConstraintLayout, or this cast throws.
            return new EditFormBinding((ConstraintLayout) rootView, input, divider, title, subtitle);
        }
        // The message uses the resource name rather than the raw int id, which makes the broken
        // layout readable in the crash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
