/*
 * Binds the views of the fragment_card layout. It has a card root, two images, a divider and five
 * text fields. bind looks up each child by ID in a fixed order and throws when the first one is
 * missing. inflate builds the layout and then hands it to bind.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.userprivilege.AppResources;

/**
 * Every public field is final and set once in the private constructor, so a binding always refers
 * to the views it found at bind time.
 */
public final class FragmentCardBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind fills it by casting the view it was given.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    private FragmentCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                                @NonNull ImageView iconImage, @NonNull ImageView logoImage, @NonNull View divider,
                                @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView priceText,
                                @NonNull TextView timeText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.divider = divider;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(AppResources.Layout.fragment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block. Any failed lookup breaks out of it with id still holding the ID that
        // was not found, and only a full run returns normally. The label and the later local named
        // missingId live in separate namespaces.
        missingId:
        {
            id = AppResources.Id.card_view;
            // If card_view is the root's own ID, findViewById returns the root itself.
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = AppResources.Id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = AppResources.Id.logo_image;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = AppResources.Id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.Id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = AppResources.Id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = AppResources.Id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.Id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // The root has to be a CardView itself, otherwise this cast throws ClassCastException.
            return new FragmentCardBinding((CardView) rootView, cardView, iconImage, logoImage,
                    divider, titleText, descriptionText, priceText, timeText, countText);
        }
        // Reached only by a break, so id names the first view the lookup did not find.
        String missingId =
                rootView.getResources().getResourceName(id);
        // The error message gives that resource name, not the numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
