package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppResources;

/**
 * View binding for edit_row. It has the same shape as EditFormBinding but uses row-specific ids,
 * except for divider.
 */
public final class EditRowBinding implements androidx.viewbinding.ViewBinding {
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

    private EditRowBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull EditText input,
            @androidx.annotation.NonNull View divider, @androidx.annotation.NonNull TextView title, @androidx.annotation.NonNull TextView subtitle) {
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
    public static EditRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EditRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and then adds the view. attachToParent true with a null parent throws
        // on addView.
        View root = inflater.inflate(AppResources.LayoutResources.edit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EditRowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the first view not found.
        missingId: {
            id = AppResources.IdResources.row_input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            // divider is the same id that EditFormBinding looks up, so both layouts must keep it.
            id = AppResources.IdResources.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.IdResources.row_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.IdResources.row_subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout, or this cast throws.
            return new EditRowBinding((ConstraintLayout) rootView, input, divider, title,
                    subtitle);
        }
        // Failure is a NullPointerException with the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
