/*
 * Holds typed references to the views of the modify_address layout: a toolbar, three text inputs
 * for name, phone and address, and a save control. A caller gets an instance from inflate or bind
 * and reaches the inputs through the fields. The binding itself sets no listeners and no values.
 */
package app.core.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.common.widget.DefaultToolbar;

import com.xx.thy.R;

/**
 * Binds R.layout.modify_address.
 */
public final class ModifyAddressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText addressInput;

    /**
     * Typed as a TextView, so only TextView methods are reachable through this field.
     */
    @NonNull
    public final TextView saveButton;

    private ModifyAddressBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.nameInput = rootView.findViewById(R.id.name_input);
        this.phoneInput = rootView.findViewById(R.id.phone_input);
        this.addressInput = rootView.findViewById(R.id.address_input);
        this.saveButton = rootView.findViewById(R.id.save_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since it receives addView after
        // inflation.
        View root = inflater.inflate(R.layout.modify_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyAddressBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout for this cast to succeed.
        return new ModifyAddressBinding((LinearLayout) rootView);
    }
}
