/*
 * Binds the user_coupon_alert layout. inflate builds the view tree and bind wraps an existing
 * root, and both end in the private constructor. That constructor finds the list and the two
 * buttons once by id and keeps them in public fields. Callers reach the views through those fields
 * and the root through getRoot.
 */
package app.user.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the user_coupon_alert layout.
 */
public final class CouponAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View couponListButton;

    /**
     * Looks each view up without a null check and casts the root to LinearLayout; a root of any
     * other type throws ClassCastException here.
     */
    private CouponAlertBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        cancelButton = rootView.findViewById(R.id.cancelButton);
        couponListButton = rootView.findViewById(R.id.couponListButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets its layout params apply, and false holds back attaching; the addView
        // below then attaches only when asked.
        View root = inflater.inflate(R.layout.user_coupon_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponAlertBinding bind(@NonNull View rootView) {
        return new CouponAlertBinding(rootView);
    }
}
