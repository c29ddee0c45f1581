/*
 * Gives typed access to the image, name and two price views of a club_goods_item row without data
 * binding. inflate creates the row, and bind resolves each child once so later reads need no
 * lookups.
 */
package app.main.feature.club.databinding;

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
 * View binding of the club_goods_item layout.
 */
public final class GoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView originalPrice;

    private GoodsItemBinding(@NonNull View rootView) {
        // Requires the root to be a LinearLayout; each findViewById searches its descendants, and
        // an id that is absent leaves that field null.
        this.rootView = (LinearLayout) rootView;
        image = rootView.findViewById(R.id.image);
        nameText = rootView.findViewById(R.id.nameText);
        price = rootView.findViewById(R.id.price);
        originalPrice = rootView.findViewById(R.id.originalPrice);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the row is added manually when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.club_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsItemBinding bind(@NonNull View rootView) {
        return new GoodsItemBinding(rootView);
    }
}
