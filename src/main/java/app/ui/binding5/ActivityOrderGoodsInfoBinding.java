/*
 * Holds the views of the user_activity_order_goods_info layout: receiver and address texts, order
 * number and time, money and discount texts, status and countdown, plus a nested bottom-bar holder
 * with two action texts and an amount. Either inflate overload or bind leads to the private
 * constructor, which resolves top-level children from the whole tree and builds the nested holder
 * from the bottomBar subtree.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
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
 * View binding of the user_activity_order_goods_info layout.
 */
public final class ActivityOrderGoodsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This BottomBarBinding is a separate nested class from the one in
     * ActivityOrderFieldInfoBinding; it exposes left and right action texts instead of named
     * buttons, so the two are not interchangeable.
     */
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final View layoutAddress;
    @NonNull
    public final View layoutNonClub;
    @NonNull
    public final View layoutPayWait;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DefaultToolbar titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCallPhone;
    /**
     * tvCopyOrderNum, tvCustomerService and tvGoPay are typed as View, so TextView methods need a
     * cast on them.
     */
    @NonNull
    public final View tvCopyOrderNum;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final View tvCustomerService;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvGiftCard;
    @NonNull
    public final View tvGoPay;
    @NonNull
    public final TextView tvGoodsMoney;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvReceiverName;
    @NonNull
    public final TextView tvReceiverPhone;
    @NonNull
    public final TextView tvStatus;

    /**
     * The root cast runs before any lookup; all lookups are unchecked, so an absent ID leaves its
     * field null.
     */
    private ActivityOrderGoodsInfoBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        // The bottomBar lookup must succeed; otherwise the nested constructor calls findViewById
        // on null and throws NullPointerException.
        bottomBar = new BottomBarBinding(rootView.findViewById(R.id.bottomBar));
        layoutAddress = rootView.findViewById(R.id.layoutAddress);
        layoutNonClub = rootView.findViewById(R.id.layoutNonClub);
        layoutPayWait = rootView.findViewById(R.id.layoutPayWait);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        titleBar = rootView.findViewById(R.id.title_bar);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvCallPhone = rootView.findViewById(R.id.tv_call_phone);
        tvCopyOrderNum = rootView.findViewById(R.id.tv_copy_order_num);
        tvCountdown = rootView.findViewById(R.id.tvCountdown);
        tvCoupon = rootView.findViewById(R.id.tvCoupon);
        tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
        tvFreight = rootView.findViewById(R.id.tvFreight);
        tvGiftCard = rootView.findViewById(R.id.tvGiftCard);
        tvGoPay = rootView.findViewById(R.id.tv_go_pay);
        tvGoodsMoney = rootView.findViewById(R.id.tvGoodsMoney);
        tvOrderNum = rootView.findViewById(R.id.tvOrderNum);
        tvOrderTime = rootView.findViewById(R.id.tvOrderTime);
        tvPayType = rootView.findViewById(R.id.tvPayType);
        tvReceiverName = rootView.findViewById(R.id.tvReceiverName);
        tvReceiverPhone = rootView.findViewById(R.id.tvReceiverPhone);
        tvStatus = rootView.findViewById(R.id.tv_status);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters but the view is attached only afterwards; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.user_activity_order_goods_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no inflation; it wraps a view that already contains this layout's IDs.
     */
    @NonNull
    public static ActivityOrderGoodsInfoBinding bind(@NonNull View rootView) {
        return new ActivityOrderGoodsInfoBinding(rootView);
    }

    /**
     * Views of the included bottom_bar part.
     */
    public static final class BottomBarBinding {
        @NonNull
        public final View root;

        @NonNull
        public final View layoutBottom;
        @NonNull
        public final TextView tvLeftAction;
        @NonNull
        public final TextView tvMoney;
        @NonNull
        public final TextView tvMoneyLabel;
        @NonNull
        public final TextView tvRightAction;

        /**
         * Every lookup is limited to root's subtree, so layoutBottom and the money texts are found
         * only inside the bottom bar; root must not be null.
         */
        BottomBarBinding(View root) {
            this.root = root;
            layoutBottom = root.findViewById(R.id.layoutBottom);
            tvLeftAction = root.findViewById(R.id.tv_left_action);
            tvMoney = root.findViewById(R.id.tvMoney);
            tvMoneyLabel = root.findViewById(R.id.tvMoneyLabel);
            tvRightAction = root.findViewById(R.id.tv_right_action);
        }
    }
}
