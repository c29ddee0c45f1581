/*
 * Inflates or wraps user_gift_card_mine_item, which holds background, stamp and status images plus
 * face value, balance and time texts. bind hands the root to the private constructor, which casts
 * it to LinearLayout and finds each of the six children by id.
 */
package app.client.module.user.databinding;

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
 * View binding of the user_gift_card_mine_item layout.
 */
public final class GiftCardMineItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView faceValueText;
    @NonNull
    public final ImageView stampImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView timeText;

    private GiftCardMineItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        // The ids mix naming styles: faceValueText and statusImage sit beside snake-case ids. Each
        // one must match the layout's id exactly for its lookup to find the view.
        backgroundImage = rootView.findViewById(R.id.background_image);
        balanceText = rootView.findViewById(R.id.balance_text);
        faceValueText = rootView.findViewById(R.id.faceValueText);
        stampImage = rootView.findViewById(R.id.stamp_image);
        statusImage = rootView.findViewById(R.id.statusImage);
        timeText = rootView.findViewById(R.id.time_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardMineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached, so parent only gives layout params. When attachToParent
        // is true the root is then added, which needs a non-null parent.
        View root = inflater.inflate(R.layout.user_gift_card_mine_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardMineItemBinding bind(@NonNull View rootView) {
        // Wraps an already inflated view without inflating it again; its root must be a
        // LinearLayout.
        return new GiftCardMineItemBinding(rootView);
    }
}
