/*
 * Binds the user_consume_item row: a LinearLayout root with three TextViews for money, name and
 * time. Callers either inflate a new tree or bind an existing one. Either way, the private
 * constructor resolves the three children once and stores them in final fields.
 */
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
 * View binding of the user_consume_item layout.
 */
public final class ConsumeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textMoney;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textTime;

    private ConsumeItemBinding(@NonNull View rootView) {
        // Throws ClassCastException if the root view is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        textMoney = rootView.findViewById(R.id.textMoney);
        // This id is written text_name, while its neighbours use textMoney and textTime, so the id
        // spelling must be kept as it is.
        textName = rootView.findViewById(R.id.text_name);
        textTime = rootView.findViewById(R.id.textTime);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the parent only contributes layout params here.
        View root = inflater.inflate(R.layout.user_consume_item, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumeItemBinding bind(@NonNull View rootView) {
        return new ConsumeItemBinding(rootView);
    }
}
