/*
 * Inflates or wraps user_gift_card_use_item, which holds balance, amount, order number and time
 * texts plus a copy text view. Each inflate ends in bind and the private constructor, which casts
 * the root to LinearLayout and looks up each of the five children by id.
 */
package app.client.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_gift_card_use_item layout.
 */
public final class GiftCardUseItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView orderNumText;
    @NonNull
    public final TextView timeText;

    private GiftCardUseItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        balanceText = rootView.findViewById(R.id.balance_text);
        // copyButton, moneyText and orderNumText are camel-case ids, while balance_text and
        // time_text are snake-case. Each string must match the layout's id.
        copyButton = rootView.findViewById(R.id.copyButton);
        moneyText = rootView.findViewById(R.id.moneyText);
        orderNumText = rootView.findViewById(R.id.orderNumText);
        timeText = rootView.findViewById(R.id.time_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardUseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardUseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the layout root as the result. When attachToParent is true the
        // root is added by hand, and parent must be non-null.
        View root = inflater.inflate(R.layout.user_gift_card_use_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardUseItemBinding bind(@NonNull View rootView) {
        return new GiftCardUseItemBinding(rootView);
    }
}
