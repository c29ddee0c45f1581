/*
 * Binds the medical state screen: inflate builds the tree without attaching it, adds it to
 * viewGroup when asked, then bind requires both the toolbar and the confirm button. A missing view
 * stops construction with a NullPointerException that names its resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.R;

import com.xx.common.widget.DefaultToolbar;

/**
 * Binds R.layout.medical_state: a LinearLayout holding a DefaultToolbar and the confirm button.
 */
public final class MedicalStateBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final DefaultToolbar toolbar;

    @NonNull
    public final Button confirmButton;

    private MedicalStateBinding(@NonNull LinearLayout root, @NonNull DefaultToolbar toolbar,
                                @NonNull Button confirmButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MedicalStateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MedicalStateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                              boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.medical_state, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and viewGroup is null.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MedicalStateBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so when a lookup fails the message names that view;
        // confirm is never searched if toolbar is missing.
        int i = R.id.toolbar;
        DefaultToolbar toolbar = view.findViewById(i);
        if (toolbar != null) {
            i = R.id.confirm;
            Button button = view.findViewById(i);
            if (button != null) {
                // The cast happens only after both views are found; a root other than LinearLayout
                // throws ClassCastException.
                return new MedicalStateBinding((LinearLayout) view, toolbar, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
