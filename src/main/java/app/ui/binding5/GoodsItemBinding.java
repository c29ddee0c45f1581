/*
 * Binds the user_goods_item row, the largest of these item bindings. Its LinearLayout root holds
 * sixteen child views: four plain View buttons, two RecyclerViews and ten TextViews, all resolved
 * by id once in the private constructor. Several fields look alike but read different ids, for
 * example countText (count_text) and tvCount (tvCount), or statusText (status_text) and tvStatus
 * (tv_status). Each one is therefore a separate view in the layout. Both inflate overloads inflate
 * the tree, optionally attach it, and delegate to bind.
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
import com.xx.thy.R;

/**
 * View binding of the user_goods_item layout.
 */
public final class GoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View btnCancel;
    @NonNull
    public final View btnConfirmReceipt;
    @NonNull
    public final View btnOther;
    @NonNull
    public final View btnPay;
    @NonNull
    public final TextView countText;
    /**
     * One of two RecyclerViews in the row. It is found by a different id than rvImages, so each
     * needs its own adapter and layout manager from the caller.
     */
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvAttr;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;

    private GoodsItemBinding(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) rootView;
        // The four buttons are typed as plain View, so callers can set visibility and listeners
        // but must cast for text.
        btnCancel = rootView.findViewById(R.id.btnCancel);
        btnConfirmReceipt = rootView.findViewById(R.id.btnConfirmReceipt);
        btnOther = rootView.findViewById(R.id.btnOther);
        btnPay = rootView.findViewById(R.id.btn_pay);
        // count_text, note_text and status_text are snake_case ids that sit next to camelCase ids
        // such as tvCount. The spelling must match the layout exactly.
        countText = rootView.findViewById(R.id.count_text);
        imageList = rootView.findViewById(R.id.imageList);
        noteText = rootView.findViewById(R.id.note_text);
        rvImages = rootView.findViewById(R.id.rvImages);
        serviceText = rootView.findViewById(R.id.serviceText);
        statusText = rootView.findViewById(R.id.status_text);
        tvAttr = rootView.findViewById(R.id.tvAttr);
        tvCount = rootView.findViewById(R.id.tvCount);
        tvName = rootView.findViewById(R.id.tv_name);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvType = rootView.findViewById(R.id.tvType);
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
        // attachToRoot is false, so the root itself is returned and the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.user_goods_item, parent, false);
        // A true flag requires a non-null parent.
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
