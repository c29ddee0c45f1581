/*
 * Gives typed access to the card_stats layout, whose root is a CardView holding three ImageViews
 * and eight TextViews. Callers obtain an instance from inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on an already inflated view. bind checks the
 * eleven IDs one after another and stops at the first that findViewById cannot resolve, reporting
 * it by resource name in a NullPointerException. Every child reference is public and final, set
 * once by the private constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class CardStatsBinding implements ViewBinding {

    /**
     * Stays private; callers reach the root only through getRoot, which narrows the return type to
     * CardView.
     */
    @NonNull

    private final CardView rootCard;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView ratingLabel;

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final TextView countLabel;

    @NonNull
    public final TextView statusLabel;

    /**
     * Arguments are positional and several share the type TextView, so swapping two of them in the
     * call from bind still compiles but binds fields to the wrong views.
     */
    private CardStatsBinding(@NonNull CardView rootCard,@NonNull ImageView coverImage,@NonNull ImageView iconImage,@NonNull ImageView badgeImage,@NonNull TextView titleText,@NonNull TextView primaryLabel,@NonNull TextView secondaryLabel,@NonNull TextView priceLabel,@NonNull TextView ratingLabel,@NonNull TextView dateLabel,@NonNull TextView countLabel,@NonNull TextView statusLabel) {
        this.rootCard = rootCard;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.priceLabel = priceLabel;
        this.ratingLabel = ratingLabel;
        this.dateLabel = dateLabel;
        this.countLabel = countLabel;
        this.statusLabel = statusLabel;
    }

    @Override

    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the card then has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the CardView root itself; with true it would
        // return parent and the cast in bind would fail. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.card_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardStatsBinding bind(@NonNull View rootView) {

        // Tracks the ID being looked up; after a break it names the missing view. For example, if
        // the first six lookups succeed and price_label is absent, id still equals
        // R.id.price_label when the block is left.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are absent only the earliest in
            // this sequence is reported.
            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.primary_label;
            TextView primaryLabel = rootView.findViewById(id);
            if (primaryLabel == null) {
                break missingId;
            }

            id = R.id.secondary_label;
            TextView secondaryLabel = rootView.findViewById(id);
            if (secondaryLabel == null) {
                break missingId;
            }

            id = R.id.price_label;
            TextView priceLabel = rootView.findViewById(id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.rating_label;
            TextView ratingLabel = rootView.findViewById(id);
            if (ratingLabel == null) {
                break missingId;
            }

            id = R.id.date_label;
            TextView dateLabel = rootView.findViewById(id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.count_label;
            TextView countLabel = rootView.findViewById(id);
            if (countLabel == null) {
                break missingId;
            }

            id = R.id.status_label;
            TextView statusLabel = rootView.findViewById(id);
            if (statusLabel == null) {
                break missingId;
            }

            // Casting to CardView throws ClassCastException if bind receives a root of another
            // type.
            return new CardStatsBinding((CardView) rootView, coverImage, iconImage, badgeImage, titleText, primaryLabel, secondaryLabel, priceLabel, ratingLabel, dateLabel, countLabel, statusLabel);
        }
        // Runs only on failure; a successful pass has already returned from inside the labeled
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
