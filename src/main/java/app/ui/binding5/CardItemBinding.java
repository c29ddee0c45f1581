/*
 * Binds a card-style row layout whose root is a CardView and exposes two groups of views. The
 * constructor fills the eight ol_-prefixed fields with plain findViewById calls on the root
 * against a second set of IDs and does not check the results. The card, image, divider, container
 * and text fields come from bind, which requires each one and throws naming the first absent ID.
 * Both inflate overloads inflate card_item and pass the result to bind, so every instance goes
 * through the same checks.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.usercenter.config.AppResources;

public final class CardItemBinding implements ViewBinding {
    /** Order-list row view the adapter drives (id ol_btnConsult). */
    public final android.widget.TextView btnConsult;
    /** Order-list row view the adapter drives (id ol_btnPay). */
    public final android.widget.TextView btnPay;
    /** Order-list row view the adapter drives (id ol_btnRetry). */
    public final android.widget.TextView btnRetry;
    /** Order-list row view the adapter drives (id ol_ivImage). */
    public final android.widget.ImageView ivImage;
    /** Order-list row view the adapter drives (id ol_tvName). */
    public final android.widget.TextView tvName;
    /** Order-list row view the adapter drives (id ol_tvPrice). */
    public final android.widget.TextView tvPrice;
    /** Order-list row view the adapter drives (id ol_tvStatus). */
    public final android.widget.TextView tvStatus;
    /** Order-list row view the adapter drives (id ol_tvType). */
    public final android.widget.TextView tvType;

    /**
     * Private; exposed through getRoot, which returns it typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Looked up by its own ID in bind, separately from the root view that rootView holds.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView countText, dateText, nameText,
            priceText, statusText, subtitleText, titleText;

    /**
     * Typed as plain View: bind only needs these to exist and casts them to nothing narrower.
     */
    @NonNull
    public final View dividerBottom, dividerTop;

    /**
     * Private so that only bind, after its null checks, can build an instance; the argument order
     * is not the field order, so pair arguments by name.
     */
    private CardItemBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull ImageView imageView,
                            @NonNull View dividerTop, @NonNull View dividerBottom,
                            @NonNull LinearLayout container, @NonNull TextView titleText,
                            @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView countText,
                            @NonNull TextView statusText, @NonNull TextView dateText, @NonNull TextView nameText) {

        this.rootView = rootView;

        // These lookups are not null-checked, so any of the eight ol_ fields is null when the
        // inflated layout lacks that ID; callers must test them before use, unlike the @NonNull
        // fields set below.
        this.btnConsult = rootView.findViewById(com.xx.thy.R.id.ol_btnConsult);

        this.btnPay = rootView.findViewById(com.xx.thy.R.id.ol_btnPay);

        this.btnRetry = rootView.findViewById(com.xx.thy.R.id.ol_btnRetry);

        this.ivImage = rootView.findViewById(com.xx.thy.R.id.ol_ivImage);

        this.tvName = rootView.findViewById(com.xx.thy.R.id.ol_tvName);

        this.tvPrice = rootView.findViewById(com.xx.thy.R.id.ol_tvPrice);

        this.tvStatus = rootView.findViewById(com.xx.thy.R.id.ol_tvStatus);

        this.tvType = rootView.findViewById(com.xx.thy.R.id.ol_tvType);
        this.cardView = cardView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.imageView = imageView;
        this.nameText = nameText;
        this.titleText = titleText;
        this.container = container;
        this.countText = countText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each required view is looked up in turn, and the first that comes back null stops the
     * search; the result is either a binding with all twelve checked fields set or a
     * NullPointerException.
     */
    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Tracks the ID being tried: if divider_top is absent, the checks stop with id equal to
        // divider_top and that name goes into the message.
        int id;
        missingId:
        {
            id = AppResources.ViewIds.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView != null) {
                id = AppResources.ViewIds.card_image;
                ImageView imageView = rootView.findViewById(id);
                if (imageView != null) {
                    id = AppResources.ViewIds.divider_top;
                    View dividerTop = rootView.findViewById(id);
                    if (dividerTop != null) {
                        id = AppResources.ViewIds.divider_bottom;
                        View dividerBottom = rootView.findViewById(id);
                        if (dividerBottom != null) {
                            id = AppResources.ViewIds.container_layout;
                            LinearLayout container = rootView.findViewById(id);
                            if (container != null) {
                                id = AppResources.ViewIds.card_title_text;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    id = AppResources.ViewIds.card_subtitle_text;
                                    TextView subtitleText = rootView.findViewById(id);
                                    if (subtitleText != null) {
                                        id = AppResources.ViewIds.card_price_text;
                                        TextView priceText = rootView.findViewById(id);
                                        if (priceText != null) {
                                            id = AppResources.ViewIds.status_text;
                                            TextView countText = rootView.findViewById(id);
                                            if (countText != null) {
                                                id = AppResources.ViewIds.card_status_text;
                                                TextView statusText = rootView.findViewById(id);
                                                if (statusText != null) {
                                                    id = AppResources.ViewIds.card_date_text;
                                                    TextView dateText = rootView.findViewById(id);
                                                    if (dateText != null) {
                                                        id = AppResources.ViewIds.user_name_text;
                                                        TextView nameText = rootView.findViewById(id);
                                                        if (nameText != null) {
                                                            // Throws ClassCastException when the root of the
                                                            // bound view is not a CardView, even if every child
                                                            // exists.
                                                            return new CardItemBinding((CardView) rootView, cardView, imageView, dividerTop, dividerBottom,
                                                                    container, titleText, subtitleText,
                                                                    priceText, countText, statusText,
                                                                    dateText, nameText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a null lookup; a full match returns earlier.
            break missingId;
        }
        // Converts the numeric ID to its resource name for the message; an ID unknown to these
        // resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params while making inflate return the new card
        // rather than the parent, which is the view bind needs.
        View view = inflater.inflate(AppResources.LayoutIds.card_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
