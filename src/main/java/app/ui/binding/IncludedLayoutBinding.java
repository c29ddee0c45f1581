/*
 * Wraps an already inflated shop bar and keeps its container, search box, cart button and cart
 * badge as typed fields. There is no inflate method, so the caller supplies the root. bind checks
 * each child in turn and throws, naming the first missing ID, so every field of a binding that
 * gets built is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.feature.module.R;

/**
 * View binding for the shop bar included as "header": the search box, the cart button and its
 * badge.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout shopBar;
    @NonNull
    public final TextView searchBox;
    @NonNull
    public final ImageView cartButton;
    @NonNull
    public final TextView cartBadge;

    private IncludedLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shopBar, @NonNull TextView searchBox,
                                  @NonNull ImageView cartButton, @NonNull TextView cartBadge) {
        this.rootView = rootView;
        this.shopBar = shopBar;
        this.searchBox = searchBox;
        this.cartButton = cartButton;
        this.cartBadge = cartBadge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, and a failed check falls through to the throw with
        // id unchanged. For example, a missing cart_button reports R.id.cart_button, and the
        // lookups after it never run.
        int id = R.id.shop_bar;
        LinearLayout shopBar = rootView.findViewById(id);
        if (shopBar != null) {
            id = R.id.search_box;
            TextView searchBox = rootView.findViewById(id);
            if (searchBox != null) {
                id = R.id.cart_button;
                ImageView cartButton = rootView.findViewById(id);
                if (cartButton != null) {
                    id = R.id.cart_badge;
                    TextView cartBadge = rootView.findViewById(id);
                    if (cartBadge != null) {
                        // rootView must be a LinearLayout, or this cast throws ClassCastException
                        // after all four lookups succeed.
                        return new IncludedLayoutBinding((LinearLayout) rootView, shopBar, searchBox, cartButton, cartBadge);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
