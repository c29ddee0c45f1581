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
import d.b.j0;
import d.b.k0;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references for the detail page. The title bar is an included layout and is kept as its own
 * HeaderBinding rather than as a raw view.
 */
public final class DetailPageBinding2 implements ViewBinding {

    @j0
    public static DetailPageBinding2 inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static DetailPageBinding2 inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates detached so that bind receives the layout root instead of the parent. The
        // parent still supplies layout params, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(AppResources.LayoutIds.detailPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds every child of the detail page. All views are required, and the first absent one in
     * lookup order is the one named in the exception.
     */
    @j0
    public static DetailPageBinding2 bind(@j0 View view) {
        // id is updated before each lookup so the error path can report exactly which ID was
        // missing.
        int id;
        miss:
        {
            id = AppResources.ViewIds.titleBar;
            View titleBar = view.findViewById(id);
            if (titleBar != null) {
                // The header is bound as soon as its container is found, before the remaining
                // views are checked. Any failure inside HeaderBinding.bind therefore propagates
                // ahead of this method's own message.
                HeaderBinding binding = HeaderBinding.bind(titleBar);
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
                                                                    id = AppResources.ViewIds.tagText;
                                                                    TextView dateText = view.findViewById(id);
                                                                    if (dateText != null) {
                                                                        id = AppResources.ViewIds.detailNoteText;
                                                                        TextView noteText = view.findViewById(id);
                                                                        if (noteText != null) {
                                                                            // The view passed to bind must be a LinearLayout, or
                                                                            // this cast throws ClassCastException.
                                                                            return new DetailPageBinding2((LinearLayout) view, binding, firstCard, secondCard, thirdCard,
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
        // Reached only after a lookup returned null. The resource name identifies the missing view
        // in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @j0
    private final LinearLayout root;

    /**
     * Holds the header's binding object, so the header's children are reached through it.
     */
    @j0
    public final HeaderBinding titleBar;

    @j0
    public final CardView firstCard;

    @j0
    public final CardView secondCard;

    @j0
    public final CardView thirdCard;

    @j0
    public final ImageView iconView;

    @j0
    public final View dividerTop;

    @j0
    public final View dividerBottom;

    @j0
    public final RecyclerView recyclerView;

    @j0
    public final DefaultToolbar toolbar;

    @j0
    public final TextView titleText;

    @j0
    public final TextView subtitleText;

    @j0
    public final TextView priceText;

    @j0
    public final TextView statusText;

    @j0
    public final TextView countText;

    @j0
    public final TextView dateText;

    @j0
    public final TextView noteText;

    private DetailPageBinding2(@j0 LinearLayout root, @j0 HeaderBinding titleBar, @j0 CardView firstCard, @j0 CardView secondCard,
                               @j0 CardView thirdCard, @j0 ImageView iconView, @j0 View dividerTop, @j0 View dividerBottom, @j0 RecyclerView recyclerView, @j0 DefaultToolbar toolbar, @j0 TextView titleText,
                               @j0 TextView subtitleText, @j0 TextView priceText, @j0 TextView statusText, @j0 TextView countText, @j0 TextView dateText,
                               @j0 TextView noteText) {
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
    @j0
    public LinearLayout a() {
        return root;
    }
}
