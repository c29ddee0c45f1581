/*
 * Holds the views of one room row from user_room_item. It matches the hotel row's fields, except
 * that tvSize takes the place of the bed info text. Both inflate overloads inflate unattached,
 * optionally add the root to the parent, and pass it to bind. The private constructor then looks
 * up each child once.
 */
package app.ui.binding5;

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
 * View binding of the user_room_item layout.
 */
public final class RoomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConsult;
    @NonNull
    public final View btnPay;
    @NonNull
    public final View btnRetry;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvType;

    private RoomItemBinding(@NonNull View rootView) {
        // Requires a LinearLayout root; anything else throws ClassCastException before the
        // lookups.
        this.rootView = (LinearLayout) rootView;
        // Lookups are unchecked: an id absent from the subtree leaves its field null, and a view
        // of the wrong type throws ClassCastException.
        btnConsult = rootView.findViewById(R.id.btnConsult);
        btnPay = rootView.findViewById(R.id.btn_pay);
        btnRetry = rootView.findViewById(R.id.btnRetry);
        ivImage = rootView.findViewById(R.id.ivImage);
        tvDate = rootView.findViewById(R.id.tvDate);
        tvName = rootView.findViewById(R.id.tv_name);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvSize = rootView.findViewById(R.id.tvSize);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvType = rootView.findViewById(R.id.tvType);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params; attaching happens below, and a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.user_room_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemBinding bind(@NonNull View rootView) {
        return new RoomItemBinding(rootView);
    }
}
