/*
 * Wraps the cart order confirmation screen, resolving the toolbar, goods list, coupon, balance and
 * remark views by id in the constructor. The address and bottom bar sections are located by their
 * container ids and handed to nested bindings that search only inside those containers. Field
 * names differ from ids, so any layout change needs checking against the id each field reads.
 */
package app.core.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding for order_confirm_car: the cart order confirmation with its address, goods, coupon, balance and remark rows.
 */
public final class OrderConfirmCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DefaultToolbar titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout couponRow;
    /**
     * Reads coupon_count; deductionText below reads coupon_amount.
     */
    @NonNull
    public final TextView couponCountText;
    @NonNull
    public final TextView deductionText;
    /**
     * Reads card_money_check, and cardMoneyBalance reads card_money_balance.
     */
    @NonNull
    public final CheckBox cardMoneyCheck;
    @NonNull
    public final TextView cardMoneyBalance;
    @NonNull
    public final EditText remarkInput;
    @NonNull
    public final AddressLayoutBinding addressLayout;
    @NonNull
    public final BottomBarBinding bottomBar;

    /**
     * All lookups happen here in one pass; the root is cast to LinearLayout, which throws
     * ClassCastException for any other root type.
     */
    private OrderConfirmCarBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.titleBar = rootView.findViewById(R.id.toolbar);
        // Resolves the recyclerView id; this screen has no single goods section, unlike the goods
        // confirmation binding.
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.couponRow = rootView.findViewById(R.id.coupon_layout);
        this.couponCountText = rootView.findViewById(R.id.coupon_count);
        this.deductionText = rootView.findViewById(R.id.coupon_amount);
        this.cardMoneyCheck = rootView.findViewById(R.id.card_money_check);
        this.cardMoneyBalance = rootView.findViewById(R.id.card_money_balance);
        this.remarkInput = rootView.findViewById(R.id.remark_input);
        // The nested binding searches only the address_layout subtree, so ids such as address_name
        // resolve inside that part.
        this.addressLayout = new AddressLayoutBinding(rootView.findViewById(R.id.address_layout));
        // The bottom bar follows the same pattern: pay_amount, total_count and submit_order are
        // looked up under bottom_bar.
        this.bottomBar = new BottomBarBinding(rootView.findViewById(R.id.bottom_bar));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderConfirmCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; a true attachToParent
        // adds the view here and needs a non-null parent.
        View root = inflater.inflate(R.layout.order_confirm_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // There is no separate bind step; the constructor performs every lookup.
        return new OrderConfirmCarBinding(root);
    }

    /** Views of an included part. */
    public static final class AddressLayoutBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final TextView addressName;
        @NonNull
        public final TextView addressPhone;
        @NonNull
        public final TextView addressDetail;
        @NonNull
        public final TextView addressEmpty;

        /**
         * Its root must be a LinearLayout, since the cast throws otherwise.
         */
        private AddressLayoutBinding(@NonNull View rootView) {
            this.rootView = (LinearLayout) rootView;
            this.addressName = rootView.findViewById(R.id.address_name);
            this.addressPhone = rootView.findViewById(R.id.address_phone);
            this.addressDetail = rootView.findViewById(R.id.address_detail);
            this.addressEmpty = rootView.findViewById(R.id.address_empty);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** Views of an included part. */
    public static final class BottomBarBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final TextView payAmountText;
        /**
         * Reads total_count; payAmountText reads pay_amount and submitButton reads submit_order.
         */
        @NonNull
        public final TextView quantityText;
        @NonNull
        public final TextView submitButton;

        private BottomBarBinding(@NonNull View rootView) {
            this.rootView = (LinearLayout) rootView;
            this.payAmountText = rootView.findViewById(R.id.pay_amount);
            this.quantityText = rootView.findViewById(R.id.total_count);
            this.submitButton = rootView.findViewById(R.id.submit_order);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
