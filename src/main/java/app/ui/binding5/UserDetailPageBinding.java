/*
 * Gives typed access to the user detail page layout. inflate inflates it and hands the root to
 * bind. bind finds the included title bar and wraps it with HeaderBinding.bind, then looks up
 * fifteen more views in a fixed order and stops at the first one missing with a
 * NullPointerException that names its id. On success the root is cast to LinearLayout and all
 * sixteen results go into the constructor. Some fields take ids with other names, such as dateText
 * from tagText, so the lookup in bind decides which view a field holds.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.widget.DefaultToolbar;

import app.usercenter.config.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserDetailPageBinding implements ViewBinding {

    @NonNull
    public static UserDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, since the inflater does not attach. The root is
     * added by hand when attachToParent is true, and a null parent in that case throws
     * NullPointerException from addView.
     */
    @NonNull
    public static UserDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.detailPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores its id in id before searching, so when a lookup returns null the code after
     * the block reports exactly that id. Every view after it goes unsearched.
     */
    @NonNull
    public static UserDetailPageBinding bind(@NonNull View view) {
        int id;
        miss:
        {
            id = AppResources.ViewIds.titleBar;
            View titleBar = view.findViewById(id);
            if (titleBar != null) {
                // HeaderBinding.bind runs as soon as the title bar is found, before the remaining
                // lookups. Its result, not the raw view, is what the titleBar field stores.
                HeaderBinding binding = HeaderBinding.bind(titleBar);
                // firstCard is found under the cardContainer id, while the other two cards use
                // their own ids.
                id = AppResources.ViewIds.cardContainer;
                CardView firstCard = view.findViewById(id);
                if (firstCard != null) {
                    id = AppResources.ViewIds.secondCard;
                    CardView secondCard = view.findViewById(id);
                    if (secondCard != null) {
                        id = AppResources.ViewIds.thirdCard;
                        CardView thirdCard = view.findViewById(id);
                        if (thirdCard != null) {
                            id = AppResources.ViewIds.iconView;
                            ImageView iconView = view.findViewById(id);
                            if (iconView != null) {
                                id = AppResources.ViewIds.dividerTop;
                                View dividerTop = view.findViewById(id);
                                if (dividerTop != null) {
                                    // The dividerBottom field is filled from the dividerLine id.
                                    id = AppResources.ViewIds.dividerLine;
                                    View dividerBottom = view.findViewById(id);
                                    if (dividerBottom != null) {
                                        id = AppResources.ViewIds.recyclerView;
                                        RecyclerView recyclerView = view.findViewById(id);
                                        if (recyclerView != null) {
                                            id = AppResources.ViewIds.toolbar;
                                            DefaultToolbar toolbar = view.findViewById(id);
                                            if (toolbar != null) {
                                                id = AppResources.ViewIds.detailTitleText;
                                                TextView titleText = view.findViewById(id);
                                                if (titleText != null) {
                                                    id = AppResources.ViewIds.detailSubtitleText;
                                                    TextView subtitleText = view.findViewById(id);
                                                    if (subtitleText != null) {
                                                        id = AppResources.ViewIds.detailPriceText;
                                                        TextView priceText = view.findViewById(id);
                                                        if (priceText != null) {
                                                            id = AppResources.ViewIds.detailStatusText;
                                                            TextView statusText = view.findViewById(id);
                                                            if (statusText != null) {
                                                                id = AppResources.ViewIds.detailCountText;
                                                                TextView countText = view.findViewById(id);
                                                                if (countText != null) {
                                                                    // The dateText field is filled from the tagText id,
                                                                    // not from one of the detail-prefixed ids used by
                                                                    // its neighbours.
                                                                    id = AppResources.ViewIds.tagText;
                                                                    TextView dateText = view.findViewById(id);
                                                                    if (dateText != null) {
                                                                        id = AppResources.ViewIds.detailNoteText;
                                                                        TextView noteText = view.findViewById(id);
                                                                        if (noteText != null) {
                                                                            // The root is cast to LinearLayout, so a root of any
                                                                            // other type throws ClassCastException here, after
                                                                            // all the lookups have passed.
                                                                            return new UserDetailPageBinding((LinearLayout) view, binding, firstCard, secondCard, thirdCard,
                                                                                    iconView, dividerTop, dividerBottom, recyclerView, toolbar, titleText, subtitleText, priceText,
                                                                                    statusText, countText, dateText, noteText);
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
        // getResourceName turns the failed id into its name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflated root, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the object returned by HeaderBinding.bind for the included title bar, not the bar's
     * view itself.
     */
    @NonNull
    public final HeaderBinding titleBar;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView noteText;

    private UserDetailPageBinding(@NonNull LinearLayout root, @NonNull HeaderBinding titleBar, @NonNull CardView firstCard, @NonNull CardView secondCard,
                               @NonNull CardView thirdCard, @NonNull ImageView iconView, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull RecyclerView recyclerView, @NonNull DefaultToolbar toolbar, @NonNull TextView titleText,
                               @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView dateText,
                               @NonNull TextView noteText) {
        this.root = root;
        this.titleBar = titleBar;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.iconView = iconView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
        this.dateText = dateText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
