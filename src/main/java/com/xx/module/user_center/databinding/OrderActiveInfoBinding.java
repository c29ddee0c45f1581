/*
 * Holds the views of the active order info layout, found once by id: toolbar, status, countdown,
 * product, total, pay and contact buttons, a list, and a nested DetailBinding. inflate builds
 * user_order_active_info, attaches to a parent only on request, then goes through bind and the
 * constructor. DetailBinding looks its views up within the view found by the detail id, so those
 * ids resolve inside that part.
 */
package com.xx.module.user_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_order_active_info layout.
 */
public final class OrderActiveInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contactButton;
    @NonNull
    public final LinearLayout countdownLayout;
    @NonNull
    public final TextView countdownText;
    /**
     * Not a view but the bindings of the detail part, built in the constructor.
     */
    @NonNull
    public final DetailBinding detail;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final LinearLayout productLayout;
    @NonNull
    public final TextView productName;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView totalMoneyText;

    private OrderActiveInfoBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        contactButton = rootView.findViewById(R.id.contactButton);
        countdownLayout = rootView.findViewById(R.id.countdownLayout);
        countdownText = rootView.findViewById(R.id.countdownText);
        // DetailBinding searches only below the view with id detail.
        detail = new DetailBinding(rootView.findViewById(R.id.detail));
        payButton = rootView.findViewById(R.id.payButton);
        productImage = rootView.findViewById(R.id.productImage);
        // The product layout's id is cl_product, unlike the field name.
        productLayout = rootView.findViewById(R.id.cl_product);
        productName = rootView.findViewById(R.id.productName);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        statusText = rootView.findViewById(R.id.status_text);
        toolbar = rootView.findViewById(R.id.toolbar);
        totalMoneyText = rootView.findViewById(R.id.totalMoneyText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is not attached here, so bind gets the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.user_order_active_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderActiveInfoBinding bind(@NonNull View rootView) {
        return new OrderActiveInfoBinding(rootView);
    }

    /**
     * Views of the included detail part.
     */
    public static final class DetailBinding {
        @NonNull
        public final View root;

        @NonNull
        public final LinearLayout container;
        @NonNull
        public final TextView extraView;
        @NonNull
        public final TextView failNoticeView;
        @NonNull
        public final TextView payNoticeView;
        @NonNull
        public final LinearLayout priceLayout;
        @NonNull
        public final TextView priceText;
        @NonNull
        public final LinearLayout refundLayout;
        @NonNull
        public final LinearLayout tipLayout;

        /**
         * Keeps the detail view itself as root, next to the views found inside it.
         */
        DetailBinding(View root) {
            this.root = root;
            container = root.findViewById(R.id.container);
            extraView = root.findViewById(R.id.extraView);
            failNoticeView = root.findViewById(R.id.failNoticeView);
            payNoticeView = root.findViewById(R.id.payNoticeView);
            priceLayout = root.findViewById(R.id.priceLayout);
            // Ids here mix camelCase and snake_case, for example price_text beside priceLayout, so
            // each must match the layout exactly as written.
            priceText = root.findViewById(R.id.price_text);
            refundLayout = root.findViewById(R.id.refundLayout);
            tipLayout = root.findViewById(R.id.tipLayout);
        }
    }
}
