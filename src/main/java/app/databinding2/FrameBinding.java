package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import d.b.j0;
import d.b.k0;

import app.client.module.baseserver.R;

/**
 * The type Frame binding.
 */
public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    @j0
    private final FrameLayout rootView;

    @j0
    public final FrameLayout content;

    private FrameBinding(@j0 FrameLayout rootView, @j0 FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @j0
    @Override
    public FrameLayout a() {
        return rootView;
    }

    @j0
    public static FrameBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static FrameBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static FrameBinding bind(@j0 View rootView) {
        // Needed because nothing below touches a null root: the casts pass null and would yield a
        // binding with null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the content view, so content and a() return the same FrameLayout.
        FrameLayout content = (FrameLayout) rootView;

        return new FrameBinding((FrameLayout) rootView, content);
    }
}
