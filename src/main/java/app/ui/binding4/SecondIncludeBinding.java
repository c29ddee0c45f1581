/*
 * Binds an included coupon section by finding its coupon container inside a root that is already
 * inflated.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

/** View binding of the goods_info_coupons layout that the goods detail page includes. */
public final class SecondIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout couponContainer;

    private SecondIncludeBinding(@NonNull LinearLayout rootView, LinearLayout couponContainer) {
        this.rootView = rootView;
        this.couponContainer = couponContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondIncludeBinding bind(@NonNull View rootView) {
        // The coupon_container lookup is unchecked and stays null if the ID is absent; the
        // container must itself be a LinearLayout or the cast throws.
        return new SecondIncludeBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.coupon_container));
    }
}
