package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.module.server.R;

import com.xx.common.widget.LongImageView;

import d.b.j0;
import d.b.k0;

public final class LongImageBinding implements androidx.viewbinding.ViewBinding {
    @j0
    private final ConstraintLayout rootView;
    @j0
    public final LongImageView longImage;

    private LongImageBinding(@j0 ConstraintLayout rootView, @j0 LongImageView longImageView) {
        this.rootView = rootView;
        this.longImage = longImageView;
    }

    @Override
    @j0
    public ConstraintLayout a() {
        return rootView;
    }

    @j0
    public static LongImageBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static LongImageBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attach) {
        // attachToRoot is always false here, so the binding's root is the inflated layout itself;
        // attaching is done separately through addView when requested.
        View root = inflater.inflate(R.layout.long_image, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static LongImageBinding bind(@j0 View rootView) {
        int id;
        id = R.id.long_image;
        LongImageView longImage = rootView.findViewById(id);
        // findViewById returns null when the layout lacks this id, so this fails early with the
        // resource name instead of leaving a null field.
        if (longImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root view to be a ConstraintLayout.
        return new LongImageBinding((ConstraintLayout) rootView, longImage);
    }
}
