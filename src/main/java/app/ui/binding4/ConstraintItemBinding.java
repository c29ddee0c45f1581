/*
 * View binding for layout d5 with a ConstraintLayout root. inflate creates d5 without attaching
 * it, adds it to the parent only on request, then calls bind. bind searches the root for two
 * images and three text views. It stops at the first missing id and throws with that id's name.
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
 * Holds the root and the five child views of layout d5, each looked up once in bind; getRoot()
 * returns the root.
 */
public final class ConstraintItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Private, so instances come only from bind once all five lookups have succeeded.
     */
    private ConstraintItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText,
                                  @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; a non-null parent is used only to
        // build layout params.
        View view = inflater.inflate(R.layout.d5, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View view) {
        // The lookups run in the order n7, B7, Gi, Pi, Aj. id is reassigned before each search, so
        // a failure at Pi leaves id holding Pi for the message below.
        int id = R.id.n7;
        ImageView firstImage = (ImageView) view.findViewById(id);
        if (firstImage != null) {
            id = R.id.B7;
            ImageView secondImage = (ImageView) view.findViewById(id);
            if (secondImage != null) {
                id = R.id.Gi;
                TextView firstText = (TextView) view.findViewById(id);
                if (firstText != null) {
                    id = R.id.Pi;
                    TextView secondText = (TextView) view.findViewById(id);
                    if (secondText != null) {
                        id = R.id.Aj;
                        TextView thirdText = (TextView) view.findViewById(id);
                        if (thirdText != null) {
                            // Throws ClassCastException if the root of d5 is not a
                            // ConstraintLayout.
                            return new ConstraintItemBinding((ConstraintLayout) view, firstImage, secondImage, firstText, secondText, thirdText);
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
