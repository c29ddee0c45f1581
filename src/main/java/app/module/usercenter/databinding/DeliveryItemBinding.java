/*
 * Binds user_delivery_item: an icon, a status text and a time text under a LinearLayout root. The
 * binding comes from inflate or bind, and both end in the same constructor, which looks the views
 * up without checking them.
 */
package app.module.usercenter.databinding;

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
 * View binding of the user_delivery_item layout.
 */
public final class DeliveryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

    /**
     * A view absent from the layout leaves its field null rather than throwing. Only a
     * non-LinearLayout root fails, at the cast.
     */
    private DeliveryItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        iconImage = rootView.findViewById(R.id.icon_image);
        statusText = rootView.findViewById(R.id.status_text);
        timeText = rootView.findViewById(R.id.time_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attached by inflate itself; added to parent afterwards only when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.user_delivery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryItemBinding bind(@NonNull View rootView) {
        // No missing-view check is made here, unlike the bindings that verify each id.
        return new DeliveryItemBinding(rootView);
    }
}
