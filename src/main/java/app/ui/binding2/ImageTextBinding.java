/*
 * Binds a small ConstraintLayout holding one ImageView and one TextView. Callers either inflate
 * the layout or pass an already inflated root to bind; both paths check the two IDs and throw if
 * either is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.AppResources;

public final class ImageTextBinding implements ViewBinding {
    
    @NonNull 
    private final ConstraintLayout rootView;

    @NonNull 
    public final ImageView image;

    @NonNull 
    public final TextView label;

    /**
     * Only reachable from bind once both child views are known to exist.
     */
    private ImageTextBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ImageView image,
                             @NonNull TextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        View root = inflater.inflate(AppResources.LayoutResources.club_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // If the image lookup fails, the label is never searched and id still holds Z6 for the
        // error message.
        int id = AppResources.IdResources.Z6;
        ImageView image = rootView.findViewById(id);
        if (image != null) {
            id = AppResources.IdResources.Zk;
            TextView label = rootView.findViewById(id);
            if (label != null) {
                // The cast requires the layout's top view to be a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new ImageTextBinding((ConstraintLayout) rootView,
                        image,
                        label);
            }
        }
        // Reports whichever of the two IDs failed, by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
