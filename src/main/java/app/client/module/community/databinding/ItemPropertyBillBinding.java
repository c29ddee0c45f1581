/*
 * Inflates or wraps item_property_bill, which holds a container, time, amount and late fee texts,
 * and two text views used as images and pay buttons. bind casts the root to LinearLayout. The
 * constructor finds each child by id once, so the fields keep those views for the binding's whole
 * life.
 */
package app.client.module.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.thy.R;

/**
 * Binds R.layout.item_property_bill.
 */
public final class ItemPropertyBillBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView lateFeeText;

    @NonNull
    public final TextView imagesButton;

    @NonNull
    public final TextView payButton;

    private ItemPropertyBillBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.container = rootView.findViewById(R.id.container);
        this.timeText = rootView.findViewById(R.id.time_text);
        this.moneyText = rootView.findViewById(R.id.money_text);
        this.lateFeeText = rootView.findViewById(R.id.late_fee_text);
        this.imagesButton = rootView.findViewById(R.id.images_button);
        this.payButton = rootView.findViewById(R.id.pay_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPropertyBillBinding inflate(@NonNull LayoutInflater inflater) {
        // This form takes no parent, so the root is neither attached nor given layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPropertyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root comes back instead of parent. It is attached by hand
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_property_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPropertyBillBinding bind(@NonNull View rootView) {
        // A view whose root is not a LinearLayout throws ClassCastException here.
        return new ItemPropertyBillBinding((LinearLayout) rootView);
    }
}
