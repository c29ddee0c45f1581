package app.ui.binding5;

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
 * View binding of the user_order_bottom_bar layout.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionButtonArea;
    @NonNull
    public final TextView actionButtonOne;
    @NonNull
    public final TextView actionButtonTwo;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView contactButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View extraView;
    @NonNull
    public final LinearLayout failLayout;
    @NonNull
    public final LinearLayout inviteButtonArea;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView payAmountText;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final LinearLayout payHintLayout;
    @NonNull
    public final TextView payHintText;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TextView sendInviteButton;
    @NonNull
    public final LinearLayout statusContainer;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final TextView totalMoneyText;

    private HeaderBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        actionButtonArea = rootView.findViewById(R.id.actionButtonArea);
        actionButtonOne = rootView.findViewById(R.id.actionButtonOne);
        actionButtonTwo = rootView.findViewById(R.id.actionButtonTwo);
        cancelButton = rootView.findViewById(R.id.cancelButton);
        contactButton = rootView.findViewById(R.id.contactButton);
        container = rootView.findViewById(R.id.container);
        extraView = rootView.findViewById(R.id.extraView);
        failLayout = rootView.findViewById(R.id.failLayout);
        inviteButtonArea = rootView.findViewById(R.id.inviteButtonArea);
        moneyText = rootView.findViewById(R.id.moneyText);
        payAmountText = rootView.findViewById(R.id.payAmountText);
        payButton = rootView.findViewById(R.id.payButton);
        payHintLayout = rootView.findViewById(R.id.payHintLayout);
        payHintText = rootView.findViewById(R.id.payHintText);
        payLayout = rootView.findViewById(R.id.payLayout);
        sendInviteButton = rootView.findViewById(R.id.sendInviteButton);
        statusContainer = rootView.findViewById(R.id.statusContainer);
        summaryLayout = rootView.findViewById(R.id.summaryLayout);
        totalMoneyText = rootView.findViewById(R.id.totalMoneyText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_order_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        return new HeaderBinding(rootView);
    }
}
