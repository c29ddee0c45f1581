/*
 * Wraps the user_card_item_binding3 layout, whose root must be a LinearLayout, and exposes its
 * image and money views. Both inflate overloads build the view tree and pass it to bind. bind
 * calls the private constructor, which looks up both children once, so callers don't repeat
 * findViewById.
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
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_card_item_binding3 layout.
 */
public final class CardItemBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView money;

    private CardItemBinding3(@NonNull View rootView) {
        // Throws ClassCastException if bind receives a root that is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        image = rootView.findViewById(R.id.image);
        money = rootView.findViewById(R.id.money);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and attachToParent is
        // false, so nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself. A given parent
        // only supplies layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.user_card_item_binding3, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding3 bind(@NonNull View rootView) {
        return new CardItemBinding3(rootView);
    }
}
