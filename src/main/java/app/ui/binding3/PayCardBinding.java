/*
 * Binds one payment card: both inflate overloads end in bind, which casts the root and lets the
 * constructor fetch nine views by ID, six text fields plus cancelButton, detailButton and
 * payButton, all typed as TextView. The lookups are unchecked, so a missing ID leaves that field
 * null and bind still returns a binding.
 */
package app.ui.binding3;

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
 * Binds R.layout.pay_card.
 */
public final class PayCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView communityNameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView detailButton;

    @NonNull
    public final TextView payButton;

    private PayCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.itemNameText = rootView.findViewById(R.id.item_name_text);
        this.communityNameText = rootView.findViewById(R.id.community_name_text);
        this.descText = rootView.findViewById(R.id.desc_text);
        this.timeText = rootView.findViewById(R.id.time_text);
        this.moneyText = rootView.findViewById(R.id.money_text);
        this.statusText = rootView.findViewById(R.id.status_text);
        // The three buttons are TextView fields, so the views under these IDs must be a TextView
        // or a subclass such as Button, or the assignment throws ClassCastException.
        this.cancelButton = rootView.findViewById(R.id.cancel_button);
        this.detailButton = rootView.findViewById(R.id.detail_button);
        this.payButton = rootView.findViewById(R.id.pay_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so addView below is the only attach; a null parent with
        // attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.pay_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayCardBinding bind(@NonNull View rootView) {
        return new PayCardBinding((LinearLayout) rootView);
    }
}
