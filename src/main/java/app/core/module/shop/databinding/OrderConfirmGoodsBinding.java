/*
 * Wraps the single goods order confirmation screen. The constructor resolves the toolbar, coupon,
 * balance and remark views by id, then passes the address, goods and bottom bar containers to
 * nested bindings that search only their own subtree. The ids match those read by the cart
 * confirmation binding while the field names differ, so a layout id change affects both classes.
 * There is no bind method, so the screen is reached only through inflate.
 */
package app.core.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding for order_confirm_goods: the single goods order confirmation with its address, goods, coupon, balance and remark rows.
 */
public final class OrderConfirmGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DefaultToolbar titleBar;
    @NonNull
    public final LinearLayout layoutCoupon;
    @NonNull
    public final TextView tvCouponCount;
    /**
     * Reads coupon_amount; tvCouponCount above reads coupon_count.
     */
    @NonNull
    public final TextView tvCouponAmount;
    /**
     * Reads card_money_check; tvBalance reads card_money_balance and etRemark reads remark_input.
     */
    @NonNull
    public final CheckBox cbBalance;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LayoutAddressBinding layoutAddress;
    @NonNull
    public final LayoutGoodsBinding layoutGoods;
    @NonNull
    public final LayoutBottomBinding layoutBottom;

    /**
     * Every lookup runs here; the root cast throws ClassCastException unless the layout root is a
     * LinearLayout.
     */
    private OrderConfirmGoodsBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.titleBar = rootView.findViewById(R.id.toolbar);
        this.layoutCoupon = rootView.findViewById(R.id.coupon_layout);
        this.tvCouponCount = rootView.findViewById(R.id.coupon_count);
        this.tvCouponAmount = rootView.findViewById(R.id.coupon_amount);
        this.cbBalance = rootView.findViewById(R.id.card_money_check);
        this.tvBalance = rootView.findViewById(R.id.card_money_balance);
        this.etRemark = rootView.findViewById(R.id.remark_input);
        // Each nested binding receives the container found by id, so its children, such as
        // address_name, are searched only within that container.
        this.layoutAddress = new LayoutAddressBinding(rootView.findViewById(R.id.address_layout));
        // This part is absent from the cart binding, which resolves recyclerView instead.
        this.layoutGoods = new LayoutGoodsBinding(rootView.findViewById(R.id.goods_layout));
        this.layoutBottom = new LayoutBottomBinding(rootView.findViewById(R.id.bottom_bar));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; a true attachToParent
        // adds the view here and needs a non-null parent.
        View root = inflater.inflate(R.layout.order_confirm_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // There is no bind method; the constructor does all lookups.
        return new OrderConfirmGoodsBinding(root);
    }

    /** Views of an included part. */
    public static final class LayoutAddressBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        /**
         * tvUserName reads address_name and tvAddress reads address_detail, the same ids the cart
         * address binding uses.
         */
        @NonNull
        public final TextView tvUserName;
        @NonNull
        public final TextView tvPhone;
        @NonNull
        public final TextView tvAddress;
        /**
         * Reads address_empty, alongside the three views that hold the address itself.
         */
        @NonNull
        public final TextView tvNoAddress;

        private LayoutAddressBinding(@NonNull View rootView) {
            this.rootView = (LinearLayout) rootView;
            this.tvUserName = rootView.findViewById(R.id.address_name);
            this.tvPhone = rootView.findViewById(R.id.address_phone);
            this.tvAddress = rootView.findViewById(R.id.address_detail);
            this.tvNoAddress = rootView.findViewById(R.id.address_empty);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** Views of an included part. */
    public static final class LayoutGoodsBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        /**
         * Field names differ from ids: tvCategoryName reads goods_classify and tvSku reads
         * goods_attr.
         */
        @NonNull
        public final TextView tvCategoryName;
        /**
         * Reads goods_image; the recommendation item uses the same id, but lookups here stay
         * within goods_layout.
         */
        @NonNull
        public final ImageView ivImage;
        @NonNull
        public final TextView tvName;
        @NonNull
        public final TextView tvSku;
        @NonNull
        public final TextView tvPrice;
        /**
         * tvCount reads goods_count while tvNumber reads goods_quantity; these are two separate
         * views that are easy to swap.
         */
        @NonNull
        public final TextView tvCount;
        @NonNull
        public final TextView tvNumber;
        /**
         * Reads goods_freight.
         */
        @NonNull
        public final TextView tvFreight;
        /**
         * ivPlus and ivMinus read goods_plus and goods_minus; both are ImageViews, so the layout
         * must hold image views under those ids.
         */
        @NonNull
        public final ImageView ivPlus;
        @NonNull
        public final ImageView ivMinus;

        /**
         * Searches only the goods_layout subtree passed in and casts it to LinearLayout.
         */
        private LayoutGoodsBinding(@NonNull View rootView) {
            this.rootView = (LinearLayout) rootView;
            this.tvCategoryName = rootView.findViewById(R.id.goods_classify);
            this.ivImage = rootView.findViewById(R.id.goods_image);
            this.tvName = rootView.findViewById(R.id.goods_name);
            this.tvSku = rootView.findViewById(R.id.goods_attr);
            this.tvPrice = rootView.findViewById(R.id.goods_price);
            this.tvCount = rootView.findViewById(R.id.goods_count);
            this.tvNumber = rootView.findViewById(R.id.goods_quantity);
            this.tvFreight = rootView.findViewById(R.id.goods_freight);
            this.ivPlus = rootView.findViewById(R.id.goods_plus);
            this.ivMinus = rootView.findViewById(R.id.goods_minus);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }
    }

    /** Views of an included part. */
    public static final class LayoutBottomBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        /**
         * Reads pay_amount, and tvTotalCount reads total_count, both inside bottom_bar only.
         */
        @NonNull
        public final TextView tvPayAmount;
        @NonNull
        public final TextView tvTotalCount;
        @NonNull
        public final TextView tvSubmit;

        private LayoutBottomBinding(@NonNull View rootView) {
            this.rootView = (LinearLayout) rootView;
            this.tvPayAmount = rootView.findViewById(R.id.pay_amount);
            this.tvTotalCount = rootView.findViewById(R.id.total_count);
            this.tvSubmit = rootView.findViewById(R.id.submit_order);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
