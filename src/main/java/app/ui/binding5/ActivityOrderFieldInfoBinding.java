/*
 * Holds the views of the user_activity_order_field_info layout, including a nested holder for its
 * bottom bar. The constructor resolves the top-level children from the whole tree, while
 * BottomBarBinding resolves its buttons and amount texts only inside the bottomBar subtree.
 * Callers reach it through either inflate overload or bind, and all of them end in the private
 * constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_activity_order_field_info layout.
 */
public final class ActivityOrderFieldInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested holder for the view with ID bottomBar, built once during construction; it keeps its
     * own references and shares no state with the outer fields.
     */
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final View btnPayNow;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final View layoutPayWait;
    @NonNull
    public final View layoutProduct;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final DefaultToolbar titleBar;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotalMoney;

    /**
     * The root cast runs first and fails for a non-LinearLayout root; every later lookup is
     * unchecked, so an absent ID leaves that field null.
     */
    private ActivityOrderFieldInfoBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        // If bottomBar is absent, findViewById returns null and the BottomBarBinding constructor
        // throws NullPointerException on its first lookup.
        bottomBar = new BottomBarBinding(rootView.findViewById(R.id.bottomBar));
        btnPayNow = rootView.findViewById(R.id.btn_pay_now);
        ivCover = rootView.findViewById(R.id.ivCover);
        layoutPayWait = rootView.findViewById(R.id.layoutPayWait);
        layoutProduct = rootView.findViewById(R.id.layout_product);
        rvInfo = rootView.findViewById(R.id.rvInfo);
        titleBar = rootView.findViewById(R.id.title_bar);
        tvCountdown = rootView.findViewById(R.id.tvCountdown);
        tvName = rootView.findViewById(R.id.tv_name);
        tvSize = rootView.findViewById(R.id.tvSize);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvTotalMoney = rootView.findViewById(R.id.tvTotalMoney);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderFieldInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderFieldInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflated view gets parent's layout parameters but is attached only afterwards; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.user_activity_order_field_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderFieldInfoBinding bind(@NonNull View rootView) {
        return new ActivityOrderFieldInfoBinding(rootView);
    }

    /**
     * Views of the included bottom_bar part.
     */
    public static final class BottomBarBinding {
        @NonNull
        public final View root;

        @NonNull
        public final View btnCancel;
        @NonNull
        public final View btnContact;
        @NonNull
        public final View btnFailReason;
        @NonNull
        public final View btnPay;
        @NonNull
        public final View btnService;
        @NonNull
        public final View layoutBottom;
        @NonNull
        public final TextView tvAmount;
        @NonNull
        public final TextView tvAmountLabel;

        /**
         * Package-private, so only code in this package creates it. Lookups run on root, so an ID
         * such as btn_pay is searched only within the bottom bar and is kept apart from the outer
         * btnPayNow; root must not be null.
         */
        BottomBarBinding(View root) {
            this.root = root;
            btnCancel = root.findViewById(R.id.btnCancel);
            btnContact = root.findViewById(R.id.btn_contact);
            btnFailReason = root.findViewById(R.id.btn_fail_reason);
            btnPay = root.findViewById(R.id.btn_pay);
            btnService = root.findViewById(R.id.btn_service);
            layoutBottom = root.findViewById(R.id.layoutBottom);
            tvAmount = root.findViewById(R.id.tvAmount);
            tvAmountLabel = root.findViewById(R.id.tvAmountLabel);
        }
    }
}
