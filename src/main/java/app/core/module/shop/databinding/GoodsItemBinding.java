/*
 * Inflates shop_goods_item and holds its image, name and price views for a recommendation cell.
 */
package app.core.module.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * View binding for shop_goods_item as the goods detail page's recommendations show it: image, name
 * and price.
 */
public final class GoodsItemBinding implements ViewBinding {
    /**
     * Typed as plain View, so the root can be any view class.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;

    private GoodsItemBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView price) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.price = price;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This is the only factory; with no bind method, an already inflated view cannot be wrapped
     * through this class.
     */
    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The children are resolved from the new root by goods_image, goods_name and goods_price
        // and passed straight to the constructor.
        return new GoodsItemBinding(root, root.findViewById(R.id.goods_image), root.findViewById(R.id.goods_name), root.findViewById(R.id.goods_price));
    }
}
