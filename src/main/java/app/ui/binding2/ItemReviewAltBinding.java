/*
 * Holds typed references to the cover image, avatar and title text of the item_review_alt layout.
 * inflate creates the layout detached, attaches it on request, and passes the root to bind. bind
 * calls the constructor, which casts the root to LinearLayout and fetches the three children by
 * ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.ui.R;

/**
 * View binding of the item_review_alt layout.
 */
public final class ItemReviewAltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView titleText;

    private ItemReviewAltBinding(@NonNull View rootView) {
        // The cast requires the layout root to be a LinearLayout. Any other root type throws
        // ClassCastException before any child is looked up.
        this.rootView = (LinearLayout) rootView;
        coverImage = rootView.findViewById(R.id.coverImage);
        avatar = rootView.findViewById(R.id.avatar);
        titleText = rootView.findViewById(R.id.titleText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewAltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_alt, parent, false);
        // Adding the view here, after inflating with false, needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewAltBinding bind(@NonNull View rootView) {
        return new ItemReviewAltBinding(rootView);
    }
}
