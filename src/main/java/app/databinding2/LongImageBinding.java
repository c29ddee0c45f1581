/*
 * Binds the long_image layout to a typed holder. Both inflate methods load the layout and hand its
 * root to bind, which looks up the one LongImageView and wraps it with the root, cast to
 * ConstraintLayout. Callers reach the image through longImage and the layout through getRoot.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.module.server.R;

import com.xx.common.widget.LongImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LongImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LongImageView longImage;

    private LongImageBinding(@NonNull ConstraintLayout rootView, @NonNull LongImageView longImageView) {
        this.rootView = rootView;
        this.longImage = longImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LongImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LongImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false still applies the parent's layout params, while adding
        // the view to the parent is left to the explicit addView below.
        View root = inflater.inflate(R.layout.long_image, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LongImageBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.long_image;
        LongImageView longImage = rootView.findViewById(id);
        // A layout without the long_image id fails here, and the message carries the resource
        // name.
        if (longImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new LongImageBinding((ConstraintLayout) rootView, longImage);
    }
}
