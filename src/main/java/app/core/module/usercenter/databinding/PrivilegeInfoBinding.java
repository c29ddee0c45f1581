/*
 * Binds the views of the user_privilege_info layout by looking each one up by id once, when the
 * binding is built, and keeping them in public final fields. The inflate overloads inflate the
 * layout without attaching it, attach it by hand when asked, and pass the root to bind, which runs
 * the constructor. The included order card is wrapped in the nested OrderCardBinding, which
 * searches only inside that card's root for its own views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_privilege_info layout.
 */
public final class PrivilegeInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contactButton;
    @NonNull
    public final LinearLayout countdownLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView giftCardText;
    @NonNull
    public final TextView helpButton;
    @NonNull
    public final OrderCardBinding orderCard;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final LinearLayout productLayout;
    @NonNull
    public final TextView productName;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final LinearLayout qrLayout;
    @NonNull
    public final TextView qrTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout usedLayout;
    @NonNull
    public final TextView usedText;

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException; each lookup below
     * searches the whole tree under this root.
     */
    private PrivilegeInfoBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        contactButton = rootView.findViewById(R.id.contactButton);
        countdownLayout = rootView.findViewById(R.id.countdownLayout);
        countdownText = rootView.findViewById(R.id.countdownText);
        couponText = rootView.findViewById(R.id.couponText);
        giftCardText = rootView.findViewById(R.id.giftCardText);
        helpButton = rootView.findViewById(R.id.helpButton);
        // The card's own views are looked up in a second step, inside the view with id orderCard,
        // so its ids are resolved within that subtree only.
        orderCard = new OrderCardBinding(rootView.findViewById(R.id.orderCard));
        productImage = rootView.findViewById(R.id.productImage);
        // Several fields are named differently from their ids (product_info, recycler_view,
        // remark_text, total_text), so renaming an id in the layout means editing the matching
        // line here.
        productLayout = rootView.findViewById(R.id.product_info);
        productName = rootView.findViewById(R.id.productName);
        qrImage = rootView.findViewById(R.id.qrImage);
        qrLayout = rootView.findViewById(R.id.qrLayout);
        qrTitle = rootView.findViewById(R.id.qrTitle);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        remarkText = rootView.findViewById(R.id.remark_text);
        statusLabel = rootView.findViewById(R.id.statusLabel);
        toolbar = rootView.findViewById(R.id.toolbar);
        totalText = rootView.findViewById(R.id.total_text);
        usedLayout = rootView.findViewById(R.id.usedLayout);
        usedText = rootView.findViewById(R.id.usedText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivilegeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
        // layout_* attributes are not applied until the view is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added afterwards
        // with addView, which needs a non-null parent, and the returned binding still wraps the
        // inflated root, not the parent.
        View root = inflater.inflate(R.layout.user_privilege_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivilegeInfoBinding bind(@NonNull View rootView) {
        // bind does not check which layout the view came from; it expects a LinearLayout root with
        // the ids listed above somewhere beneath it.
        return new PrivilegeInfoBinding(rootView);
    }

    /**
     * Views of the included order_card part.
     */
    public static final class OrderCardBinding {
        @NonNull
        public final View root;

        @NonNull
        public final View cardRoot;
        @NonNull
        public final TextView failedText;
        @NonNull
        public final TextView modifyButton;
        @NonNull
        public final View moneyRow;
        @NonNull
        public final TextView moneyText;
        @NonNull
        public final TextView paidText;
        @NonNull
        public final TextView payButton;
        @NonNull
        public final ImageView statusIcon;

        /**
         * Package-private, so only code in this package, such as the outer constructor, builds it;
         * the included root is kept as root.
         */
        OrderCardBinding(View root) {
            this.root = root;
            cardRoot = root.findViewById(R.id.cardRoot);
            failedText = root.findViewById(R.id.failedText);
            modifyButton = root.findViewById(R.id.modifyButton);
            moneyRow = root.findViewById(R.id.moneyRow);
            moneyText = root.findViewById(R.id.moneyText);
            paidText = root.findViewById(R.id.paidText);
            payButton = root.findViewById(R.id.payButton);
            statusIcon = root.findViewById(R.id.statusIcon);
        }
    }
}
