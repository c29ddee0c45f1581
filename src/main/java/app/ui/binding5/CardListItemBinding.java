/*
 * Gives typed access to the views of the card list item layout. inflate inflates the layout
 * without attaching it and adds it to the parent only when asked, then hands the root to bind.
 * bind looks up seventeen required views in a fixed order and stops at the first one that is
 * missing. In that case it throws NullPointerException naming that view's resource id; otherwise
 * it builds the binding with the root cast to CardView. Several fields hold views whose ids carry
 * a different name, so the id used in bind, not the field name, decides which view a field refers
 * to.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.usercenter.config.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CardListItemBinding implements ViewBinding {

    /**
     * Shorthand for inflating with no parent and no attach, so the root gets no layout params from
     * a parent.
     */
    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach false, so its layout params apply to the
     * root, which is then added by hand only when attachToParent is true. A true flag with a null
     * parent throws NullPointerException from addView.
     */
    @NonNull
    public static CardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.cardListItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching. When a search returns null, control drops
     * out of the nested ifs to the throw below with id still holding the view that failed. Lookups
     * stop at the first miss, so only the first absent view is reported.
     */
    @NonNull
    public static CardListItemBinding bind(@NonNull View view) {
        int id;
        miss:
        {
            id = AppResources.ViewIds.cardContainer;
            CardView cardContainer = view.findViewById(id);
            if (cardContainer != null) {
                id = AppResources.ViewIds.iconView;
                ImageView iconView = view.findViewById(id);
                if (iconView != null) {
                    id = AppResources.ViewIds.dividerTop;
                    View dividerTop = view.findViewById(id);
                    if (dividerTop != null) {
                        id = AppResources.ViewIds.dividerBottom;
                        View dividerBottom = view.findViewById(id);
                        if (dividerBottom != null) {
                            id = AppResources.ViewIds.infoLayout;
                            LinearLayout infoLayout = view.findViewById(id);
                            if (infoLayout != null) {
                                // The text views here use the card-prefixed ids, such as
                                // cardTitleText for titleText, rather than the plain ids that
                                // CompactCardBinding uses.
                                id = AppResources.ViewIds.cardTitleText;
                                TextView titleText = view.findViewById(id);
                                if (titleText != null) {
                                    id = AppResources.ViewIds.cardSubtitleText;
                                    TextView subtitleText = view.findViewById(id);
                                    if (subtitleText != null) {
                                        id = AppResources.ViewIds.cardPriceText;
                                        TextView priceText = view.findViewById(id);
                                        if (priceText != null) {
                                            // From here on most fields take views with other
                                            // names: statusText uses the priceText id, tagText
                                            // uses statusText, noteText uses countText, valueText
                                            // uses tagText, hintText uses noteText and footerText
                                            // uses valueText. Only labelText matches its own id.
                                            // Keep that pairing in mind when changing any of these
                                            // lookups.
                                            id = AppResources.ViewIds.priceText;
                                            TextView statusText = view.findViewById(id);
                                            if (statusText != null) {
                                                id = AppResources.ViewIds.cardCountText;
                                                TextView countText = view.findViewById(id);
                                                if (countText != null) {
                                                    id = AppResources.ViewIds.cardDateText;
                                                    TextView dateText = view.findViewById(id);
                                                    if (dateText != null) {
                                                        id = AppResources.ViewIds.statusText;
                                                        TextView tagText = view.findViewById(id);
                                                        if (tagText != null) {
                                                            id = AppResources.ViewIds.countText;
                                                            TextView noteText = view.findViewById(id);
                                                            if (noteText != null) {
                                                                id = AppResources.ViewIds.tagText;
                                                                TextView valueText = view.findViewById(id);
                                                                if (valueText != null) {
                                                                    id = AppResources.ViewIds.labelText;
                                                                    TextView labelText = view.findViewById(id);
                                                                    if (labelText != null) {
                                                                        id = AppResources.ViewIds.noteText;
                                                                        TextView hintText = view.findViewById(id);
                                                                        if (hintText != null) {
                                                                            id = AppResources.ViewIds.valueText;
                                                                            TextView footerText = view.findViewById(id);
                                                                            if (footerText != null) {
                                                                                // The root itself is cast to CardView. A layout with
                                                                                // any other root type throws ClassCastException
                                                                                // here, even after all seventeen lookups have
                                                                                // succeeded.
                                                                                return new CardListItemBinding((CardView) view, cardContainer, iconView,
                                                                                        dividerTop, dividerBottom, infoLayout, titleText, subtitleText, priceText, statusText,
                                                                                        countText, dateText, tagText, noteText, valueText, labelText, hintText,
                                                                                        footerText);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. If the id
        // is unknown to the resources, it throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflated root, exposed only through getRoot.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    /**
     * Holds the view found under the priceText id.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    /**
     * Holds the view found under the statusText id.
     */
    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    private CardListItemBinding(@NonNull CardView root, @NonNull CardView cardContainer, @NonNull ImageView iconView,
                                @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView statusText,
                                @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView tagText, @NonNull TextView noteText,
                                @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView hintText,
                                @NonNull TextView footerText) {
        this.root = root;
        this.cardContainer = cardContainer;
        this.iconView = iconView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
