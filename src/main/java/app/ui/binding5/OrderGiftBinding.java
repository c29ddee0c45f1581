/*
 * Gives the gift order screen in user_order_gift typed access to its views. These are the toolbar,
 * goods image, price, count and total texts, two phone inputs with a checkbox, an agreement
 * checkbox and text, a hint container and text, and a submit view. Both inflate overloads inflate
 * without attaching, add the root to the parent only on request, and finish in bind. The private
 * constructor resolves each field once from the root.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;
import com.xx.thy.R;

/**
 * View binding of the user_order_gift layout.
 */
public final class OrderGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextView agreementView;
    @NonNull
    public final EditText confirmPhoneInput;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final LinearLayout hintContainer;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final CheckBox phoneCheckBox;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final DefaultToolbar toolbar;
    @NonNull
    public final TextView totalView;

    private OrderGiftBinding(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
        this.rootView = (LinearLayout) rootView;
        // findViewById's result is cast to each field's type, so a view of the wrong class throws
        // ClassCastException, while an absent id leaves the field null.
        agreeCheckBox = rootView.findViewById(R.id.agreeCheckBox);
        agreementView = rootView.findViewById(R.id.agreementView);
        confirmPhoneInput = rootView.findViewById(R.id.confirmPhoneInput);
        countView = rootView.findViewById(R.id.countView);
        goodsImage = rootView.findViewById(R.id.goodsImage);
        hintContainer = rootView.findViewById(R.id.hintContainer);
        hintView = rootView.findViewById(R.id.hintView);
        phoneCheckBox = rootView.findViewById(R.id.phoneCheckBox);
        phoneInput = rootView.findViewById(R.id.phone_input);
        priceView = rootView.findViewById(R.id.priceView);
        // submitButton is resolved from the search_title id, so an edit to the layout must keep
        // that id on the intended view.
        submitButton = rootView.findViewById(R.id.search_title);
        toolbar = rootView.findViewById(R.id.toolbar);
        totalView = rootView.findViewById(R.id.totalView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only; attaching happens just below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_order_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderGiftBinding bind(@NonNull View rootView) {
        return new OrderGiftBinding(rootView);
    }
}
