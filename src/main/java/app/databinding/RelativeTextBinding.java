/*
 * View binding for the relative_text layout, a RelativeLayout root with a title, a divider and a
 * content text. inflate always ends in bind, which looks up the three children in order and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.config.AppResource;

public final class RelativeTextBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;


    /**
     * Typed as a plain View, so any widget kind is accepted under the divider id.
     */
    @NonNull
    public final View divider;


    @NonNull
    public final TextView contentText;

    /**
     * Private; bind calls it only after all three lookups succeed.
     */
    private RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText, @NonNull View divider, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching is manual, and attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(AppResource.Layout.relative_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeTextBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and ends in the exception below.
        int id;
        missingId: {
            // Uses the same item_title and item_content ids as the card_text binding.
            id = AppResource.Id.item_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResource.Id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = AppResource.Id.item_content;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // The root cast assumes the layout's root is a RelativeLayout.
            return new RelativeTextBinding((RelativeLayout) rootView, titleText, divider,
                    contentText);
        }
        // Example: with the title and divider present but item_content absent, id holds
        // item_content and the message names it.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
