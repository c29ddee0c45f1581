/*
 * Binds an included goods summary layout by looking up seven text views under a given root and
 * storing them together with that root. It does no inflation; the caller passes a view that is
 * already inflated.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

/** View binding of the goods_info_summary layout that the goods detail page includes. */
public final class FirstIncludeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView newUserLabel;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView saleCount;
    @NonNull
    public final TextView stockCount;

    /**
     * Argument order matches bind: name, description, new-user label, original price, price, sale
     * count, stock count. All are TextViews, so mixing two of them up still compiles.
     */
    private FirstIncludeBinding(@NonNull LinearLayout rootView, TextView name, TextView description, TextView newUserLabel, TextView originalPrice, TextView price, TextView saleCount, TextView stockCount) {
        this.rootView = rootView;
        this.name = name;
        this.description = description;
        this.newUserLabel = newUserLabel;
        this.originalPrice = originalPrice;
        this.price = price;
        this.saleCount = saleCount;
        this.stockCount = stockCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No lookup here is checked: an ID absent from rootView leaves its field null, and the only
     * failure is the cast when rootView is not a LinearLayout.
     */
    @NonNull
    public static FirstIncludeBinding bind(@NonNull View rootView) {
        return new FirstIncludeBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.goods_name),
                (TextView) rootView.findViewById(R.id.goods_description),
                (TextView) rootView.findViewById(R.id.new_user_label),
                (TextView) rootView.findViewById(R.id.goods_original_price),
                (TextView) rootView.findViewById(R.id.goods_price),
                (TextView) rootView.findViewById(R.id.sale_count),
                (TextView) rootView.findViewById(R.id.stock_count));
    }
}
