/*
 * Holds the views of the supermarket cart layout, looked up once by id. The cart screen reaches
 * its list, empty view, select-all box, totals, delivery texts and buttons through these fields
 * without further lookups. inflate is the only factory: it inflates
 * R.layout.supermarket_shopping_cart with no parent and casts the root to LinearLayout, which
 * getRoot returns.
 */
package com.xx.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * Binds R.layout.supermarket_shopping_cart (newmall's cart holds activity_shopping_cart).
 */
public final class ActivityShoppingCartBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar titleBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final CheckBox checkAll;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView deliveryFeeText;

    @NonNull
    public final TextView originalDeliveryFeeText;

    @NonNull
    public final TextView deliveryHintText;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView settleButton;

    /**
     * Each lookup searches the whole tree below the root, so a view may sit in a nested container,
     * and each lookup runs only once here.
     */
    private ActivityShoppingCartBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.titleBar = rootView.findViewById(R.id.title_bar);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.emptyView = rootView.findViewById(R.id.empty_view);
        // Layout ids and field names differ here: cb_check_all, btn_delete and btn_settle back
        // checkAll, deleteButton and settleButton.
        this.checkAll = rootView.findViewById(R.id.cb_check_all);
        this.totalText = rootView.findViewById(R.id.total_text);
        this.discountText = rootView.findViewById(R.id.discount_text);
        this.deliveryFeeText = rootView.findViewById(R.id.delivery_fee_text);
        this.originalDeliveryFeeText = rootView.findViewById(R.id.original_delivery_fee_text);
        this.deliveryHintText = rootView.findViewById(R.id.delivery_hint_text);
        this.deleteButton = rootView.findViewById(R.id.btn_delete);
        this.settleButton = rootView.findViewById(R.id.btn_settle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the XML root are dropped. A root that is
        // not a LinearLayout throws ClassCastException.
        return new ActivityShoppingCartBinding((LinearLayout) inflater.inflate(R.layout.supermarket_shopping_cart, null, false));
    }
}
