/*
 * Holds the views of one goods row inflated from order_goods_item: classify, image, name,
 * attribute, price, count, quantity, freight and plus/minus buttons. Unlike the bind-based
 * bindings, there is no bind method. Every lookup runs directly in the constructor, which only
 * inflate reaches.
 */
package app.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding for order_goods_item: one goods row of an order confirmation.
 */
public final class ItemCartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView classifyText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView attrText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView freightText;
    @NonNull
    public final ImageView plusButton;
    @NonNull
    public final ImageView minusButton;

    /**
     * The lookups are not checked, so an id absent from the layout leaves its field null whatever
     * the annotation says. The root still must be a LinearLayout or the cast throws
     * ClassCastException.
     */
    private ItemCartBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.classifyText = rootView.findViewById(R.id.goods_classify);
        this.imageView = rootView.findViewById(R.id.goods_image);
        this.nameText = rootView.findViewById(R.id.goods_name);
        this.attrText = rootView.findViewById(R.id.goods_attr);
        this.priceText = rootView.findViewById(R.id.goods_price);
        this.countText = rootView.findViewById(R.id.goods_count);
        this.quantityText = rootView.findViewById(R.id.goods_quantity);
        this.freightText = rootView.findViewById(R.id.goods_freight);
        this.plusButton = rootView.findViewById(R.id.goods_plus);
        this.minusButton = rootView.findViewById(R.id.goods_minus);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the root is added to parent, which must
        // then be non-null.
        View root = inflater.inflate(R.layout.order_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes straight to the constructor, so no missing-view exception is ever raised here.
        return new ItemCartBinding(root);
    }
}
