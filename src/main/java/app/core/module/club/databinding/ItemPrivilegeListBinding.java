/*
 * Holds the views of one privilege list item under a LinearLayout root: an image and five texts
 * for name, address, tag, price and original price. The inflate overloads inflate the item layout
 * and pass its root to bind. The constructor then looks up each view once by ID, so callers set
 * values through the fields.
 */
package app.core.module.club.databinding;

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
 * View binding of the club_item_privilege_list layout.
 */
public final class ItemPrivilegeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTag;

    private ItemPrivilegeListBinding(@NonNull View rootView) {
        // Throws ClassCastException when the item root is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        ivImage = rootView.findViewById(R.id.iv_image);
        tvAddress = rootView.findViewById(R.id.tv_address);
        tvName = rootView.findViewById(R.id.tv_name);
        tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvTag = rootView.findViewById(R.id.tv_tag);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrivilegeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivilegeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater itself never attaches the root. When attachToParent is true the root is
        // added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.club_item_privilege_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivilegeListBinding bind(@NonNull View rootView) {
        return new ItemPrivilegeListBinding(rootView);
    }
}
