package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.R;
import d.b.j0;
import d.b.k0;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root LinearLayout and the two views of layout f5; a() returns the root.
 */
public final class LinearItemBinding implements ViewBinding {
    @j0
    private final LinearLayout rootLayout;
    @j0
    public final ImageView firstImage;
    @j0
    public final TextView firstText;

    private LinearItemBinding(@j0 LinearLayout rootLayout, @j0 ImageView firstImage, @j0 TextView firstText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
    }

    @j0
    @Override
    public LinearLayout a() {
        return rootLayout;
    }

    @j0
    public static LinearItemBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0
    public static LinearItemBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.f5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @j0
    public static LinearItemBinding bind(@j0 View view) {
        // id tracks the current lookup so the exception names the first missing view. ph is the
        // same id CardItemBinding looks up.
        int id = R.id.m7;
        ImageView firstImage = view.findViewById(id);
        if (firstImage != null) {
            id = R.id.ph;
            TextView firstText = view.findViewById(id);
            if (firstText != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new LinearItemBinding((LinearLayout)view, firstImage, firstText);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
