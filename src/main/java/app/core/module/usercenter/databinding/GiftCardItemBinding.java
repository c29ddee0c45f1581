/*
 * Wraps a gift card item view and resolves its cover, price, count and buy controls in the
 * constructor; both inflate overloads and bind reach that constructor.
 */
package app.core.module.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_gift_card_item layout.
 */
public final class GiftCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from the camel-case id buyButton, while countText, coverImage and priceText use the
     * snake-case ids count_text, cover_image and price_text.
     */
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView coverImage;
    /**
     * This is a TextView, not an ImageView; plusButton is the same and reads the id plusButton.
     */
    @NonNull
    public final TextView minusButton;
    @NonNull
    public final TextView plusButton;
    @NonNull
    public final TextView priceText;

    /**
     * The root must be a LinearLayout, since the cast throws ClassCastException otherwise.
     */
    private GiftCardItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        buyButton = rootView.findViewById(R.id.buyButton);
        countText = rootView.findViewById(R.id.count_text);
        coverImage = rootView.findViewById(R.id.cover_image);
        minusButton = rootView.findViewById(R.id.minusButton);
        plusButton = rootView.findViewById(R.id.plusButton);
        priceText = rootView.findViewById(R.id.price_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; a true attachToParent
        // adds the view here and needs a non-null parent.
        View root = inflater.inflate(R.layout.user_gift_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Delegates to the constructor, which does the lookups.
     */
    @NonNull
    public static GiftCardItemBinding bind(@NonNull View rootView) {
        return new GiftCardItemBinding(rootView);
    }
}
