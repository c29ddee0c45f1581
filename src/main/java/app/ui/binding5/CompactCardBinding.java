/*
 * Gives typed access to the views of the compact card layout. inflate inflates the layout and
 * hands its root to bind, which looks up fifteen card views in a fixed order and names the first
 * missing id in a NullPointerException. The private constructor then fetches ten more order-list
 * views from under the root with requiredView, which fails the same way. A binding therefore
 * exists only when all twenty-five views were found, and a failure can come either from bind's
 * chain or from the constructor that bind calls.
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

public final class CompactCardBinding implements ViewBinding {
    /** Order-list row view the adapter drives (id ol_btnConsult). */
    public final android.widget.TextView btnConsult;
    /** Order-list row view the adapter drives (id ol_btnPay). */
    public final android.widget.TextView btnPay;
    /** Order-list row view the adapter drives (id ol_btnRetry). */
    public final android.widget.TextView btnRetry;
    /** Order-list row view the adapter drives (id ol_ivImage). */
    public final android.widget.ImageView ivImage;
    /** Order-list row view the adapter drives (id ol_tvCount). */
    public final android.widget.TextView tvCount;
    /** Order-list row view the adapter drives (id ol_tvName). */
    public final android.widget.TextView tvName;
    /** Order-list row view the adapter drives (id ol_tvPrice). */
    public final android.widget.TextView tvPrice;
    /** Order-list row view the adapter drives (id ol_tvStatus). */
    public final android.widget.TextView tvStatus;
    /** Order-list row view the adapter drives (id ol_tvTime). */
    public final android.widget.TextView tvTime;
    /** Order-list row view the adapter drives (id ol_tvType). */
    public final android.widget.TextView tvType;

    /**
     * Shorthand for inflating with no parent and no attach, so the root gets no layout params from
     * a parent.
     */
    @NonNull
    public static CompactCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, because the inflater is told not to attach. The root
     * is added by hand when attachToParent is true, which throws NullPointerException from addView
     * if the parent is null.
     */
    @NonNull
    public static CompactCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.compactCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id into id before searching, so the throw after the block names the
     * first view that was absent. Later views are never searched once one is missing.
     */
    @NonNull
    public static CompactCardBinding bind(@NonNull View view) {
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
                                // Each text field here matches its own id: titleText through
                                // valueText look up the plain ids of the same names, unlike the
                                // card-prefixed or swapped ids in CardListItemBinding.
                                id = AppResources.ViewIds.titleText;
                                TextView titleText = view.findViewById(id);
                                if (titleText != null) {
                                    id = AppResources.ViewIds.subtitleText;
                                    TextView subtitleText = view.findViewById(id);
                                    if (subtitleText != null) {
                                        id = AppResources.ViewIds.priceText;
                                        TextView priceText = view.findViewById(id);
                                        if (priceText != null) {
                                            id = AppResources.ViewIds.statusText;
                                            TextView statusText = view.findViewById(id);
                                            if (statusText != null) {
                                                id = AppResources.ViewIds.countText;
                                                TextView countText = view.findViewById(id);
                                                if (countText != null) {
                                                    id = AppResources.ViewIds.dateText;
                                                    TextView dateText = view.findViewById(id);
                                                    if (dateText != null) {
                                                        id = AppResources.ViewIds.tagText;
                                                        TextView tagText = view.findViewById(id);
                                                        if (tagText != null) {
                                                            id = AppResources.ViewIds.noteText;
                                                            TextView noteText = view.findViewById(id);
                                                            if (noteText != null) {
                                                                id = AppResources.ViewIds.valueText;
                                                                TextView valueText = view.findViewById(id);
                                                                if (valueText != null) {
                                                                    // The root is cast to CardView, so any other root
                                                                    // type throws ClassCastException here. The
                                                                    // constructor called here can still throw if one of
                                                                    // its ten further views is absent.
                                                                    return new CompactCardBinding((CardView) view, cardContainer, iconView,
                                                                            dividerTop, dividerBottom, infoLayout, titleText, subtitleText, priceText, statusText,
                                                                            countText, dateText, tagText, noteText, valueText);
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
        // getResourceName gives the readable id name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflated root, exposed only through getRoot; the constructor also searches under it for
     * the order-list views.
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

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView valueText;

    private CompactCardBinding(@NonNull CardView root, @NonNull CardView cardContainer, @NonNull ImageView iconView,
                               @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView statusText,
                               @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView tagText, @NonNull TextView noteText,
                               @NonNull TextView valueText) {
        this.root = root;
        // These ids come from com.xx.thy.R, while every lookup in bind uses AppResources.ViewIds.
        this.btnConsult = requiredView(root, com.xx.thy.R.id.ol_btnConsult);
        this.btnPay = requiredView(root, com.xx.thy.R.id.ol_btnPay);
        this.btnRetry = requiredView(root, com.xx.thy.R.id.ol_btnRetry);
        this.ivImage = requiredView(root, com.xx.thy.R.id.ol_ivImage);
        this.tvCount = requiredView(root, com.xx.thy.R.id.ol_tvCount);
        this.tvName = requiredView(root, com.xx.thy.R.id.ol_tvName);
        this.tvPrice = requiredView(root, com.xx.thy.R.id.ol_tvPrice);
        this.tvStatus = requiredView(root, com.xx.thy.R.id.ol_tvStatus);
        this.tvTime = requiredView(root, com.xx.thy.R.id.ol_tvTime);
        this.tvType = requiredView(root, com.xx.thy.R.id.ol_tvType);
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
    }

    /**
     * Searches under root and throws NullPointerException with the same message format as bind
     * when nothing is found. T is inferred from the field being assigned, so a view of another
     * type fails with ClassCastException at the assignment, not inside this method.
     */
    @NonNull
    private static <T extends View> T requiredView(@NonNull View root, int id) {
        T found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
