/*
 * Binds the user_goods_return_type screen layout: a LinearLayout root with a DefaultToolbar, a
 * RecyclerView for goods, and two plain View options, one signed and one unsigned. The inflate
 * overloads build the tree and pass it to bind. The private constructor then finds the four
 * children once, for the screen code to configure.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_goods_return_type layout.
 */
public final class GoodsReturnTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView goodsList;
    /**
     * The two option fields are plain View, so callers can set listeners or selection state but
     * must cast to use any subtype API.
     */
    @NonNull
    public final View optionSigned;
    @NonNull
    public final View optionUnsigned;
    @NonNull
    public final DefaultToolbar titleBar;

    private GoodsReturnTypeBinding(@NonNull View rootView) {
        // Throws ClassCastException when the inflated root is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        goodsList = rootView.findViewById(R.id.goodsList);
        optionSigned = rootView.findViewById(R.id.optionSigned);
        optionUnsigned = rootView.findViewById(R.id.optionUnsigned);
        // The toolbar's id is title_bar, which is not the field name, so a layout rename must
        // update this string.
        titleBar = rootView.findViewById(R.id.title_bar);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsReturnTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsReturnTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returned unattached, so a given parent only contributes layout params.
        View root = inflater.inflate(R.layout.user_goods_return_type, parent, false);
        // Passing true with a null parent fails at addView, so the parent must be supplied
        // whenever attachment is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsReturnTypeBinding bind(@NonNull View rootView) {
        return new GoodsReturnTypeBinding(rootView);
    }
}
