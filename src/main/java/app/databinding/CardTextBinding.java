/*
 * View binding for the card_text layout, a CardView root with title and content texts. inflate
 * always goes through bind, which finds both children and throws a NullPointerException naming the
 * id that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.config.AppResource;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titleText;


    @NonNull
    public final TextView contentText;


    /**
     * Private; only bind creates instances, after both lookups succeed.
     */
    private CardTextBinding(@NonNull CardView rootView, @NonNull TextView titleText, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(AppResource.Layout.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and ends in the exception below.
        int id;
        missingId: {
            id = AppResource.Id.item_title;
            TextView titleText = rootView.findViewById(id);
            // Nested checks instead of early breaks: the content is looked up only once the title
            // is found.
            if (titleText != null) {
                id = AppResource.Id.item_content;
                TextView contentText = rootView.findViewById(id);
                if (contentText != null) {
                    return new CardTextBinding((CardView) rootView, titleText, contentText);
                }
            }
            // Reached when either lookup failed; id is item_title if the title was missing, or
            // item_content if only the content was.
            break missingId;
        }
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
