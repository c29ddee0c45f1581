/*
 * Holds the views of one user_activity_item row, built either by inflating that layout or by
 * wrapping an existing row view. Both inflate overloads end in bind, which hands the root to the
 * constructor, where each child is looked up once.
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
 * View binding of the user_activity_item layout.
 */
public final class ActivityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConsult;
    /**
     * btnPay, btnRetry and inviteTag are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View btnPay;
    @NonNull
    public final View btnRetry;
    @NonNull
    public final View inviteTag;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * The root is cast first, so a root that is not a LinearLayout throws before any lookup; the
     * lookups after it are unchecked, and an ID missing from the row leaves its field null.
     */
    private ActivityItemBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
        btnConsult = rootView.findViewById(R.id.btnConsult);
        btnPay = rootView.findViewById(R.id.btn_pay);
        btnRetry = rootView.findViewById(R.id.btnRetry);
        inviteTag = rootView.findViewById(R.id.inviteTag);
        ivImage = rootView.findViewById(R.id.ivImage);
        tvName = rootView.findViewById(R.id.tv_name);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvStatus = rootView.findViewById(R.id.tv_status);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvType = rootView.findViewById(R.id.tvType);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false still lets parent supply layout parameters, and
        // attaching is done separately afterwards. When attachToParent is true, parent must not be
        // null, because addView is called on it.
        View root = inflater.inflate(R.layout.user_activity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItemBinding bind(@NonNull View rootView) {
        return new ActivityItemBinding(rootView);
    }
}
