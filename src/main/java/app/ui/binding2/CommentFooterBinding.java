package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.club.AppResources;

/**
 * Binding whose root is a ConstraintLayout. bind fills all three children or throws, so none of
 * the fields is null.
 */
public final class CommentFooterBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView timeText;

    private CommentFooterBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull View divider,
            @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull TextView timeText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout a() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CommentFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CommentFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand, so bind receives the layout root, never the
        // parent.
        View root = inflater.inflate(AppResources.LayoutResources.comment_footer, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CommentFooterBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;

        // On a break, id still holds the id being looked up, which names the first missing view.
        missingId: {
            id = AppResources.IdResources.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.IdResources.footer_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdResources.time_label;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CommentFooterBinding((ConstraintLayout) rootView, divider, titleText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
