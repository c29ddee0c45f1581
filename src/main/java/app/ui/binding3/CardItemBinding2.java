/*
 * Wraps a card layout whose root is a CardView and exposes one image view and five text views as
 * final fields. Both inflate overloads build the view tree and then pass it to bind. bind does
 * every lookup and either returns a fully populated instance or throws, so an object never exists
 * with a missing view.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.community.R2;

/**
 * app/ui/binding3/CardItemBinding2
 */
public final class CardItemBinding2 implements androidx.viewbinding.ViewBinding {

    /**
     * Private so callers reach it only through getRoot, which returns the same CardView that bind
     * received.
     */
    @androidx.annotation.NonNull
    private final CardView rootView;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView dateText;

    @androidx.annotation.NonNull
    public final TextView priceText;

    @androidx.annotation.NonNull
    public final TextView countText;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null.
     */
    private CardItemBinding2(@androidx.annotation.NonNull CardView rootView,
                             @androidx.annotation.NonNull ImageView iconImage,
                             @androidx.annotation.NonNull TextView titleText,
                             @androidx.annotation.NonNull TextView subtitleText,
                             @androidx.annotation.NonNull TextView dateText,
                             @androidx.annotation.NonNull TextView priceText,
                             @androidx.annotation.NonNull TextView countText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.countText = countText;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params.
        // Attaching happens separately below, so a caller passing attachToParent true must also
        // pass a non-null parent.
        View root = inflater.inflate(R2.layout.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CardItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The lookups run in a fixed order, and that order decides which id is reported when
            // several views are missing. findViewById also matches the root itself. Assigning the
            // result to a narrower type throws ClassCastException if the view found has another
            // class.
            id = R2.id.iconImage;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R2.id.cardFirstText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R2.id.cardSecondText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R2.id.cardThirdText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R2.id.cardFourthText;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            // The field named countText is filled from the view with id detailText. Fields here
            // are matched by id, not by name.
            id = R2.id.detailText;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a CardView, even when every
            // child was found.
            return new CardItemBinding2((CardView) rootView, iconImage, titleText,
                    subtitleText, dateText, priceText, countText);
        }
        // Suppose iconImage and cardFirstText are found but cardSecondText is not. Then id still
        // holds R2.id.cardSecondText here, and the message ends with that view's
        // "package:type/entry" resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
