/*
 * Inflates or wraps item_history, a row of four text views under a root LinearLayout. bind looks
 * up each view only after the previous lookup succeeded, and builds the binding only when all four
 * exist. Otherwise it throws with the first missing id.
 */
package app.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.community.R;

/**
 * Binds R.layout.item_history: one payment record's type, time, amount and status.
 */
public final class ItemHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView statusText;

    private ItemHistoryBinding(@NonNull LinearLayout root, @NonNull TextView typeText, @NonNull TextView timeText,
                               @NonNull TextView moneyText, @NonNull TextView statusText) {
        this.root = root;
        this.typeText = typeText;
        this.timeText = timeText;
        this.moneyText = moneyText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The root is inflated unattached, so parent only supplies layout params. When
        // attachToParent is true the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so after a failed lookup it is the one the
        // exception names.
        int id = R.id.tv_type;
        TextView typeText = rootView.findViewById(id);
        if (typeText != null) {
            id = R.id.tv_time;
            TextView timeText = rootView.findViewById(id);
            if (timeText != null) {
                id = R.id.tv_money;
                TextView moneyText = rootView.findViewById(id);
                if (moneyText != null) {
                    id = R.id.tv_status;
                    TextView statusText = rootView.findViewById(id);
                    if (statusText != null) {
                        // The root cast throws ClassCastException if the row's root is not a
                        // LinearLayout.
                        return new ItemHistoryBinding((LinearLayout) rootView, typeText, timeText, moneyText, statusText);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if tv_type and
        // tv_time exist but tv_money does not, id is tv_money here and tv_status is never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
