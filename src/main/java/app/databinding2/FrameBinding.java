/*
 * Wraps a layout whose root is a FrameLayout that also serves as the content container, so both
 * fields refer to one view. bind performs no child lookups and so accepts any FrameLayout; inflate
 * builds the layout and delegates to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.module.baseserver.R;

/**
 * The type Frame binding.
 */
public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    private FrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // This explicit check runs despite the annotation, so a null root fails here with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the content view, so content and getRoot() return the same FrameLayout.
        FrameLayout content = (FrameLayout) rootView;

        // A root that is not a FrameLayout throws ClassCastException at the first cast above.
        return new FrameBinding((FrameLayout) rootView, content);
    }
}
