/*
 * Holds the cart bar's four views, found by id under a given root view. MealDetailsBinding creates
 * it from its cart_bar view.
 */
package com.app.module.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.module.community.R;

/**
 * Binds the included cart bar of R.layout.meal_details: the count badge with its text, and the
 * minus and plus buttons.
 */
public final class CartBarBinding implements ViewBinding {

    @NonNull
    private final View root;

    @NonNull
    public final View countBadge;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View minusButton;

    @NonNull
    public final View plusButton;

    /**
     * Plain findViewById lookups with no check, so the root must hold all four ids for the fields
     * to be filled.
     */
    private CartBarBinding(@NonNull View root) {
        this.root = root;
        this.countBadge = root.findViewById(R.id.count_badge);
        this.countText = root.findViewById(R.id.count_text);
        this.minusButton = root.findViewById(R.id.minus_button);
        this.plusButton = root.findViewById(R.id.plus_button);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CartBarBinding bind(@NonNull View root) {
        return new CartBarBinding(root);
    }
}
