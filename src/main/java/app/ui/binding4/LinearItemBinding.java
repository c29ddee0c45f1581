package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root LinearLayout and the two views of layout f5; getRoot() returns the root.
 */
public final class LinearItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstText;

    private LinearItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView firstImage, @NonNull TextView firstText) {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.firstText = firstText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.linear_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LinearItemBinding bind(@NonNull View view) {
        // id tracks the current lookup so the exception names the first missing view. ph is the
        // same id CardItemBinding looks up.
        int id = R.id.item_icon;
        ImageView firstImage = view.findViewById(id);
        if (firstImage != null) {
            id = R.id.item_text;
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
