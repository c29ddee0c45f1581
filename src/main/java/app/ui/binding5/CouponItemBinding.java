/*
 * Binds the user_coupon_item row, a LinearLayout root holding four TextViews and one ImageView for
 * the coupon status. The inflate overloads create the view tree and route it through bind. bind
 * calls the private constructor, which finds each child by id a single time, so callers reuse the
 * stored references.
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
 * View binding of the user_coupon_item layout.
 */
public final class CouponItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView roleView;
    /**
     * An ImageView, so the status is shown as a drawable set by the caller rather than as text.
     */
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView timeView;

    private CouponItemBinding(@NonNull View rootView) {
        // bind accepts only a LinearLayout root; any other root type throws ClassCastException
        // here.
        this.rootView = (LinearLayout) rootView;
        // Each id here matches its field name exactly, so a rename in the layout must change both.
        actionButton = rootView.findViewById(R.id.actionButton);
        nameView = rootView.findViewById(R.id.nameView);
        roleView = rootView.findViewById(R.id.roleView);
        statusImage = rootView.findViewById(R.id.statusImage);
        timeView = rootView.findViewById(R.id.timeView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root unattached; a parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.user_coupon_item, parent, false);
        // Attaching is done by hand, and it requires a non-null parent when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View rootView) {
        return new CouponItemBinding(rootView);
    }
}
