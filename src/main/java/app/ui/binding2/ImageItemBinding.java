/*
 * Wraps the club_image_item layout, whose root is itself the ImageView, so that one view is both
 * the root and imageView. inflate creates the view detached, adds it to a parent only on request,
 * and then hands it to bind. bind can also wrap a view inflated elsewhere, as long as it is an
 * ImageView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.xx.thy.R;

/**
 * View binding of the club_image_item layout: one full-width picture of a note.
 */
public final class ImageItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private ImageItemBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
        // The layout has no children to look up, so the image field and the root are the same
        // object.
        this.imageView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.club_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        return new ImageItemBinding((ImageView) rootView);
    }
}
