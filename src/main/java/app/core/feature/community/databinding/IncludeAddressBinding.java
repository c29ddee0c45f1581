/*
 * Holds typed references to the address, name and phone text views of the include_address layout.
 * The layout may be inflated on its own or bound to an existing view, as
 * ActivityOrderDetails2Binding does for its included address block.
 */
package app.core.feature.community.databinding;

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
 * Binds R.layout.include_address.
 */
public final class IncludeAddressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Lookups search only below this root, so the same ids elsewhere on the screen are not picked
     * up.
     */
    private IncludeAddressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.tvAddress = rootView.findViewById(R.id.tv_address);
        this.tvName = rootView.findViewById(R.id.tv_name);
        this.tvPhone = rootView.findViewById(R.id.tv_phone);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeAddressBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the view is a LinearLayout, so the included layout's
        // root must stay one.
        return new IncludeAddressBinding((LinearLayout) rootView);
    }
}
