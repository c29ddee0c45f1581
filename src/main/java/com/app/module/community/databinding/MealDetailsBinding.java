/*
 * Inflates the meal details layout and looks up each named view once, so callers reach them
 * through fields. The cart bar's inner views are bound by CartBarBinding, which this binding
 * exposes as cartBar.
 */
package com.app.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.module.community.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xx.common.widget.DefaultToolbar;
import com.youth.banner.Banner;

/**
 * Binds R.layout.meal_details: the dish's banner, name, tags, ingredients and prices, the related
 * dishes, and the cart bar with its totals.
 */
public final class MealDetailsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView foodName;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final TextView rawMaterial;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final RecyclerView relevantList;

    @NonNull
    public final CartBarBinding cartBar;

    @NonNull
    public final View cartLayout;

    @NonNull
    public final TextView selectedCount;

    @NonNull
    public final TextView payMoney;

    /**
     * Every field comes from an unchecked findViewById under the root, so each id must be in the
     * layout.
     */
    private MealDetailsBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.banner = root.findViewById(R.id.banner);
        this.foodName = root.findViewById(R.id.food_name);
        this.tagsLayout = root.findViewById(R.id.tags_layout);
        this.rawMaterial = root.findViewById(R.id.raw_material);
        this.price = root.findViewById(R.id.price);
        this.originalPrice = root.findViewById(R.id.original_price);
        this.relevantList = root.findViewById(R.id.relevant_list);
        // The cart_bar view is handed to CartBarBinding, which then looks up its four ids under
        // that view only.
        this.cartBar = CartBarBinding.bind(root.findViewById(R.id.cart_bar));
        // cartLayout holds the view with the cart_button id.
        this.cartLayout = root.findViewById(R.id.cart_button);
        this.selectedCount = root.findViewById(R.id.selected_count);
        this.payMoney = root.findViewById(R.id.pay_money);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout_ attributes are not applied until the
        // view is added somewhere. The cast requires the layout's root to be a LinearLayout.
        return new MealDetailsBinding((LinearLayout) inflater.inflate(R.layout.meal_details, null, false));
    }
}
