/*
 * View binding for constraint_small_item. inflate creates the layout and passes it to bind. bind
 * finds one image and two text views in turn and returns a binding holding them together with the
 * ConstraintLayout root. The first view that cannot be found stops the search and raises
 * NullPointerException naming its id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and three views of layout constraint_small_item.
 */
public final class ConstraintSmallItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Private; bind is the only caller, after every lookup has succeeded.
     */
    private ConstraintSmallItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attaching is left to the branch
        // below.
        View view = inflater.inflate(R.layout.constraint_small_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException at this
            // call.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ConstraintSmallItemBinding bind(@NonNull View view) {
        // The search order is first_image, first_text, second_text. If only second_text is
        // missing, id already holds it when the nested checks fall through.
        int id = R.id.first_image;
        ImageView firstImage = (ImageView) view.findViewById(id);
        if (firstImage != null) {
            id = R.id.first_text;
            TextView firstText = (TextView) view.findViewById(id);
            if (firstText != null) {
                id = R.id.second_text;
                TextView secondText = (TextView) view.findViewById(id);
                if (secondText != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    return new ConstraintSmallItemBinding((ConstraintLayout) view, firstImage, firstText, secondText);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
